/*
 * Robolectric tests that open MainActivity on its settings tab and follow taps into the screens it
 * starts. They check what each tap stores in AppSettings or SharedPreferencesGlobalUtil, which
 * intents go out, which theme later screens resolve, and what lands in MediaStore and the system
 * settings. openSettings fills the controller and main fields, and click and follow then act on
 * that activity. follow pops the next started intent from the application's shadow, so calls must
 * come in the same order as the starts they expect. Each step that can post work idles the main
 * looper before anything is asserted.
 */
package vn.com.eltaria.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roughike.bottombar.BottomBar;
import com.torteren.thephone.call.dialer.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import vn.com.eltaria.ui.DarkActivity;
import vn.com.eltaria.ui.LanguageActivity;
import vn.com.eltaria.ui.SoundActivity;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * openSettings sets these; the dark-mode test later points main at the fresh main screen that
     * follow returns.
     */
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Position 4 of the bottom bar is the settings tab, and MainActivity opens on the stored
        // tab, so this picks settings before any activity is built.
        AppSettings.getInstance().currentTab(4);
    }

    private void openSettings() {
        // setup() runs create, start, post-create, resume and visible; idling afterwards lets work
        // posted during those callbacks finish before views are queried.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity activity, int id) {
        // The id must exist in that activity's current layout, or findViewById returns null and
        // the call throws; the idle runs whatever the click posted, such as a start or a recreate.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for last, after checking it is the expected one. */
    private <T extends Activity> T follow(Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // start after it; if nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent hands its action and extras to the new screen as the
        // launch carried them.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void keypadSoundSwitchIsSaved() {
        openSettings();
        // The keypad sound starts switched on, so one tap is enough to show the change.
        assertTrue(AppSettings.getInstance().keyboardSound());

        click(main, R.id.swKeyboardSound);

        assertFalse(AppSettings.getInstance().keyboardSound());
    }

    @Test
    public void privacyOpensItsPageAndShareSendsTheStoreLink() {
        openSettings();
        click(main, R.id.tv_privacy);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());

        click(main, R.id.tvShare);
        // The share tap starts a chooser, so the send intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends in the store query for this package: "?id=" followed by the app's
        // package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
    }

    @Test
    public void permissionRowsShowWhileMissingAndOpenSystemScreens() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With the write-settings op errored and storage not granted, both permission rows have
        // something missing when the screen first checks.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        openSettings();
        assertTrue(main.findViewById(R.id.rr_access_per).isShown());
        assertTrue(main.findViewById(R.id.rr_modifi).isShown());

        // The first button opens the app's details page, the second the page for writing system
        // settings.
        click(main, R.id.tv_agree);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        click(main, R.id.tv_agree1);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // Both are granted and then the activity is paused and resumed, letting the screen check
        // again; the rows hide without a rebuild.
        controller.pause().resume();
        assertFalse(main.findViewById(R.id.rr_modifi).isShown());
        assertFalse(main.findViewById(R.id.rr_access_per).isShown());
    }

    @Test
    public void theDarkModeScreenShowsEachChoiceAndTheOtherScreensFollowIt() {
        openSettings();
        click(main, R.id.dark_mode);
        ActivityController<DarkActivity> dark = Robolectric.buildActivity(DarkActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(isLightTheme(dark.get()));

        // each choice recreates the screen, which shows exactly the stored choice
        for (int choice : new int[]{R.id.light_mode, R.id.auto_mode, R.id.dark_mode}) {
            // dark.get() is read again after every click, since each choice recreates the screen.
            click(dark.get(), choice);
            // Both lists run auto, light, dark, so exactly one entry is true on each side; picking
            // light gives [false, true, false] and needs only light_mode checked.
            assertEquals(List.of(choice == R.id.auto_mode, choice == R.id.light_mode, choice == R.id.dark_mode), List.of(
                    checked(dark.get(), R.id.auto_mode), checked(dark.get(), R.id.light_mode), checked(dark.get(), R.id.dark_mode)));
        }
        assertFalse(SharedPreferencesGlobalUtil.getAutoDark(app));

        // back opens the main screen anew, in the new theme, and the next screens follow it
        click(dark.get(), R.id.ivBack);
        // The restarted main screen replaces main so the rest of the test acts on the themed
        // instance.
        main = follow(MainActivity.class);
        assertFalse(isLightTheme(main));
        click(main, R.id.tv_sound);
        // The sound screen opened from the new main screen also resolves a dark theme, so the
        // choice reaches screens started after it.
        assertFalse(isLightTheme(follow(SoundActivity.class)));
    }

    private static boolean checked(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a CompoundButton.
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static boolean isLightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a reference is followed to the final boolean; data is 0 for
        // false and non-zero for true, and stays 0 if the theme lacks the attribute.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void pickingTheOriginalRingtoneCopiesItIntoMediaStoreAndSavesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
        // Every data source gets an empty MediaInfo, so the player shadow has info for the bundled
        // sounds without per-file setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MediaStoreStandIn mediaStore = new MediaStoreStandIn();
        // Inserts under the MediaStore authority now reach mediaStore, whose rows list the test
        // reads afterwards.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        openSettings();
        click(main, R.id.tv_sound);
        SoundActivity sound = follow(SoundActivity.class);
        RecyclerView list = sound.findViewById(R.id.recycleView);
        // Nothing has been picked yet, so none of the first three rows shows its tick.
        for (int i = 0; i < 3; i++) { // none chosen yet: no tick
            assertEquals(View.INVISIBLE, list.getChildAt(i).findViewById(R.id.check).getVisibility());
        }

        // The idle lets the copy, the insert and the settings write that follow this tap finish
        // before the checks.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected copy is original.mp3 in the Ringtones directory under external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_RINGTONES + "/original.mp3");
        byte[] raw;
        try (InputStream in = app.getResources().openRawResource(R.raw.ringtone_original)) {
            raw = in.readAllBytes();
        }
        // The copy must match the raw resource byte for byte.
        assertArrayEquals(raw, Files.readAllBytes(copy.toPath()));
        // MediaStoreStandIn keeps the _data column, so the inserted row must point at the copied
        // file.
        assertEquals(copy.getAbsolutePath(), mediaStore.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(mediaStore.rows.get(0).getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // The provider returns the row count as the id, so the first insert yields the inserted
        // URI plus /1, ending in media/external/audio/media/1, and the ringtone setting holds that
        // URI.
        assertTrue(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE)
                .endsWith("media/external/audio/media/1"));
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
        // The picked name is saved as "original", and the tick shows on the first row but not the
        // second.
        assertEquals("original", SharedPreferencesGlobalUtil.getdefaultNameSong(app));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.check).getVisibility());
    }

    @Test
    public void aPickedRingtoneGoesIntoMediaStoreUnderRingtones() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MediaStoreStandIn mediaStore = new MediaStoreStandIn();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        // onUpdate(1) is called straight on the built screen, with no taps, to drive one ringtone
        // save.
        Robolectric.buildActivity(SoundActivity.class).setup().get().onUpdate(1);
        // The row's relative path is the Ringtones directory with a trailing slash.
        assertEquals(Environment.DIRECTORY_RINGTONES + "/", mediaStore.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void pickingALanguageSavesItAndRestartsMain() {
        openSettings();
        click(main, R.id.language);
        LanguageActivity language = follow(LanguageActivity.class);
        Spinner spinner = language.findViewById(R.id.spinner1);

        // A down event reaches the spinner before the selection changes, in the order a finger tap
        // produces.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Position 5 of the language list is the one stored as "vi".
        spinner.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("vi", SharedPreferencesGlobalUtil.getLanguage(app));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The language screen finishes itself once it has started the new main screen.
        assertTrue(language.isFinishing());
        // The restart intent rebuilds main; the title of bottom-bar tab 1 and the language row
        // must now show the Vietnamese strings.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        BottomBar bar = restarted.findViewById(R.id.bottom_bar);
        assertEquals("Gần đây", ((TextView) bar.getTabAtPosition(1).findViewById(R.id.bb_bottom_bar_title)).getText().toString());
        assertEquals("Ngôn ngữ", ((TextView) restarted.findViewById(R.id.language)).getText().toString());
    }

    /**
     * MediaStore as it takes an insert from an app targeting API 33 or lower: it keeps each row,
     * its _data included (Robolectric's own fake refuses _data, as Android 14 does for API 34).
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Every inserted ContentValues, in insertion order; rows are never removed, since delete
         * changes nothing.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always an empty cursor, with the requested columns or just _id, so a lookup for an
            // existing row finds none.
            return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the row count after the add: the first insert returns uri/1, the second
            // uri/2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update report zero rows changed and leave rows as it is.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
