/*
 * Robolectric tests for the startup checklist in PermissionActivity and for MainActivity's tabs,
 * missed-call notification and Recents badge. setUp starts a ConfigServer, points BaseConfig.host
 * at it and makes the dialer role available but not held. tearDown stops the server and clears the
 * host so no later test inherits it. The checklist hands over to the main screen from a background
 * thread, so waitForStart polls the application's started-activity queue while idling the main
 * looper. assertNothingStarted waits briefly before checking that queue is empty. Some row taps
 * are read from the activity's for-result queue through nextStarted, others from the application's
 * queue.
 */
package vn.com.eltaria.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.roughike.bottombar.BottomBar;
import com.torteren.thephone.call.dialer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import vn.com.eltaria.editCall.NotificationUtils;
import vn.com.eltaria.host.CallLogProviderStandIn;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.talvelor.base.ConfigServer;
import vn.talvelor.base.model.BaseConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Ordered as bottom-bar positions 0 to 4, so CONTAINERS[position] is the container a tap on
     * that tab shows.
     */
    private static final int[] CONTAINERS = {R.id.fcvFavorite, R.id.fcvRecents, R.id.fcvContacts, R.id.fcvKeypad, R.id.fcvSettings};
    private final ConfigServer server = new ConfigServer();
    private Application app;
    private RoleManager roles;

    @Before
    public void setUp() throws Exception {
        // server.start() returns the host that config requests go to; setting it before any
        // activity is built keeps those requests local.
        BaseConfig.host = server.start();
        app = RuntimeEnvironment.getApplication();
        roles = app.getSystemService(RoleManager.class);
        // The role is available but not held, so the default-dialer row shows unless a test adds
        // the held role.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
    }

    @After
    public void tearDown() {
        server.stop();
        BaseConfig.host = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher moves on from a background thread: waits (bounded) for the next started activity. */
    private Intent waitForStart() throws InterruptedException {
        // Up to 600 rounds of 20 ms, about 12 seconds; each round idles the main looper first so a
        // start posted from the background thread is delivered. On timeout the method returns
        // null.
        for (int i = 0; i < 600; i++) {
            idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Continue moves on from a short-lived thread: gives it time, then checks nothing was started. */
    private void assertNothingStarted() throws InterruptedException {
        // 300 ms gives the short-lived thread time to run, and the idle delivers anything it
        // posted before the queue is checked.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private Intent nextStarted(Activity activity) {
        // Null when the activity started nothing for a result since the last call; otherwise the
        // entry is removed from the queue.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    @Test
    public void checklistShowsWhileAConditionIsMissingThenContinueStartsMain() throws InterruptedException {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        // Notifications are off and the write-settings op is errored; storage, do-not-disturb
        // access and the dialer role are also missing by default, so five rows show.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        for (int id : new int[]{R.id.rlDefault, R.id.rlDisturb, R.id.rlNotification, R.id.rlStorage, R.id.rlSystem}) {
            assertEquals(View.VISIBLE, visibility(activity, id));
        }
        // The lock-screen row stays gone on this manufacturer, and the splash stays hidden while
        // anything is missing.
        assertEquals(View.GONE, visibility(activity, R.id.rlLockScreen));
        assertEquals(View.GONE, visibility(activity, R.id.ivSplash));
        activity.findViewById(R.id.btContinue).performClick();
        // Continue starts nothing while conditions remain.
        assertNothingStarted();

        // default dialer: the dialog asks for the role, the host grants it
        activity.findViewById(R.id.rlDefault).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The dialog's positive button asks for the role with request code 231.
        ShadowActivity.IntentForResult role = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(231, role.requestCode);
        // The held role is added before the result arrives, so the screen's check on return sees
        // it and the row reads the done string.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(activity).receiveResult(role.intent, Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.done), ((TextView) activity.findViewById(R.id.defaultTvSet)).getText().toString());

        activity.findViewById(R.id.disturbTvAgree).performClick();
        // The do-not-disturb button opens the notification-policy access settings.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStarted(activity).getAction());
        activity.findViewById(R.id.rlNotification).performClick();
        Intent notificationSettings = nextStarted(activity);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notificationSettings.getAction());
        // The notification row opens this app's notification settings, named by EXTRA_APP_PACKAGE.
        assertEquals(app.getPackageName(), notificationSettings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        activity.findViewById(R.id.storageTvAgree).performClick();
        // The storage button requests WRITE_EXTERNAL_STORAGE at runtime.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The answer uses request code 111 and grant result 0, which is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        activity.findViewById(R.id.systemTvAgree).performClick();
        Intent writeSettings = nextStarted(activity);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.getAction());
        // The write-settings intent carries "package:" plus the package name as its data, so the
        // system page opens for this app.
        assertEquals("package:" + app.getPackageName(), writeSettings.getDataString());

        shadowOf(notifications).setNotificationsEnabled(true);
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        // After notifications and policy access are granted, the resume re-check hides all four
        // rows.
        controller.pause().resume();
        for (int id : new int[]{R.id.rlDisturb, R.id.rlNotification, R.id.rlStorage, R.id.rlSystem}) {
            assertEquals(View.GONE, visibility(activity, id));
        }
        // Clearing earlier starts means waitForStart can only find what Continue starts.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.btContinue).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The checklist finishes once it has started main.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onAXiaomiTheLockScreenRowBlocksUntilTapped() throws InterruptedException {
        // This manufacturer brings up the lock-screen row.
        ShadowBuild.setManufacturer("Xiaomi");
        // Storage and song are marked saved and the dialer role is held before the screen is
        // built.
        SharedPreferencesGlobalUtil.setStorageSave(app, true);
        SharedPreferencesGlobalUtil.setSongSave(app, true);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        assertEquals(View.VISIBLE, visibility(activity, R.id.rlLockScreen));
        activity.findViewById(R.id.btContinue).performClick();
        assertNothingStarted();

        activity.findViewById(R.id.rlLockScreen).performClick();
        // The tap starts the manufacturer's permission editor through the application, with this
        // package in extra_pkgname.
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
        assertEquals(app.getPackageName(), editor.getStringExtra("extra_pkgname"));
        // After the tap and a resume the row hides, and Continue now starts main.
        controller.pause().resume();
        assertEquals(View.GONE, visibility(activity, R.id.rlLockScreen));
        activity.findViewById(R.id.btContinue).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void onceAgreedTheSplashShowsAndMovesOnWithoutAnAd() throws InterruptedException {
        // With both saved flags and the held role the screen opens on the splash and its progress
        // bar.
        SharedPreferencesGlobalUtil.setStorageSave(app, true);
        SharedPreferencesGlobalUtil.setSongSave(app, true);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, visibility(activity, R.id.ivSplash));
        assertEquals(View.VISIBLE, visibility(activity, R.id.pbLoading));
        // the splash covers the whole screen, over the raised Continue, and takes a tap where Continue lies
        View root = activity.findViewById(R.id.root), button = activity.findViewById(R.id.btContinue);
        // The splash must match the root's height, so nothing of Continue shows below it.
        assertEquals(root.getHeight(), activity.findViewById(R.id.ivSplash).getHeight());
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // A down event one pixel inside Continue's top-left corner, sent from the root view.
        root.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        // The splash takes the touch, so Continue never enters the pressed state.
        assertFalse(button.isPressed());

        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // Exactly one start: nothing else is queued after main.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withStorageAlreadyGrantedATapOnTheStorageRowTicksIt() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.storageTvAgree).performClick();
        // With storage already granted before the screen is built, the tap stores the saved flag
        // and the row hides.
        assertTrue(SharedPreferencesGlobalUtil.getStorageSave(app));
        assertEquals(View.GONE, visibility(activity, R.id.rlStorage));
    }

    @Test
    public void theBundledRingtoneGoesIntoMediaStoreUnderRingtones() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        SettingsTest.MediaStoreStandIn mediaStore = new SettingsTest.MediaStoreStandIn();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        // Building the checklist with policy access granted is enough for it to insert the bundled
        // ringtone; no tap is needed.
        Robolectric.buildActivity(PermissionActivity.class).setup();
        // This reuses SettingsTest's provider class; its first row must have Ringtones/ as its
        // relative path.
        assertEquals(Environment.DIRECTORY_RINGTONES + "/", mediaStore.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    private static void assertShows(Activity activity, int container) {
        // Every container but the expected one must be GONE, not merely INVISIBLE, and the
        // expected one VISIBLE.
        for (int id : CONTAINERS) {
            assertEquals(id == container ? View.VISIBLE : View.GONE, visibility(activity, id));
        }
    }

    private static BottomBar bottomBar(Activity activity) {
        return activity.findViewById(R.id.bottom_bar);
    }

    @Test
    public void eachTabShowsOnlyItsContainerAndIsRememberedAfterARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start shows Contacts, position 2.
        assertShows(controller.get(), R.id.fcvContacts);
        // Each round taps a tab, then destroys and rebuilds the activity; the rebuilt one must
        // show the same container and AppSettings must hold the tapped position.
        for (int position = 0; position < CONTAINERS.length; position++) {
            bottomBar(controller.get()).getTabAtPosition(position).performClick();
            assertShows(controller.get(), CONTAINERS[position]);
            // Pause and stop run before destroy so the lifecycle unwinds in order before the next
            // build.
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            assertShows(controller.get(), CONTAINERS[position]);
            assertEquals(position, AppSettings.getInstance().currentTab());
        }
    }

    @Test
    public void theMissedCallNotificationAndTelLinksReachARunningMainScreen() {
        // The stored tab is settings, so landing on Recents must come from the intent rather than
        // the stored tab.
        AppSettings.getInstance().currentTab(4);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Posts the missed-call notification for one call from 5551234.
        NotificationUtils.updateMissedCallNotification(1, "5551234", app);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotificationUtils.ID_MISSED_CALL);
        // The notification's content intent is read back from its PendingIntent.
        Intent intent = shadowOf(shown.contentIntent).getSavedIntent();
        // the standard launch mode: each of these brings a fresh main screen, which reads its intent in onCreate
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, app.getPackageManager().resolveActivity(intent, 0).activityInfo.launchMode);
        Intent tel = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:5551234")).addCategory(Intent.CATEGORY_BROWSABLE);
        // A browsable tel: link resolves to MainActivity as well.
        ActivityInfo telScreen = app.getPackageManager().resolveActivity(tel, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), telScreen.name);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, telScreen.launchMode);
        // Main is built with the notification's intent, the way a fresh instance receives it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertShows(activity, R.id.fcvRecents);
        // The bottom bar's selected tab is the call-log tab too.
        assertEquals(R.id.tab_call_log, bottomBar(activity).getCurrentTabId());
    }

    /** The text of the tab's badge, or null when none shows. */
    private static String badge(View view) {
        // A depth-first search for the first visible TextView that is not the tab title; a hidden
        // badge is skipped, so a cleared badge gives null.
        if (view instanceof TextView && view.getId() != R.id.bb_bottom_bar_title && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = badge(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Inserts one call from 5551234 with the given type and NEW flag, dated now, through the
     * content resolver.
     */
    private void addCall(int type, int isNew) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, "5551234");
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.NEW, isNew);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    @Test
    public void recentsBadgeCountsNewMissedCallsUntilRecentsIsSeen() {
        // CallLog inserts and queries go to CallLogProviderStandIn, set up through Robolectric.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, Robolectric.setupContentProvider(CallLogProviderStandIn.class));
        // Both call-log permissions are granted before anything reads or writes the log.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        addCall(CallLog.Calls.MISSED_TYPE, 1);
        addCall(CallLog.Calls.MISSED_TYPE, 1);
        addCall(CallLog.Calls.MISSED_TYPE, 0);
        addCall(CallLog.Calls.INCOMING_TYPE, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four calls: two missed and new, one missed but seen, one incoming and new; only the
        // first two count, so the badge reads "2".
        assertEquals("2", badge(bottomBar(activity).getTabAtPosition(1)));

        // opening Recents marks them seen; the badge follows on the next tab change
        bottomBar(activity).getTabAtPosition(1).performClick();
        // Moving to another tab triggers the badge refresh, which now finds no new missed calls.
        bottomBar(activity).getTabAtPosition(3).performClick();
        assertNull(badge(bottomBar(activity).getTabAtPosition(1)));
    }
}
