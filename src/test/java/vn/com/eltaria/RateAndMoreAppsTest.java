/*
 * Robolectric tests of MainActivity's rating dialog, more-apps section and pro upgrade button, fed
 * by a local ConfigServer or a config file written to app storage. Each test builds the activity
 * through openSettings, idles the main looper so posted work runs, and checks results through
 * shadows: shown dialogs, toasts and the intents of started activities. setUp and tearDown clear
 * the cached BaseConfig and the server host so no config carries from one test into the next; a
 * test that needs the served config calls loadServedConfig before openSettings.
 */
package vn.com.eltaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteren.thephone.call.dialer.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.ads.PopupSaleProBottom;
import app.ads.ProAdsActivity;
import vn.com.eltaria.ui.MoreAppActivity;
import vn.com.eltaria.ui.main.MainActivity;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.widget.SettingsMoreAppsItem;
import vn.talvelor.base.ConfigServer;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;

@RunWith(RobolectricTestRunner.class)
public class RateAndMoreAppsTest {
    /**
     * Package of the pro app; the last test shows the pro button hides once it is installed.
     */
    private static final String PRO = "com.torteren.thephone.call.dialer.pro";

    /**
     * Serves the config locally; start returns the address that loadServedConfig puts in
     * BaseConfig.host.
     */
    private final ConfigServer server = new ConfigServer();
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Stores tab 4 as the current one, so MainActivity opens on the screen these tests drive.
        AppSettings.getInstance().currentTab(4);
        forgetConfig();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the badge animation so it does not keep running into the next test.
        PopupSaleProBottom.stopRunAnimSale();
        server.stop();
        BaseConfig.host = null;
        forgetConfig();
    }

    /** Drops the loaded config, so the next BaseConfig.getInstance() reads base.txt again. */
    private static void forgetConfig() throws Exception {
        Field instance = BaseConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void loadServedConfig() throws Exception {
        // onFailed leaves the latch alone, so a failed load shows up as the ten-second timeout
        // with the config not served message.
        BaseConfig.host = server.start();
        CountDownLatch done = new CountDownLatch(1);
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onFailed() {
            }
        });
        assertTrue("config not served", done.await(10, TimeUnit.SECONDS));
    }

    private void useConfigAds(String configAds) throws Exception {
        File base = new File(app.getFilesDir(), "txt/base.txt");
        base.getParentFile().mkdirs();
        // Example: useConfigAds("{\"show_button_pro\":0}") writes
        // {"config_ads":{"show_button_pro":0}}; forgetting the config then makes the next read
        // pick this file up.
        Files.write(base.toPath(), ("{\"config_ads\":" + configAds + "}").getBytes(StandardCharsets.UTF_8));
        forgetConfig();
    }

    private void openSettings() {
        // setup runs create, start and resume; idling then runs what those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void resumeAgain() {
        // Lets the screen act, on resume, on changes a test has just made.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Each call consumes one started intent, so checks must follow the order the activities
        // were started in.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Touches the step-1 star row over the given star. */
    private static void touchStar(Dialog dialog, int starId) {
        // One pixel inside the star's left edge, so the down event on the row lands on that star;
        // y of 1 keeps it on the row's top.
        float x = dialog.findViewById(starId).getX() + 1;
        dialog.findViewById(R.id.dialog_rate_step1_cl)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        openSettings();
        main.findViewById(R.id.tvRate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tvSubmit).performClick();
        // Submitting with no star shows a toast and keeps the dialog open.
        assertEquals(app.getString(R.string.dialog_rate_0_star), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // iv4 is the fifth star.
        touchStar(dialog, R.id.dialog_rate_step1_iv4);
        dialog.findViewById(R.id.tvSubmit).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), nextStarted().getData());
    }

    /** Moves the time the rate dialog counts from back by the given hours. */
    private static void hoursPass(int hours) {
        long last = AppSettings.getInstance().getTimeDialogRate();
        // Writes under the key this test takes getTimeDialogRate to read: 48 hours moves the time
        // back by 172,800,000 ms.
        AppSettings.getInstance().put("pref_key_time_dialog_rate", last - hours * 3600000L);
    }

    @Test
    public void oneStarOpensStep2AndTheDialogStaysAwayAfterASubmit() {
        openSettings();
        // Right after setup the dialog is not yet due.
        assertNull(ShadowDialog.getLatestDialog());

        hoursPass(1);
        resumeAgain();
        Dialog step1 = ShadowDialog.getLatestDialog();
        touchStar(step1, R.id.dialog_rate_step1_iv0);
        step1.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog step2 = ShadowDialog.getLatestDialog();
        step2.findViewById(R.id.tvSendEmail).performClick();
        // The send-email button starts a chooser; the mail intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        hoursPass(48);
        resumeAgain();
        // Still the step-2 dialog, so after a submit no new rating dialog opens even 48 hours
        // later.
        assertSame(step2, ShadowDialog.getLatestDialog());
    }

    @Test
    public void servedMoreAppsEntryShowsInSettingsAndOpensMoreAppActivity() throws Exception {
        loadServedConfig();
        openSettings();
        LinearLayout list = main.findViewById(R.id.moreAppsList);
        // The served config lists exactly one app, titled Notes.
        assertEquals(1, list.getChildCount());
        SettingsMoreAppsItem item = (SettingsMoreAppsItem) list.getChildAt(0);
        assertEquals("Notes", item.binding.viewMoreAppsItemTv.getText().toString());

        item.binding.rlAll.performClick();
        Intent open = nextStarted();
        assertEquals(MoreAppActivity.class.getName(), open.getComponent().getClassName());
        // Built from the started intent, so it reads the more_app extra set by
        // SettingsMoreAppsItem.
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class, open).setup().get();
        assertEquals("Notes", ((TextView) more.findViewById(R.id.tvLabel)).getText().toString());
        more.findViewById(R.id.tvInstall).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.notes"), nextStarted().getData());

        // Once that app is installed there is nothing left to show, and the section hides.
        installPackage("com.example.notes");
        resumeAgain();
        assertEquals(View.GONE, main.findViewById(R.id.llMoreApps).getVisibility());
    }

    private void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Once the shadow package manager knows the package, BaseUtils.isInstalled returns true
        // for it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void proButtonShowsOnlyUnderItsThreeConditions() throws Exception {
        // The installed check first asks whether anything opens a plain VIEW intent, as on a device.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), viewer);
        loadServedConfig();
        openSettings();
        // leaving the screen before its badge comes starts no badge afterwards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(main.findViewById(R.id.popup_sale_pro_root));
        controller.resume();
        View button = main.findViewById(R.id.btn_up_to_pro);
        assertEquals(View.VISIBLE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View badge = main.findViewById(R.id.popup_sale_pro_root);
        assertTrue(badge.isShown());

        badge.performClick();
        assertEquals(ProAdsActivity.class.getName(), nextStarted().getComponent().getClassName());
        button.performClick();
        Intent open = nextStarted();
        assertEquals(ProAdsActivity.class.getName(), open.getComponent().getClassName());
        List<DataSource> played = new ArrayList<>();
        // Records each data source the screen opens and answers with media info so preparing
        // succeeds; the create listener collects every player for the release check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> played.add(source) ? new ShadowMediaPlayer.MediaInfo() : null);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<ProAdsActivity> proController = Robolectric.buildActivity(ProAdsActivity.class, open).setup();
        ProAdsActivity pro = proController.get();
        assertEquals(2, played.size()); // both videos open from the assets
        // the download button shows its word, which lets taps through to the button
        TextView word = (TextView) ((ViewGroup) pro.findViewById(R.id.pro_ads_button_download).getParent()).getChildAt(2);
        assertEquals(app.getString(R.string.download), word.getText().toString());
        assertFalse(word.isClickable());
        pro.findViewById(R.id.pro_ads_button_download).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + PRO), nextStarted().getData());
        proController.destroy();
        // Destroying the screen must bring both players to END, that is, released.
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState()); // released with the screen
        }

        installPackage(PRO);
        resumeAgain();
        // First condition: the pro app must not be installed.
        assertEquals(View.GONE, button.getVisibility());

        shadowOf(app.getPackageManager()).deletePackage(PRO);
        // Second: show_button_pro must be on; the package is removed first so only the flag
        // differs.
        useConfigAds("{\"package_app_pro\":\"" + PRO + "\",\"show_button_pro\":0}");
        resumeAgain();
        assertEquals(View.GONE, button.getVisibility());

        // Third: the pro package name must be given, even with the flag on.
        useConfigAds("{\"package_app_pro\":\"\",\"show_button_pro\":1}");
        resumeAgain();
        assertEquals(View.GONE, button.getVisibility());
    }
}
