/*
 * Checks the Contacts tab of MainActivity over the contacts provider registered for
 * ContactsContract.AUTHORITY, and shares helpers that ContactFormTest reuses. withContacts
 * prepares the provider, permissions and cache; addContact writes a raw contact's name row and
 * phone rows; waitFor pumps the main looper while the list loads on a background thread; rows lays
 * the RecyclerView out and renders each visible row as text. The tests cover sorting with letter
 * headers, search by name and by number, the permission panel, opening the detail from a row and
 * from a tel: intent, and PhoneNumberUtils.isPhoneNumber.
 */
package vn.com.eltaria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import vn.com.eltaria.db.cache.ContactCache;
import vn.com.eltaria.host.ContactsProviderStandIn;
import vn.com.eltaria.ui.main.ContactFragmentNew;
import vn.com.eltaria.ui.main.MainActivity;
import vn.com.eltaria.utils.PhoneNumberUtils;

/** The Contacts tab (issue 4): list, headers, search, permission panel, tel: intent, detail. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Set in setUp from withContacts for every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = withContacts();
    }

    /** The host's contacts provider (the stand-in), both contacts permissions, and no list left from an earlier test. */
    public static Application withContacts() {
        Application app = RuntimeEnvironment.getApplication();
        // setupContentProvider creates and attaches the provider class; registering it under the
        // contacts authority sends every resolver call for ContactsContract there.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // The cache is set to an empty list before the fragment starts loading.
        ContactCache.setContacts(new ArrayList<>());
        return app;
    }

    /** Adds a device contact (given name = name, no account) with these numbers. */
    static void addContact(Application app, String name, String... numbers) {
        // An empty ContentValues gives a raw contact with no account; parseId reads the new row's
        // id from the returned uri.
        long rawId = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues values = new ContentValues();
        // The same values object is reused for every row: RAW_CONTACT_ID stays, while MIMETYPE,
        // DATA1 and DATA2 are overwritten for each row.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.Data.DATA1, name);
        // For a StructuredName row DATA2 is the given name, so the whole name string becomes the
        // given name.
        values.put(ContactsContract.Data.DATA2, name);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // With no numbers, the contact has only its name row.
        for (String number : numbers) {
            values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.Data.DATA1, number);
            // For a Phone row DATA2 is the phone type, here always mobile.
            values.put(ContactsContract.Data.DATA2, CommonDataKinds.Phone.TYPE_MOBILE);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    /** Runs main-thread work until the condition holds (the contacts load on a background thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep, about 3 seconds; when the condition never holds the
        // loop ends quietly and the caller's assertions fail instead.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs the work that the last loaded result posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the user sees: "X Name" where the letter header X shows, else "Name" (number added when shown). */
    static List<String> rows(RecyclerView list) {
        // A fixed 1080 by 6000 pixel size makes the RecyclerView bind its rows; without layout
        // getChildCount is 0, and 6000 pixels is tall enough for every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tvHeader);
            TextView name = row.findViewById(R.id.tvName);
            TextView number = row.findViewById(R.id.tvPhoneNumber);
            // For example, a shown header "A" with a shown name and a hidden number gives "A "
            // plus the name; a row with nothing shown gives "" and is skipped below.
            String text = (header.isShown() ? header.getText() + " " : "") + (name.isShown() ? name.getText() : "")
                    + (number.isShown() ? " " + number.getText() : "");
            if (!text.isEmpty()) {
                rows.add(text);
            }
        }
        return rows;
    }

    static ContactFragmentNew contacts(MainActivity activity) {
        // The contacts fragment is looked up by its container id fcvContacts.
        return (ContactFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.fcvContacts);
    }

    /**
     * intent may be null for a plain start, or carry an action such as a tel: VIEW.
     */
    static ContactFragmentNew startContacts(Intent intent) throws InterruptedException {
        ContactFragmentNew fragment = contacts(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        // Waits for at least one list item, so a test with no contacts would wait the full 3
        // seconds.
        waitFor(() -> fragment.binding.rcView.getAdapter().getItemCount() > 0);
        return fragment;
    }

    @Test
    public void listsContactsSortedWithLetterHeaders() throws InterruptedException {
        for (String name : new String[]{"Zoe Park", "Đặng Văn Bình", "Anna Lee", "Ánh Nguyễn", "Carol King", "Alice Smith", "bob marley"}) {
            addContact(app, name, "5551111");
        }

        ContactFragmentNew fragment = startContacts(null);

        // sorted as the headers and the search see the names: no accent, any case (a hidden ad row follows the 3rd)
        assertEquals(List.of("A Alice Smith", "Ánh Nguyễn", "Anna Lee", "B bob marley", "C Carol King", "D Đặng Văn Bình", "Z Zoe Park"),
                rows(fragment.binding.rcView));
        // The fast-scroll view lists each header letter once, one per line.
        assertEquals("A\nB\nC\nD\nZ", fragment.binding.fastScrollView.getText().toString());
        assertEquals(View.GONE, fragment.binding.rlPermission.getVisibility());
        assertEquals(View.GONE, fragment.binding.pb.getVisibility());
    }

    @Test
    public void searchesByNameAndByNumber() throws InterruptedException {
        // The stored numbers keep their spaces and dashes, and the search must still match them.
        addContact(app, "Đặng Văn Bình", "0912 345 678");
        addContact(app, "Carol", "555-2222", "0987 000 111");
        addContact(app, "Anna", "5553333");
        ContactFragmentNew fragment = startContacts(null);

        // The query has no accents yet matches the accented name, and the matching row then shows
        // its number.
        fragment.binding.etSearch.setText("dang van");
        assertEquals(List.of("D Đặng Văn Bình 0912 345 678"), rows(fragment.binding.rcView));
        assertEquals(View.VISIBLE, fragment.binding.ivDelete.getVisibility());

        // a number's digits find the contact and show the number that matched
        fragment.binding.etSearch.setText("0987");
        // Only the matching number is shown, not the contact's other number.
        assertEquals(List.of("C Carol 0987 000 111"), rows(fragment.binding.rcView));

        // Clearing the search brings back the full list, without numbers shown.
        fragment.binding.ivDelete.performClick();
        assertEquals(List.of("A Anna", "C Carol", "D Đặng Văn Bình"), rows(fragment.binding.rcView));
    }

    @Test
    public void showsThePermissionPanelUntilBothPermissionsAreGranted() throws InterruptedException {
        // Both permissions are denied before the screen starts, so the list must not load.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        addContact(app, "Alice", "5554444");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactFragmentNew fragment = contacts(activity);
        // Idle runs the fragment's posted permission check before the panel is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.rlPermission.getVisibility());
        assertEquals(0, fragment.binding.rcView.getAdapter().getItemCount());

        fragment.binding.tvGrantPermission.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant button asks for both permissions together, in this order.
        assertEquals(List.of(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), List.of(request.requestedPermissions));

        // Granting only READ_CONTACTS is not enough: the panel stays visible.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, fragment.binding.rlPermission.getVisibility());

        // Once WRITE_CONTACTS is also granted, the list loads and the panel hides.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> fragment.binding.rcView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, fragment.binding.rlPermission.getVisibility());
        assertEquals(List.of("A Alice"), rows(fragment.binding.rcView));
    }

    /** The numbers a contact detail screen shows. */
    static List<String> detailNumbers(ContactDetailActivity detail) {
        List<String> numbers = new ArrayList<>();
        LinearLayout rows = detail.findViewById(R.id.phone_email);
        // Rows under phone_email without a number view are skipped, so only phone numbers are
        // returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView number = rows.getChildAt(i).findViewById(R.id.number);
            if (number != null) {
                numbers.add(number.getText().toString());
            }
        }
        return numbers;
    }

    @Test
    public void aRowOpensTheDetailWithTheContactsNumbers() throws InterruptedException {
        addContact(app, "Bob", "5551111", "5559999");
        addContact(app, "Alice", "5554444");
        ContactFragmentNew fragment = startContacts(null);

        RecyclerView list = fragment.binding.rcView;
        // Lays out the list so its rows exist; the second row is the contact that sorts later.
        rows(list);
        list.getChildAt(1).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, started).setup().get();
        assertEquals("Bob", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // Both numbers are shown, in the order they were stored.
        assertEquals(List.of("5551111", "5559999"), detailNumbers(detail));
    }

    @Test
    public void aTelIntentOpensTheMatchingContact() throws InterruptedException {
        addContact(app, "Alice", "5554444");
        addContact(app, "Bob", "0912 345 678");

        // an international link finds the number stored in its national form
        startContacts(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+84912345678")));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), started.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, started).setup().get();
        assertEquals(List.of("0912 345 678"), detailNumbers(detail));
        // The tel: intent starts exactly one activity: the matching detail.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    @Test
    public void onlyANumberThatCanBeDialledIsAPhoneNumber() {
        assertTrue(PhoneNumberUtils.isPhoneNumber("0912 345 678"));
        assertTrue(PhoneNumberUtils.isPhoneNumber("+84 912 345 678"));
        // A three-digit string is rejected, while the spaced national and international forms
        // above are accepted.
        assertFalse(PhoneNumberUtils.isPhoneNumber("123"));
    }
}
