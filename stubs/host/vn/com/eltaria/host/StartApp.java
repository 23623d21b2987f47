/* Host for the start command: runs the app under Robolectric from its launcher with the app's own App, answers
 * as the phone and its user would, and saves a PNG of each screen under target/screens/. Not a test (no Test
 * suffix, so the normal run skips it); run it with
 *   mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false */
package vn.com.eltaria.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.roughike.bottombar.BottomBar;
import com.torteren.thephone.call.dialer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import vn.com.eltaria.ui.main.MainActivity;
import vn.talvelor.base.ConfigServer;
import vn.talvelor.base.model.BaseConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class StartApp {
    private Application app;
    private File screens;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // target/screens: beside the resource apk that the build's test config names.
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        screens = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
        screens.mkdirs();

        ConfigServer server = new ConfigServer();
        BaseConfig.host = server.start();
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                Robolectric.setupContentProvider(ContactsProviderStandIn.class));
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY,
                Robolectric.setupContentProvider(CallLogProviderStandIn.class));

        // A phone on which nothing is granted yet: the dialer role exists and is held by none,
        // notifications, do-not-disturb access and writing system settings are off.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        shadowOf(notifications).setNotificationPolicyAccessGranted(false);
        setWriteSettings(AppOpsManager.MODE_ERRORED);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("StartApp: launching " + launcher.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> start = Robolectric.buildActivity(launcherClass, launcher).setup();
        Activity activity = start.get();
        idle();
        save(activity, "1-checklist");

        // The user goes down the checklist tapping each shown row's button; the host answers each request.
        int[] buttons = {R.id.defaultTvSet, R.id.disturbTvAgree, R.id.lockScreenTvSet, R.id.notificationTvSet,
                R.id.storageTvAgree, R.id.systemTvAgree};
        for (int id : buttons) {
            View button = activity.findViewById(id);
            if (((View) button.getParent()).getVisibility() == View.VISIBLE) {
                tap(button);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    idle();
                }
                answer(start);
            }
        }
        save(activity, "2-checklist-done");

        activity.findViewById(R.id.btContinue).performClick();
        Intent next = waitForStart(MainActivity.class.getName());
        System.out.println("StartApp: Continue started " + next.getComponent().getClassName());
        start.pause().stop().destroy();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        String[] tabs = {"favourites", "recents", "contacts", "keypad", "settings"};
        for (int i = 0; i < tabs.length; i++) {
            ((BottomBar) main.get().findViewById(R.id.bottom_bar)).getTabAtPosition(i).performClick();
            idle();
            save(main.get(), (3 + i) + "-main-" + tabs[i]);
        }
        main.pause().stop().destroy();

        // The next start: everything is agreed, so the launcher shows the splash and goes on by itself.
        ActivityController<? extends Activity> again = Robolectric.buildActivity(launcherClass, launcher).setup();
        idle();
        save(again.get(), "8-splash");
        next = waitForStart(MainActivity.class.getName());
        System.out.println("StartApp: splash started " + next.getComponent().getClassName());
        again.pause().stop().destroy();
        server.stop();
    }

    // A tap lands on the view, or on its row when the view itself does not take clicks.
    private static void tap(View view) {
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        idle();
    }

    // The phone's answer to what the app asked for: the request screen is granted and the user comes back.
    private void answer(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        if (asked == null) {
            return;
        }
        String action = String.valueOf(asked.intent.getAction());
        System.out.println("StartApp: host answers " + action);
        switch (action) {
            case "android.app.role.action.REQUEST_ROLE":
                // Only the held role changes here; on a device, holding the dialer role also makes
                // the app TelecomManager's default dialer package, which this branch does not set.
                shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
                break;
            case TelecomManager.ACTION_CHANGE_DEFAULT_DIALER:
                shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
                break;
            case Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS:
                shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
                break;
            case Settings.ACTION_APP_NOTIFICATION_SETTINGS:
                shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
                break;
            case Settings.ACTION_MANAGE_WRITE_SETTINGS:
                setWriteSettings(AppOpsManager.MODE_ALLOWED);
                break;
            case "android.content.pm.action.REQUEST_PERMISSIONS":
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                // Each requested permission is granted, and the all-zero result array reports each
                // one as PackageManager.PERMISSION_GRANTED; on a device the user may deny some,
                // and those come back as PERMISSION_DENIED.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                controller.pause();
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                controller.resume();
                idle();
                return;
            default:
                break;
        }
        controller.pause();
        if (asked.requestCode >= 0) {
            shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);
        }
        controller.resume();
        idle();
    }

    private void setWriteSettings(int mode) {
        ShadowAppOpsManager appOps = shadowOf(app.getSystemService(AppOpsManager.class));
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    // The splash and Continue start the next screen from a background thread: wait for it, bounded.
    private Intent waitForStart(String className) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null && className.equals(started.getComponent().getClassName())) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(className + " not started");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: saved " + file);
    }
}
