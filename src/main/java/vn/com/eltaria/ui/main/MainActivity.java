/*
 * Runs the dialer's main screen, where a bottom bar switches among five fragment containers
 * (favorites, recents, contacts, keypad, settings). Each switch shows one container, hides the
 * other four and saves the choice through AppSettings, so that onCreate can reopen the same tab.
 * The Recents badge counts new missed calls from the system call log and is refreshed at creation
 * and on every tab switch. EventBus is registered in onResume and unregistered in onDestroy; while
 * it is registered, a string message reloads the Recents list. Contact permission results, an
 * App-level flag and a live call in CallUtils lead to data reloads or a jump to CallActivity.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.Call;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdmobAds;
import app.ads.PopupNetworkAds;

import com.torteren.thephone.call.dialer.databinding.ActivityMainBinding;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabSelectListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.eltaria.App;
import vn.com.eltaria.DialogRateManager;
import vn.com.eltaria.editCall.NotificationUtils;
import vn.com.eltaria.editCall.TelecomUtils;
import vn.com.eltaria.ui.BaseHomeActivity;
import vn.com.eltaria.ui.CallActivity;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.utils.CallUtils;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.talvelor.base.R;
import vn.talvelor.base.util.Log;

public class MainActivity extends BaseHomeActivity {
 
    private ActivityMainBinding binding;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare
     * against it and re-checks the permissions directly.
     */
    private int PERMISSION_REQUEST_CONTACT = 1211;
    /**
     * Lets the first favorites selection pass without saving tab 0. For example, with a saved tab
     * of 3 and favorites selected first, the saved value stays 3.
     */
    private boolean tabSelectedFirst = true;

    /**
     * Asks for both contact permissions together when either one is missing; the result comes back
     * through onRequestPermissionsResult.
     */
    public void requestContactPermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                    PERMISSION_REQUEST_CONTACT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                ContactFragmentNew contactNW = (ContactFragmentNew) binding.fcvContacts.getFragment();
                contactNW.binding.rlPermission.setVisibility(View.GONE);
                contactNW.loadAndShowData();
                FavoriteFragment favoriteFragment = (FavoriteFragment) binding.fcvFavorite.getFragment();
                favoriteFragment.binding.perCallLog.setVisibility(View.GONE);
                favoriteFragment.loadAndShowData();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void setFullScreen() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext())) {
                // Kiểm tra ứng dụng đang chạy trong chế độ sáng hay tối và cài màu của status bar
                if (DarkModeUtil.isNightMode(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(R.color.black));
                } else {
                    window.setStatusBarColor(getResources().getColor(R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(R.color.black));
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.setStatusBarColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window flags are applied before super.onCreate and before inflation, so the
        // views are created with the chosen theme.
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DarkModeUtil.configDark(this, binding.rlAll);

        // The listener has to be installed before a tab is selected, so that the initial selection
        // also toggles the containers.
        setupBottomBar();
        // A recent-calls intent from the system always opens Recents, which is position 1.
        // Otherwise the tab saved by the listener opens, for example 3 for the keypad.
        if (getIntent().getAction() != null && getIntent().getAction().equals("com.android.phone.action.RECENT_CALLS")) {
            binding.bottomBar.selectTabAtPosition(1);
        } else {
            binding.bottomBar.selectTabAtPosition(AppSettings.getInstance().currentTab());
        }

        // Position 1 is the Recents tab; its badge shows the count of new missed calls.
        BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
        tab.setBadgeCount(countNotifi());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (CallUtils.callMain != null) {
            if (!isForeground(getApplicationContext().getPackageName())) {
                Intent inn = new Intent(getApplicationContext(), CallActivity.class);
                inn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inn.putExtra("state", "");
                startActivity(inn);
            }

        }
    }

    /**
     * Fetches only the most recent task and compares its top activity's class name with the given
     * string. An empty task list or any exception yields false.
     */
    private boolean isForeground(String myPackage) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);

            if (runningTaskInfo.size() > 0) {
                ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
                return componentInfo.getClassName().equals(myPackage);
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The native ad is destroyed before the activity is torn down. The EventBus unregistration
        // is guarded because registration happens only in onResume.
        NativeAdmobAds.destroyNative();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so that the fragment can touch its views; any string other than
     * this key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("KEY_CALLLOG_UPDATE".equals(message)) {
            ((CallLogFragment) binding.fcvRecents.getFragment()).loadAndShowData();
        }
    }

    /**
     * Counts call-log rows that are missed calls still flagged as new. The count is 0 when
     * TelecomUtils.check does not report WRITE_CALL_LOG as granted, or when the query returns a
     * null cursor. Only the row count is used, and the cursor is closed right after.
     */
    public int countNotifi() {
        final String[] projection = {
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.CACHED_NUMBER_LABEL,
                CallLog.Calls.TYPE,
        };
        int count = 0;
        final String selection = CallLog.Calls.TYPE + "=" + CallLog.Calls.MISSED_TYPE + " AND " + CallLog.Calls.NEW + "=1";
        if (TelecomUtils.check(this, Manifest.permission.WRITE_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            Cursor mCursorCallLogs = getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, selection, null, null);
            if (mCursorCallLogs != null) {
                count = mCursorCallLogs.getCount();
                mCursorCallLogs.close();
            }
        }
        return count;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Popup ads are set up again when the user returns while the contacts tab is current,
            // matching what selecting that tab does.
            if (binding.bottomBar.getCurrentTabId() == com.torteren.thephone.call.dialer.R.id.tab_contact) {
                PopupNetworkAds.setupPopupAds(this);
            }
        } catch (Exception e) {
        }

        try {
            // The guard stops a second registration on each resume, since onDestroy is the only
            // place that unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
        try {
            // The App flag asks for a contact reload. It is cleared in finally, so a failed reload
            // is logged once and not retried on the next resume.
            if (App.getAppThis().requestNewContact) {
                ContactFragmentNew contactNW = (ContactFragmentNew) binding.fcvContacts.getFragment();
                contactNW.loadAndShowData();
            }
        } catch (Exception e) {
            Log.e("contactFragment loadAndShowData " + e.getMessage());
        } finally {
            App.getAppThis().requestNewContact = false;
        }

        // Marks the rate-dialog timer before DialogRateManager decides whether to show the dialog.
        AppSettings.getInstance().setTimeDialogRate(true);
        DialogRateManager.check(this);
    }

    private void setupBottomBar() {
        binding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int id) {
                try {
                    // Hides the keyboard of the focused view; when nothing has focus,
                    // getCurrentFocus returns null and the resulting exception is ignored.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }


                // The tab ids map to saved positions as follows: favorites 0, recents 1, contacts
                // 2, keypad 3, settings 4. onCreate later selects the saved value as a bar
                // position.
                if (id == com.torteren.thephone.call.dialer.R.id.tab_message) {//favorite
                    binding.fcvFavorite.setVisibility(View.VISIBLE);
                    binding.fcvRecents.setVisibility(View.GONE);
                    binding.fcvContacts.setVisibility(View.GONE);
                    binding.fcvKeypad.setVisibility(View.GONE);
                    binding.fcvSettings.setVisibility(View.GONE);

                    BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
                    tab.setBadgeCount(countNotifi());

                    if (tabSelectedFirst) {
                        tabSelectedFirst = false;
                    } else {
                        AppSettings.getInstance().currentTab(0);
                    }

                } else if (id == com.torteren.thephone.call.dialer.R.id.tab_call_log) {//Recents
                    binding.fcvFavorite.setVisibility(View.GONE);
                    binding.fcvRecents.setVisibility(View.VISIBLE);
                    binding.fcvContacts.setVisibility(View.GONE);
                    binding.fcvKeypad.setVisibility(View.GONE);
                    binding.fcvSettings.setVisibility(View.GONE);

                    BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
                    tab.setBadgeCount(countNotifi());
                    // The missed-call notification is cleared only when there is no call or the
                    // call has disconnected.
                    if (CallUtils.callMain == null || CallUtils.callMain.getState() == Call.STATE_DISCONNECTED) {
                        NotificationUtils.clearMissedCall(getApplicationContext());
                    }
                    AppSettings.getInstance().currentTab(1);
                } else if (id == com.torteren.thephone.call.dialer.R.id.tab_dialpad) {
                    binding.fcvFavorite.setVisibility(View.GONE);
                    binding.fcvRecents.setVisibility(View.GONE);
                    binding.fcvContacts.setVisibility(View.GONE);
                    binding.fcvKeypad.setVisibility(View.VISIBLE);
                    binding.fcvSettings.setVisibility(View.GONE);

                    BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
                    tab.setBadgeCount(countNotifi());
                    AppSettings.getInstance().currentTab(3);
                } else if (id == com.torteren.thephone.call.dialer.R.id.tab_contact) {//Contacts
                    binding.fcvFavorite.setVisibility(View.GONE);
                    binding.fcvRecents.setVisibility(View.GONE);
                    binding.fcvContacts.setVisibility(View.VISIBLE);
                    binding.fcvKeypad.setVisibility(View.GONE);
                    binding.fcvSettings.setVisibility(View.GONE);

                    BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
                    tab.setBadgeCount(countNotifi());
                    AppSettings.getInstance().currentTab(2);

                    // Selecting the contacts tab loads a native ad and sets up the popup ad each
                    // time.
                    NativeAdmobAds.loadNativeAd(MainActivity.this);
                    PopupNetworkAds.setupPopupAds(MainActivity.this);

                } else if (id == com.torteren.thephone.call.dialer.R.id.tab_setting) {
                    binding.fcvFavorite.setVisibility(View.GONE);
                    binding.fcvRecents.setVisibility(View.GONE);
                    binding.fcvContacts.setVisibility(View.GONE);
                    binding.fcvKeypad.setVisibility(View.GONE);
                    binding.fcvSettings.setVisibility(View.VISIBLE);
                    BottomBarTab tab = binding.bottomBar.getTabAtPosition(1);
                    tab.setBadgeCount(countNotifi());
                    AppSettings.getInstance().currentTab(4);
                    try {
                        // Tells the settings fragment to refresh when its tab is shown; a missing
                        // or differently typed fragment is ignored.
                        SettingFragment settingFragment = (SettingFragment) binding.fcvSettings.getFragment();
                        settingFragment.resume();
                    } catch (Exception e) {
                    }
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The power key stops the vibration started by NotificationUtils and is consumed, so it is
        // not passed on to the superclass handler.
        if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
            NotificationUtils.stopVibrate(getApplicationContext());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
