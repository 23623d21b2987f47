/*
 * Exercises the contact add and edit screens against the contacts provider that
 * ContactsTest.withContacts registers. Each test fills the form through its views, taps save, then
 * reads the provider's Data rows back to check exactly what was written. The add screen is opened
 * through the Contacts tab's add button and its ACTION_INSERT intent; the edit screen is opened
 * with the Gson-serialized contact and account extras that the detail screen's edit button passes.
 * Some tests also walk MainActivity's list and the detail screen to check that a saved change
 * reaches both.
 */
package vn.com.eltaria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.torteren.thephone.call.dialer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.ui.main.ContactFragmentNew;
import vn.com.eltaria.ui.main.MainActivity;

/** Adding a contact from the Contacts tab and editing it from its detail (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class ContactFormTest {
    /**
     * Set in setUp from withContacts, so each test starts with the provider registered, both
     * contacts permissions granted and an empty contact cache.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ContactsTest.withContacts();
    }

    /** The data1 values of the provider's rows of this kind, in order. */
    private List<String> data(String mimetype) {
        // DATA1 holds each kind's main value: the display name for StructuredName, the number for
        // Phone, the address for Email.
        return data(ContactsContract.Data.DATA1, mimetype);
    }

    /** The values of this column of the provider's rows of this kind, in order. */
    private List<String> data(String column, String mimetype) {
        List<String> values = new ArrayList<>();
        // Ordering by _ID returns rows in insertion order, so an existing contact's number comes
        // before numbers saved later, as the add test expects.
        Cursor cursor = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{column},
                ContactsContract.Data.MIMETYPE + " = ?", new String[]{mimetype}, ContactsContract.Data._ID);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    /** Taps a form section's add button and types into the new row's field. */
    private static void addRow(android.view.View addButton, LinearLayout holder, int field, String text) {
        // The click must come first so the new row exists; the row just added is always the
        // holder's last child.
        addButton.performClick();
        ((EditText) holder.getChildAt(holder.getChildCount() - 1).findViewById(field)).setText(text);
    }

    /**
     * The expected labels beside each section's add button, in the same order as the holders that
     * the tests pass to addRowWords.
     */
    private static final List<String> ADD_ROW_WORDS = List.of("add phone", "add email", "add url", "add address",
            "add birthday", "add related name", "add social profile");

    /** The word beside each section's "+" (the row's second view). */
    private static List<String> addRowWords(ViewGroup... rows) {
        List<String> words = new ArrayList<>();
        for (ViewGroup row : rows) {
            // A layout change that puts anything but a TextView at index 1 would make this cast
            // throw.
            words.add(((TextView) row.getChildAt(1)).getText().toString());
        }
        return words;
    }

    /** Opens the add screen the way the Contacts tab's add button does. */
    private ContactAddActivity openAddScreen(ContactFragmentNew fragment) {
        // The fragment's binding is reached directly, so the click goes through the real click
        // listener.
        fragment.binding.ivAdd.performClick();
        Intent insert = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // Resolving through the package manager checks that the manifest routes ACTION_INSERT to
        // ContactAddActivity, not only that some insert intent was fired.
        String screen = app.getPackageManager().resolveActivity(insert, 0).activityInfo.name;
        assertEquals(ContactAddActivity.class.getName(), screen);
        // The screen is built from the same intent the button produced, so it sees the same action
        // and extras.
        return Robolectric.buildActivity(ContactAddActivity.class, insert).setup().get();
    }

    /** Opens the edit screen of the stored contact with the extras its detail's edit button gives. */
    private ContactEditActivity openEditScreen() {
        // Blocks until the first list is emitted and takes its first entry, so callers should have
        // exactly one stored contact.
        Contact contact = ContactHelper.getListContact(app).toBlocking().first().get(0);
        // The contact and its account travel as JSON strings under "contact" and "contactaccount",
        // the same keys the edit screen reads.
        Intent edit = new Intent(app, ContactEditActivity.class)
                .putExtra("contact", new Gson().toJson(contact))
                .putExtra("contactaccount", new Gson().toJson(ContactHelper.getContactAccount(app, contact.getId())));
        return Robolectric.buildActivity(ContactEditActivity.class, edit).setup().get();
    }

    @Test
    public void addingAContactWritesItAndTheListShowsIt() throws InterruptedException {
        // A contact that already exists, so the assertions check that adding keeps it, both in the
        // provider and in the list order.
        ContactsTest.addContact(app, "Bob", "5551111");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ContactFragmentNew fragment = ContactsTest.contacts(main.get());
        // The list loads on a background thread, so the test pumps the main looper until a row
        // appears.
        ContactsTest.waitFor(() -> fragment.binding.rcView.getAdapter().getItemCount() > 0);
        // The list is paused while the add screen is open and resumed afterwards, so it must pick
        // up the new contact when it resumes.
        main.pause();

        ContactAddActivity add = openAddScreen(fragment);
        // Both the add and the edit screens are expected to show the same seven labels.
        assertEquals(ADD_ROW_WORDS, addRowWords(add.binding.contactNumbersAddNewHolder, add.binding.contactEmailsAddNewHolder,
                add.binding.contactUrlAddNewHolder, add.binding.contactAddressAddNewHolder, add.binding.contactBirthdayAddNewHolder,
                add.binding.contactRelatedNameAddNewHolder, add.binding.contactSocialAddNewHolder));
        add.binding.contactGiveName.setText("Alice");
        add.binding.contactFamilyName.setText("Smith");
        // Each number needs its own add click; two clicks give two rows and two Phone rows on
        // save.
        addRow(add.binding.contactNumbersAddNewHolder, add.binding.contactNumbersHolder, R.id.contact_number, "5554444");
        addRow(add.binding.contactNumbersAddNewHolder, add.binding.contactNumbersHolder, R.id.contact_number, "5556666");
        addRow(add.binding.contactEmailsAddNewHolder, add.binding.contactEmailsHolder, R.id.contact_email, "alice@example.com");
        add.binding.tvSave.performClick();

        // A successful save finishes the screen; a failed one leaves it open, as the next test
        // shows.
        assertTrue(add.isFinishing());
        // The given and family names are saved together in DATA1 with a space between them.
        assertEquals(List.of("Bob", "Alice Smith"), data(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE));
        // The earlier contact's number comes first because the rows are ordered by _ID.
        assertEquals(List.of("5551111", "5554444", "5556666"), data(CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        assertEquals(List.of("alice@example.com"), data(CommonDataKinds.Email.CONTENT_ITEM_TYPE));

        main.resume();
        ContactsTest.waitFor(() -> fragment.binding.rcView.getAdapter().getItemCount() == 2);
        // Each row shows its letter header, because the two names begin with different letters.
        assertEquals(List.of("A Alice Smith", "B Bob"), ContactsTest.rows(fragment.binding.rcView));
    }

    @Test
    public void savingNeedsAGivenNameAndANumber() throws InterruptedException {
        ContactFragmentNew fragment = ContactsTest.contacts(Robolectric.buildActivity(MainActivity.class).setup().get());
        ContactAddActivity add = openAddScreen(fragment);

        add.binding.contactGiveName.setText("Alice");
        // A given name without any number is refused with a toast.
        add.binding.tvSave.performClick();
        assertEquals("Please fill in more", ShadowToast.getTextOfLatestToast());

        // The name is cleared and a number is added, so this save lacks the name instead.
        add.binding.contactGiveName.setText("");
        addRow(add.binding.contactNumbersAddNewHolder, add.binding.contactNumbersHolder, R.id.contact_number, "5554444");
        add.binding.tvSave.performClick();
        assertEquals("Please fill in more", ShadowToast.getTextOfLatestToast());

        assertFalse(add.isFinishing());
        // Neither refused save wrote anything, so the provider holds no Phone rows.
        assertEquals(List.of(), data(CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
    }

    @Test
    public void anAddressKeepsItsSecondStreetLine() {
        // Built without an intent, so the add screen opens directly rather than through the list.
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class).setup().get();
        add.binding.contactGiveName.setText("Alice");
        addRow(add.binding.contactNumbersAddNewHolder, add.binding.contactNumbersHolder, R.id.contact_number, "5554444");
        addRow(add.binding.contactAddressAddNewHolder, add.binding.contactAddressHolder, R.id.etStreet, "12 Main St");
        ((EditText) add.binding.contactAddressHolder.getChildAt(0).findViewById(R.id.etStreet2)).setText("Flat 3");
        add.binding.tvSave.performClick();
        // The two street fields are saved as one STREET value, joined by a newline.
        assertEquals(List.of("12 Main St\nFlat 3"), data(CommonDataKinds.StructuredPostal.STREET, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE));

        // the edit screen shows each line in its own field and keeps both
        ContactEditActivity edit = openEditScreen();
        // The edit screen splits the stored STREET at the newline back into the two fields.
        View address = edit.binding.contactAddressHolder.getChildAt(0);
        assertEquals("12 Main St", ((EditText) address.findViewById(R.id.etStreet)).getText().toString());
        assertEquals("Flat 3", ((EditText) address.findViewById(R.id.etStreet2)).getText().toString());
        edit.binding.tvSave.performClick();
        // Saving the unchanged form still leaves a single STREET value with both lines, and no
        // second address row.
        assertEquals(List.of("12 Main St\nFlat 3"), data(CommonDataKinds.StructuredPostal.STREET, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE));
    }

    @Test
    public void theRingtoneDialogKeepsNoChoiceAndAPickedRingtoneReachesTheContact() {
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // This uri becomes the phone's default ringtone, which the dialog offers.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, tone.toString());
        // Registering media info for the uri lets the shadow MediaPlayer accept it as a data
        // source when the dialog plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo());
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class).setup().get();

        add.binding.ringtone.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.binding.ringtone.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the list's first item before confirming; the assertion below shows that this
        // choice saves the default ringtone's uri.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        add.binding.contactGiveName.setText("Alice");
        addRow(add.binding.contactNumbersAddNewHolder, add.binding.contactNumbersHolder, R.id.contact_number, "5554444");
        add.binding.tvSave.performClick();
        // The ringtone is stored on the Contacts row as CUSTOM_RINGTONE.
        Cursor cursor = app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.CUSTOM_RINGTONE}, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(tone.toString(), cursor.getString(0));
        cursor.close();
    }

    @Test
    public void theRingtoneDialogOpensWhenThePhoneHasNoRingtone() {
        // No ringtone is set in Settings here, yet the dialog must still open.
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class).setup().get();
        add.binding.ringtone.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editingAContactTheAppCreatedChangesItsNumber() throws InterruptedException {
        // a raw contact without an account, as the add screen writes it; without its photo, as opening the
        // stand-in's photo file fails on Java 17 unless surefire has --add-opens java.base/java.io=ALL-UNNAMED
        ContactsTest.addContact(app, "Alice", "5554444");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ContactFragmentNew fragment = ContactsTest.contacts(main.get());
        ContactsTest.waitFor(() -> fragment.binding.rcView.getAdapter().getItemCount() == 1);

        // Laying out the list first creates its row views, so getChildAt(0) is not null.
        ContactsTest.rows(fragment.binding.rcView);
        fragment.binding.rcView.getChildAt(0).performClick();
        main.pause();
        // The detail screen is built from the intent the row click started.
        ActivityController<ContactDetailActivity> detail =
                Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        detail.get().findViewById(R.id.edit).performClick();
        // The edit screen is built from the intent the detail's edit button started, so it gets
        // that button's extras.
        ContactEditActivity edit = Robolectric.buildActivity(ContactEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("Alice", edit.binding.contactGiveName.getText().toString());
        assertEquals(ADD_ROW_WORDS, addRowWords(edit.binding.contactNumbersAddNewHolder, edit.binding.contactEmailsAddNewHolder,
                edit.binding.contactUrlAddNewHolder, edit.binding.contactAddressAddNewHolder, edit.binding.contactBirthdayAddNewHolder,
                edit.binding.contactRelatedNameAddNewHolder, edit.binding.contactSocialAddNewHolder));
        EditText number = edit.binding.contactNumbersHolder.getChildAt(0).findViewById(R.id.contact_number);
        assertEquals("5554444", number.getText().toString());
        number.setText("5557777");
        // A family name is added so the change also shows in the detail name and in the list.
        edit.binding.contactFamilyName.setText("Smith");
        edit.binding.tvSave.performClick();

        assertTrue(edit.isFinishing());
        assertEquals(List.of("5557777"), data(CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
        // Cycling the detail through stop and restart makes it reload on its return from the edit
        // screen.
        detail.pause().stop().restart().start().resume();
        ContactsTest.waitFor(() -> ContactsTest.detailNumbers(detail.get()).contains("5557777"));
        // Exactly one number is expected, so the old number was replaced rather than kept beside
        // the new one.
        assertEquals(List.of("5557777"), ContactsTest.detailNumbers(detail.get()));
        assertEquals("Alice Smith", ((TextView) detail.get().findViewById(R.id.name)).getText().toString());

        main.resume();
        // The list reloads in the background after resume, so the test waits for the new full name
        // to appear.
        ContactsTest.waitFor(() -> ContactsTest.rows(fragment.binding.rcView).equals(List.of("A Alice Smith")));
        assertEquals(List.of("A Alice Smith"), ContactsTest.rows(fragment.binding.rcView));
    }

    @Test
    public void eachAddressAddedOnTheEditScreenTakesAFreeType() {
        ContactsTest.addContact(app, "Alice", "5554444");
        ContactEditActivity edit = openEditScreen();
        // Two clicks add two empty address rows to a contact that has no address yet.
        edit.binding.contactAddressAddNewHolder.performClick();
        edit.binding.contactAddressAddNewHolder.performClick();
        edit.binding.tvSave.performClick();
        // The first row's LABEL is "1" and the second's is "2", so the second row does not reuse
        // the label taken by the first.
        assertEquals(List.of("1", "2"), data(CommonDataKinds.StructuredPostal.LABEL, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE));
    }

    @Test
    public void removingAContactsOnlyNumberOnTheEditScreenDeletesIt() {
        ContactsTest.addContact(app, "Alice", "5554444");
        ContactEditActivity edit = openEditScreen();
        // Removes the contact's only number row before saving.
        edit.binding.contactNumbersHolder.getChildAt(0).findViewById(R.id.iv_delete_item).performClick();
        edit.binding.tvSave.performClick();
        assertTrue(edit.isFinishing());
        // Saving with no number left on the edit screen still finishes, and deletes the stored
        // Phone row.
        assertEquals(List.of(), data(CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
    }
}
