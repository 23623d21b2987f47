/*
 * Robolectric tests of the favourites tab and the screens that change a contact's star. Contacts
 * are inserted through the application's content resolver, and ContactHelper.setFavorite stars
 * some of them. The tests then start MainActivity, wait for the background contact load, and
 * compare the names laid out in RecyclerViews with the STARRED column read back from the provider.
 * The main field keeps the controller made by startFavorites, so a test can pause and resume that
 * same activity around ContactDetailActivity.
 */
package vn.com.eltaria.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.com.eltaria.ui.ContactDetailActivity;
import vn.com.eltaria.ui.ContactsTest;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private Application app;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // addContact and isStarred both go through the content resolver of the application
        // returned here.
        app = ContactsTest.withContacts();
    }

    /** Adds a contact (with a number unless null) and returns its contact id. */
    private String addContact(String name, String number, boolean starred) {
        // The insert returns only the raw contact's URI, from which its raw id is parsed.
        long rawId = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.Data.DATA1, name);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // With a null number only the name row exists, as for Dan, whom the picker refuses.
        if (number != null) {
            values.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.Data.DATA1, number);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        }
        // The contact id is looked up in RawContacts by the raw id, because setFavorite and
        // isStarred work with the contact id, not the raw id.
        Cursor cursor = app.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts.CONTACT_ID}, "_id = ?", new String[]{String.valueOf(rawId)}, null);
        cursor.moveToFirst();
        String contactId = cursor.getString(0);
        cursor.close();
        if (starred) {
            vn.com.eltaria.db.ContactHelper.setFavorite(app, contactId);
        }
        return contactId;
    }

    /**
     * Reads the STARRED column of the Contacts row with this _id; only the value 1 counts as
     * starred.
     */
    private boolean isStarred(String contactId) {
        Cursor cursor = app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.STARRED}, "_id = ?", new String[]{contactId}, null);
        cursor.moveToFirst();
        boolean starred = cursor.getInt(0) == 1;
        cursor.close();
        return starred;
    }

    /** Runs main-thread work until the condition holds (the contacts load on a background thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This polls for at most 200 rounds of 10 ms and never fails by itself; an assertion after
        // the call must catch a condition that never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The final idle runs work posted by the last update, even when the condition already held
        // on the first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring and laying out the list at 1080 by 4000 creates a child view for each row that
     * fits. The tall height lets every row of these short lists be read.
     */
    private static List<String> names(RecyclerView list, int nameId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            // Children without the nameId view are skipped, so only rows that show a name are
            // returned.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The row of the list showing this name. */
    private static View row(RecyclerView list, int nameId, String text) {
        // names is called only for its layout, so that the children exist before they are
        // searched.
        names(list, nameId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private FavoriteFragment startFavorites() throws InterruptedException {
        // The controller is kept in main so a test can later pause and resume this activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        FavoriteFragment fragment = (FavoriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvFavorite);
        // This waits for at least one favourite, so it suits tests that star a contact. With none
        // starred it spends the full wait and returns anyway.
        waitFor(() -> fragment.binding.listFav.getAdapter().getItemCount() > 0);
        return fragment;
    }

    @Test
    public void listsStarredContactsOnly() throws InterruptedException {
        // Bob is inserted before Alice, but Alice is listed first, so the list does not follow
        // insertion order. Carol, not starred, is left out.
        addContact("Bob", "5551111", true);
        addContact("Carol", "5552222", false);
        addContact("Alice", "5553333", true);

        FavoriteFragment fragment = startFavorites();

        assertEquals(List.of("Alice", "Bob"), names(fragment.binding.listFav, R.id.name));
        assertEquals(View.GONE, fragment.binding.norecents.getVisibility());
        assertEquals(View.GONE, fragment.binding.perCallLog.getVisibility());
    }

    @Test
    public void addingThroughThePickerStarsTheContact() throws InterruptedException {
        addContact("Bob", "5551111", true);
        String carol = addContact("Carol", "5552222", false);
        addContact("Dan", null, false);
        FavoriteFragment fragment = startFavorites();

        fragment.binding.ivAdd.performClick();
        // Idling lets the fragment transaction started by the add button commit before the picker
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is nested two levels down: a child of the fragment in frmen, then that
        // fragment's child in contact_fragment.
        FavoritesAddFragment picker = (FavoritesAddFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.frmen).getChildFragmentManager().findFragmentById(R.id.contact_fragment);
        RecyclerView list = picker.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Unlike the favourites list, the picker lists every contact, starred or not, with or
        // without a number.
        assertEquals(List.of("Bob", "Carol", "Dan"), names(list, R.id.name));
        assertEquals(View.GONE, picker.getView().findViewById(R.id.relative_change).getVisibility());

        // a contact without a number cannot be added
        row(list, R.id.name, "Dan").performClick();
        assertEquals(app.getString(R.string.add_phone_number), ShadowToast.getTextOfLatestToast());

        // the search box filters the contacts
        ((TextView) picker.getView().findViewById(R.id.edt_search_thread_message)).setText("car");
        // The lowercase query car still matches Carol, so the filter ignores case.
        assertEquals(List.of("Carol"), names(list, R.id.name));

        row(list, R.id.name, "Carol").performClick();
        // Tapping a contact opens a dialog, and tvAdd in it confirms the add.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvAdd).performClick();
        // The favourites list reloads asynchronously, so this waits for Bob plus Carol.
        waitFor(() -> fragment.binding.listFav.getAdapter().getItemCount() == 2);

        assertTrue(isStarred(carol));
        // After the add, the picker container frmen is hidden again.
        assertEquals(View.GONE, fragment.binding.frmen.getVisibility());
        assertEquals(List.of("Bob", "Carol"), names(fragment.binding.listFav, R.id.name));
    }

    @Test
    public void removingUnstarsTheContactCancelKeepsItAndItsDetailStarsItAgain() throws InterruptedException {
        String alice = addContact("Alice", "5553333", true);
        String bob = addContact("Bob", "5551111", true);
        FavoriteFragment fragment = startFavorites();
        RecyclerView list = fragment.binding.listFav;

        // Edit mode shows a remove icon on each favourite row.
        fragment.binding.tvTabEdit.performClick();
        names(list, R.id.name);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivRemove).getVisibility());

        // Rows are sorted, so child 1 is Bob. Cancelling the confirmation leaves his star in
        // place.
        list.getChildAt(1).findViewById(R.id.ivRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel_dialog).performClick();
        assertTrue(isStarred(bob));

        // Child 0 is Alice, and relative_delete in the dialog confirms the removal.
        list.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_delete).performClick();

        assertFalse(isStarred(alice));
        assertTrue(isStarred(bob));
        // The list is checked without waiting, so the removed row is gone once the dialog closes.
        assertEquals(List.of("Bob"), names(list, R.id.name));

        // the detail opened from the Contacts tab shows the stored star, not the copy the tab cached, and stars again
        ContactFragmentNew contacts = (ContactFragmentNew) main.get().getSupportFragmentManager().findFragmentById(R.id.fcvContacts);
        waitFor(() -> contacts.binding.rcView.getAdapter().getItemCount() > 0);
        // Tapping a contact row starts ContactDetailActivity; the intent is recorded by the shadow
        // application, not launched.
        row(contacts.binding.rcView, R.id.tvName, "Alice").performClick();
        // Pausing here and resuming later gives the main screen the lifecycle of leaving for the
        // detail and coming back. The wait after resume relies on that to reload Favourites.
        main.pause();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView star = detail.findViewById(R.id.tvFavorite);
        // The star icon is set after an asynchronous load, so this waits for the off icon. The
        // next line asserts it, because waitFor does not fail on timeout.
        waitFor(() -> shadowOf(star.getCompoundDrawables()[0]).getCreatedFromResId() == android.R.drawable.btn_star_big_off);
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.getCompoundDrawables()[0]).getCreatedFromResId());
        detail.findViewById(R.id.llFavorite).performClick();
        assertTrue(isStarred(alice));

        // back on the main screen the Favourites tab lists it again
        main.resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Alice", "Bob"), names(list, R.id.name));
    }

    @Test
    public void withoutContactsPermissionShowsThePanelUntilGranted() throws InterruptedException {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Alice is starred so the list has an entry to show once access is granted.
        addContact("Alice", "5553333", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FavoriteFragment fragment = (FavoriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvFavorite);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.perCallLog.getVisibility());
        assertEquals(0, fragment.binding.listFav.getAdapter().getItemCount());

        fragment.binding.tvGrantPermission.performClick();
        // The grant button's request is read back from the shadow activity, because Robolectric
        // shows no system dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The result is delivered by hand with two GRANTED values, one for each contacts
        // permission denied above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> fragment.binding.listFav.getAdapter().getItemCount() > 0);

        assertEquals(View.GONE, fragment.binding.perCallLog.getVisibility());
        assertEquals(List.of("Alice"), names(fragment.binding.listFav, R.id.name));
    }
}
