/*
 * Robolectric tests of MainActivity's keypad tab. Each test builds the activity, clicks keypad tab
 * 3, and clicks key views. It then checks the typed number, the DTMF tones recorded by
 * ShadowToneGenerator, the contact suggestions, and the calls recorded by the shadow
 * TelecomManager. setUp routes the contacts authority to ContactsProviderStandIn, grants contacts
 * and call permissions, and empties ContactCache. A test that needs contacts must insert them with
 * addContact before openKeypad, because the main screen loads them when it starts.
 */
package vn.com.eltaria.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roughike.bottombar.BottomBar;
import com.torteren.thephone.call.dialer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToneGenerator;

import vn.com.eltaria.db.cache.ContactCache;
import vn.com.eltaria.host.ContactsProviderStandIn;
import vn.com.eltaria.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class DialpadTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering the provider under ContactsContract.AUTHORITY makes the resolver inserts in
        // addContact, and the activity's own queries, reach this provider during the test.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                Robolectric.setupContentProvider(ContactsProviderStandIn.class));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE);
        // ContactCache is filled through a static call, so it is reset here; otherwise contacts
        // cached by an earlier test could appear as suggestions.
        ContactCache.setContacts(new ArrayList<>());
    }

    /**
     * Inserts an empty raw contact, then a name data row and a phone data row that both point at
     * its id through RAW_CONTACT_ID.
     */
    private void addContact(String name, String number) {
        long rawId = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.Data.DATA1, name);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // The same ContentValues is reused: MIMETYPE and DATA1 are overwritten while
        // RAW_CONTACT_ID stays, so the phone row joins the same raw contact as the name.
        values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.Data.DATA1, number);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** Starts the app's main screen and opens the Keypad tab; returns the keypad. */
    private View openKeypad() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) activity.findViewById(R.id.bottom_bar)).getTabAtPosition(3).performClick();
        // The visibility check fails the test at once if clicking tab 3 did not bring up the
        // keypad.
        View keypad = activity.findViewById(R.id.fcvKeypad);
        assertEquals(View.VISIBLE, keypad.getVisibility());
        return keypad;
    }

    /**
     * Keys are clicked in argument order, so the order given is the order the digits are typed.
     */
    private static void press(View keypad, int... keys) {
        for (int key : keys) {
            keypad.findViewById(key).performClick();
        }
    }

    private static String number(View keypad) {
        return ((TextView) keypad.findViewById(R.id.input_number)).getText().toString();
    }

    /**
     * The shadow records placed calls instead of dialing, so tests read them back with
     * getOnlyOutgoingCall or getAllOutgoingCalls.
     */
    private ShadowTelecomManager telecom() {
        return shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE));
    }

    @Test
    public void keysBuildTheNumberWithTonesAndBackspaceRemovesTheLast() {
        View keypad = openKeypad();
        press(keypad, R.id.key_five, R.id.key_zero, R.id.key_star, R.id.key_pound);
        assertEquals("50*#", number(keypad));
        // Tones are recorded in press order: index 0 is the 5 key and index 3 is the pound key,
        // which plays TONE_DTMF_P.
        assertEquals(ToneGenerator.TONE_DTMF_5, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(ToneGenerator.TONE_DTMF_P, ShadowToneGenerator.getPlayedTones().get(3).type());

        // the backspace is tinted so that it shows on the light and the dark keypad
        assertEquals(app.getColor(R.color.primary), ((ImageView) keypad.findViewById(R.id.backspace)).getImageTintList().getDefaultColor());
        keypad.findViewById(R.id.backspace).performClick();
        assertEquals("50*", number(keypad));

        // with the Settings switch off the keys are silent
        AppSettings.getInstance().keyboardSound(false);
        press(keypad, R.id.key_one);
        assertEquals("50*1", number(keypad));
        // The four key presses played four tones. The count is still 4 after the backspace and the
        // silent 1 key, so neither of them added a tone.
        assertEquals(4, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void contactWithMatchingNumberIsSuggestedAndTappingItCallsIt() throws InterruptedException {
        addContact("Alice", "555-1234");
        addContact("Bob", "777 9999");
        View keypad = openKeypad();
        // the contacts load on a background thread when the main screen starts
        for (int i = 0; i < 200 && ContactCache.getContacts().size() < 2; i++) {
            // Each round runs main-thread work posted by the background contact load and then
            // sleeps 10 ms. There are at most 200 rounds, about two seconds; if the cache never
            // reaches two contacts, the assertions below fail.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Typing 12 matches Alice, whose 555-1234 contains those digits in a row, but not Bob,
        // whose 777 9999 has neither digit, so exactly one suggestion is expected.
        press(keypad, R.id.key_one, R.id.key_two);
        RecyclerView suggestions = keypad.findViewById(R.id.rcView);
        // The RecyclerView creates no child rows until it is measured and laid out. The exact 1080
        // by 1000 size gives it room for the suggestion row.
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 1080, 1000);
        assertEquals(1, suggestions.getChildCount());
        TextView row = suggestions.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("Alice 555-1234", row.getText().toString());

        row.performClick();
        // The tel: address keeps the dash as stored in the contact, and picking a suggestion also
        // clears the typed number.
        assertEquals("tel:555-1234", telecom().getOnlyOutgoingCall().address.toString());
        assertEquals("", number(keypad));
    }

    @Test
    public void callButtonCallsTheTypedNumberWithItsPlusAndNothingWithoutOne() {
        View keypad = openKeypad();
        keypad.findViewById(R.id.call_single_sim).performClick();
        // With nothing typed, the call button places no call.
        assertTrue(telecom().getAllOutgoingCalls().isEmpty());

        // a long press on 0 types "+" with the 0 key's tone
        keypad.findViewById(R.id.key_zero).performLongClick();
        // Nothing was pressed before the long press, so its tone is the first recorded.
        assertEquals(ToneGenerator.TONE_DTMF_0, ShadowToneGenerator.getPlayedTones().get(0).type());
        press(keypad, R.id.key_eight, R.id.key_four, R.id.key_nine, R.id.key_one, R.id.key_two, R.id.key_three,
                R.id.key_four, R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight);
        assertEquals("+84912345678", number(keypad));
        keypad.findViewById(R.id.call_single_sim).performClick();
        List<ShadowTelecomManager.OutgoingCallRecord> calls = telecom().getAllOutgoingCalls();
        assertEquals(1, calls.size());
        // getSchemeSpecificPart drops the tel: scheme, leaving the number with its leading plus.
        assertEquals("+84912345678", calls.get(0).address.getSchemeSpecificPart());
    }
}
