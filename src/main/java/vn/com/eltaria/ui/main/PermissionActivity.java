/*
 * Runs a permission checklist screen before the main screen. Each row (lock screen, storage,
 * system settings, notifications, do-not-disturb access, default dialer) stays visible until a
 * system grant or a saved preference flag marks it done. onCreate wires row taps to system
 * settings screens or permission requests, and onResume reruns checkPermission so rows hide once
 * the user comes back. checkagree gates the continue button; when it passes, a background thread
 * polls for an open-app ad and then nextMainActivity opens MainActivity and finishes this one.
 * When write-settings and policy access are both granted and no ringtone preference is stored,
 * setRingtone copies a bundled sound to external storage, indexes it in the media store and makes
 * it the default ringtone.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdmobAds;
import app.ads.ApplovinAds;
import app.ads.PopupNetworkAds;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ActivityPermissionBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import vn.com.eltaria.ui.BaseActivity;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;

public class PermissionActivity extends BaseActivity {

    RelativeLayout disturb;
    RelativeLayout item_lockscreen;
    RelativeLayout item_song;
    RelativeLayout rlDefault;
    TextView tv_default;
    TextView disturbTvAgree, storageTvAgree, systemTvAgree;
    Button btContinue;
    private ActivityPermissionBinding binding;
    /**
     * Upper bound for the ad polling loop in startThreadShowAdsOpenApp; volatile because the
     * polling thread rereads it on each iteration while onFailed writes it from the main thread.
     * Example: a bound of 100 gives at most about 100 × 75 ms = 7.5 s of waiting, and a bound of 1
     * gives about 75 ms.
     */
    private volatile int max_i_thread = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and the layout inflation, so strings
        // in the inflated layout come from that locale.
        setLocale(this, SharedPreferencesGlobalUtil.getLanguage(getApplicationContext()));
        DarkModeUtil.applyTheme(this);
        setFullScreen();

        super.onCreate(savedInstanceState);

        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        // The splash image and progress bar start hidden; they are shown only in the branch where
        // every check already passes.
        ImageView ivSplash = (ImageView) this.findViewById(R.id.ivSplash);
        View pbLoading = findViewById(R.id.pbLoading);
        ivSplash.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);

        disturb = (RelativeLayout) findViewById(R.id.rlDisturb);
        disturbTvAgree = (TextView) findViewById(R.id.disturbTvAgree);
        storageTvAgree = (TextView) findViewById(R.id.storageTvAgree);
        item_lockscreen = (RelativeLayout) findViewById(R.id.rlLockScreen);
        rlDefault = (RelativeLayout) findViewById(R.id.rlDefault);
        tv_default = (TextView) findViewById(R.id.defaultTvSet);
        btContinue = (Button) findViewById(R.id.btContinue);
        systemTvAgree = (TextView) findViewById(R.id.systemTvAgree);
        item_song = (RelativeLayout) findViewById(R.id.rlSystem);

        //dark mode config
        DarkModeUtil.configDark(this, binding.root);

        // Opens the do-not-disturb access settings; an exception from a missing settings screen is
        // dropped, so the tap simply does nothing.
        disturbTvAgree.setOnClickListener(view1 -> {
            try {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                startActivity(intent);
            } catch (Exception ignored) {
            }
        });

        btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkagree also makes the first unfinished row visible, so a failed tap points
                // the user at what is left. Disabling the button keeps a second tap from starting
                // another polling thread; a bound of 1 means one 75 ms wait, then the main screen
                // unless an ad is shown first.
                if (checkagree()) {
                    btContinue.setEnabled(false);
                    startThreadShowAdsOpenApp(1);
                }
            }
        });

        storageTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing, the request result is handled in
                // onRequestPermissionsResult with REQUEST_PERMISSION. When it is already granted,
                // the flag is saved and the row is hidden at once.
                if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PermissionActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION);
                } else {
                    SharedPreferencesGlobalUtil.setStorageSave(PermissionActivity.this, true);
                    binding.rlStorage.setVisibility(View.GONE);
                }
            }
        });

        // The Handler is created on the main thread, so its delayed runnables run there.
        final Handler handler = new Handler();
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                try {
                    PopupNetworkAds.initOpenAppAds(PermissionActivity.this);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed() {
                try {
                    // Dropping the bound to 0 ends the polling loop at its next condition check;
                    // the code after the loop then sees i >= 0 and goes to the main screen without
                    // waiting for an ad.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            max_i_thread = 0;
                        }
                    }, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        PopupNetworkAds.setTimeStartAppAds();

        // On launch with everything already granted, the splash shows while up to 100 polls look
        // for an ad. Otherwise the checklist is refreshed and the row listeners are attached only
        // in this branch.
        if (checkagree()) {
            ivSplash.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.VISIBLE);
            PopupNetworkAds.initOpenAppAds(this);
            startThreadShowAdsOpenApp(100);
        } else {
            checkPermission();
            rlDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlertDialogButtonClicked(view);
                }
            });
            binding.rlNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent I = new Intent()
                            .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName())
                            .putExtra(Settings.EXTRA_CHANNEL_ID, 111);

                    startActivity(I);
                }
            });
            // Opens the vendor permission editor and saves the lock-screen flag right away without
            // checking any grant; checkagree and checkPermission read only this flag.
            item_lockscreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToNotificationSettings();
                    SharedPreferencesGlobalUtil.setLockscreenSave(getApplicationContext(), true);
                }
            });
            // The row and its agree text both open the write-settings screen when writing is not
            // allowed. Only the text tap saves the song flag that checkagree requires.
            item_song.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkSystemWritePermission();
                }
            });
            systemTvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkSystemWritePermission();
                    SharedPreferencesGlobalUtil.setSongSave(getApplicationContext(), true);
                }
            });
        }
    }

    // Polls every 75 ms for a ready open-app ad, then moves on to the main screen.
    private void startThreadShowAdsOpenApp(int maxI) {
        // The bound is stored before the thread starts, so the loop condition sees the new value.
        max_i_thread = maxI;
        Thread t = new Thread() {
            public void run() {
                int i = 0;
                for (; i < max_i_thread; i++) {
                    try {
                        Thread.sleep(75);
                    } catch (Exception ignored) {
                    }

                    // The first branch applies when the first ad network's init and config are
                    // both ready; the second network is tried only otherwise. If the open-app ad
                    // is not ready, that network's popup is the fallback. With nothing ready, the
                    // loop sleeps and tries again. If checkConditionOpenAppAds refuses, the main
                    // screen opens at once. Each return stops polling, so only the close callback
                    // of the shown ad navigates.
                    if (AdmobAds.isInitAdmobDone() && PopupNetworkAds.isPopupAdmobConfig()) {
                        if (PopupNetworkAds.checkConditionOpenAppAds(PermissionActivity.this)) {
                            if (AdmobAds.isReadyOpenApp()) {
                                PopupNetworkAds.showOpenAppAds(PermissionActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                    }
                                });
                                return;
                            } else {
                                if (ApplovinAds.isReadyPopup()) {
                                    ApplovinAds.showPopupAds(PermissionActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                        @Override
                                        public void onCloseAdComplete() {
                                            nextMainActivity();
                                        }
                                    });
                                    return;
                                }
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                return;
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        if (ApplovinAds.isInitApplovinDone() && PopupNetworkAds.isPopupApplovinConfig()) {
                            if (PopupNetworkAds.checkConditionOpenAppAds(PermissionActivity.this)) {
                                if (ApplovinAds.isReadyPopup()) {
                                    PopupNetworkAds.showOpenAppAds(PermissionActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                        @Override
                                        public void onCloseAdComplete() {
                                            nextMainActivity();
                                        }
                                    });
                                    return;
                                }
                            } else {
                                Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                                try {
                                    nextMainActivity();
                                    return;
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
                // The loop leaves only by a return or by its condition failing, so reaching here
                // means the bound ran out or was reset to 0.
                if (i >= max_i_thread) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= 100");
                    try {
                        nextMainActivity();
                    } catch (Exception ignored) {
                    }
                }
            }
        };
        t.start();
    }

    /**
     * Called from the polling thread or from an ad close callback. finish removes this screen from
     * the back stack, and the open-app ad state is cleared after the switch.
     */
    private void nextMainActivity() {
        Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        AdmobAds.clearOpenAppAds();
    }

    /**
     * Builds a Locale from the stored code, makes it the process default, and writes it into this
     * activity's resource configuration so later string lookups use it.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private boolean isAlreadyDefaultDialer() {
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        // The package name is compared against the default dialer package; equals returns false
        // when no default dialer is reported.
        return getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * Pre-Q path: when already default, the label is styled as done; otherwise the system
     * change-default-dialer screen is requested with code 2, and only if some activity can handle
     * that intent.
     */
    private void checkDefaultHandler() {
        if (isAlreadyDefaultDialer()) {
            tv_default.setText(getResources().getString(R.string.done));
            tv_default.setTextColor(Color.GREEN);
            tv_default.setBackgroundColor(Color.TRANSPARENT);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 2);
            }
        }
    }

    /**
     * Request code shared by the storage permission request and its handling in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 111;


    private void openAndroidPermissionsMenu() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens the write-settings page for this app alone rather than the
            // full list.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the state before any user action; the settings screen opens only when writing is not
     * yet allowed, and the result there is seen on the next onResume.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal;
        retVal = android.provider.Settings.System.canWrite(getApplicationContext());
        vn.talvelor.base.util.Log.d("Can Write Settings: " + retVal);
        if (!retVal) {
            openAndroidPermissionsMenu();
        }
        return retVal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermission();
    }
    /**
     * Unlike checkagree, every row's visibility is updated with no early return, and the ringtone
     * default and dialer label are refreshed as well.
     */
    private void checkPermission() {
        String manufacturer = Build.MANUFACTURER;
        // The lock-screen row applies to one manufacturer string only and shows until its flag is
        // saved; it is hidden on every other device.
        if (manufacturer.toLowerCase().equals("xiaomi")) {
            if (!SharedPreferencesGlobalUtil.getLockscreenSave(getApplicationContext())) {
                item_lockscreen.setVisibility(View.VISIBLE);
            } else {
                item_lockscreen.setVisibility(View.GONE);
            }
        } else {
            item_lockscreen.setVisibility(View.GONE);
        }
        if (!SharedPreferencesGlobalUtil.getStorageSave(getApplicationContext())) {
            binding.rlStorage.setVisibility(View.VISIBLE);
        } else {
            binding.rlStorage.setVisibility(View.GONE);
        }
        if (!SharedPreferencesGlobalUtil.getSongSave(getApplicationContext())) {
            item_song.setVisibility(View.VISIBLE);
        } else {
            item_song.setVisibility(View.GONE);
        }
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.rlNotification.setVisibility(View.VISIBLE);
        } else {
            binding.rlNotification.setVisibility(View.GONE);
        }

        boolean canWrite = Settings.System.canWrite(getApplicationContext());
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        boolean isNotificationPolicyAccessGranted = notificationManager.isNotificationPolicyAccessGranted();

        // Without policy access, canWrite is forced false, so setRingtone runs only when both
        // write-settings and do-not-disturb access are granted.
        if (!isNotificationPolicyAccessGranted) {
            canWrite = false;
            disturb.setVisibility(View.VISIBLE);
        } else {
            disturb.setVisibility(View.GONE);
        }
        //set Ringtong mac dinh
        if (canWrite) {
            // Either empty preference fills both gaps and triggers setRingtone. Example on first
            // run: both are empty, so they become "raw/ringtone_original" and "original", and the
            // copied file is named original.mp3. Once both are stored, later resumes skip this.
            boolean defaultRT = false;
            if (TextUtils.isEmpty(SharedPreferencesGlobalUtil.getdefaultUriSong(this))) {
                defaultRT = true;
                SharedPreferencesGlobalUtil.setdefaultUriSong(PermissionActivity.this, "raw/ringtone_original");
            }
            if (TextUtils.isEmpty(SharedPreferencesGlobalUtil.getdefaultNameSong(this))) {
                defaultRT = true;
                SharedPreferencesGlobalUtil.setdefaultNameSong(PermissionActivity.this, "original");
            }
            if (defaultRT) {
                setRingtone();
            }
        }
        // On Q and above, holding the dialer role marks the label done and removes the row's click
        // listener, so the dialog cannot be opened again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            RoleManager roleManager = getApplicationContext().getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                tv_default.setText(getResources().getString(R.string.done));
                tv_default.setTextColor(Color.GREEN);
                tv_default.setBackgroundColor(Color.TRANSPARENT);
                rlDefault.setOnClickListener(null);
            }
        }
    }
    /**
     * Same checks as checkPermission, but it returns false at the first unfinished item in the
     * order lock screen, storage, song, notifications, dialer role; rows after that item keep
     * their visibility. Do-not-disturb access and write-settings permission are not checked here,
     * and the dialer role counts only on Q and above when the role is available.
     */
    private boolean checkagree() {

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase().equals("xiaomi")) {
            if (!SharedPreferencesGlobalUtil.getLockscreenSave(getApplicationContext())) {
                item_lockscreen.setVisibility(View.VISIBLE);
                return false;
            }else{
                item_lockscreen.setVisibility(View.GONE);
            }
        } else {
            item_lockscreen.setVisibility(View.GONE);
        }
        if (!SharedPreferencesGlobalUtil.getStorageSave(getApplicationContext())) {
            binding.rlStorage.setVisibility(View.VISIBLE);
            return false;
        }else{
            binding.rlStorage.setVisibility(View.GONE);
        }
        if (!SharedPreferencesGlobalUtil.getSongSave(getApplicationContext())) {
            item_song.setVisibility(View.VISIBLE);
            return false;
        }else{
            item_song.setVisibility(View.GONE);
        }
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.rlNotification.setVisibility(View.VISIBLE);
            return false;
        }else{
            binding.rlNotification.setVisibility(View.GONE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            RoleManager roleManager = getApplicationContext().getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                    && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                return false;
            }
        }
        return true;
    }

    /**
     * On Q and above with the dialer role available, the label is marked done if the role is held;
     * otherwise the system role request is launched with code 231, which onActivityResult handles.
     */
    private void setDefaultCallAppApi30() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = getApplicationContext().getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_DIALER))
                {
                    tv_default.setText(getResources().getString(R.string.done));
                    tv_default.setTextColor(Color.GREEN);
                    tv_default.setBackgroundColor(Color.TRANSPARENT);
                }
                else
                {
                    startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER), 231);
                }
            }
        }
    }

    /**
     * Confirmation dialog before asking for the default dialer: the positive button uses the role
     * API on Q and above and the telecom change intent below it, and the negative button just
     * dismisses.
     */
    public void showAlertDialogButtonClicked(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.importtaan));
        builder.setMessage(getResources().getString(R.string.desc4));
        String positiveText = getResources().getString(R.string.default1);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setDefaultCallAppApi30();
                        } else {
                            checkDefaultHandler();
                        }
                    }
                });

        // The cancel label comes from a library's resource class rather than this app's R.
        String negativeText = getResources().getString(com.ironsource.sdk.mediation.R.string.cancel);
        builder.setNegativeButton(negativeText, null);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This setter replaces the transparent drawable from the line above, so the window shows
        // the resource background.
        window.setBackgroundDrawableResource(R.drawable.background_message_white);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 231:
                // If the role is still not held after the request returns, the request is launched
                // again, so the prompt repeats until the role is held.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    RoleManager roleManager = getApplicationContext().getSystemService(RoleManager.class);
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                        if (roleManager.isRoleHeld(RoleManager.ROLE_DIALER))
                        {
                            tv_default.setText(getResources().getString(R.string.done));
                            tv_default.setTextColor(Color.GREEN);
                            tv_default.setBackgroundColor(Color.TRANSPARENT);
                        }
                        else
                        {
                            startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER), 231);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Tries two vendor permission editor activities in turn, then the standard app details page
     * for this package; each startActivity throws when its target is not found, which moves on to
     * the next. The last attempt is not caught.
     */
    public void goToNotificationSettings() {
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", this.getPackageName());
            startActivity(localIntent);
        } catch (Exception localException1) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", this.getPackageName());
                startActivity(localIntent);
            } catch (Exception localException2) {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                localIntent.setData(uri);
                startActivity(localIntent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_PERMISSION:
                // The storage flag is saved for any answer, grantResults are not read, and the row
                // hides on the next checkPermission.
                SharedPreferencesGlobalUtil.setStorageSave(PermissionActivity.this, true);
                break;
        }

    }

    private void setRingtone() {
        ContentValues values = new ContentValues();
        // Android R (API 30 and newer)
        String directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            directory = Environment.DIRECTORY_RINGTONES;
        }
        // Less than Android R (API 29 and older)
        else {
            directory = Environment.DIRECTORY_DOWNLOADS;
        }

        Uri newUri = Uri.parse("android.resource://" + getPackageName() + "/" + SharedPreferencesGlobalUtil.getdefaultUriSong(PermissionActivity.this));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } catch (Exception ignored) {
        }

        // Target path is <external storage>/<directory>/<name>.mp3, for example
        // .../Ringtones/original.mp3. File.delete on a directory succeeds only when it is empty,
        // so an existing non-empty directory stays and mkdirs leaves it as is.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + directory + "/", SharedPreferencesGlobalUtil.getdefaultNameSong(PermissionActivity.this) + ".mp3");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            file.getParentFile().delete();
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ContentResolver resolver = getContentResolver();
        AssetFileDescriptor soundFile = null;
        // If the resource cannot be opened, soundFile stays null; the copy block's exception is
        // then caught and the created file is left as it was.
        try {
            soundFile = resolver.openAssetFileDescriptor(newUri, "r");
        } catch (FileNotFoundException ex) {
        }
        try (FileInputStream inStream = soundFile.createInputStream();
             FileOutputStream outStream = new FileOutputStream(file)) {
            // Copies in 1024-byte chunks until read returns -1 at end of stream;
            // try-with-resources closes both streams.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
        }
        // On Q and above the row also gets the relative folder and file name, for example
        // "Ringtones/" and "original.mp3". DATA carries the absolute path that checkData matches,
        // and SIZE is read after the copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        }
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, "Phone");
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMIMEType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.SIZE, file.length());
        values.put(MediaStore.Audio.Media.ARTIST, getPackageName());
        try {
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // An id of 0 means no row was found, so a new media store row is inserted and its URI
            // becomes the ringtone; otherwise the existing row's id is appended to the content
            // URI. Any Throwable here falls to the catch below.
            final long ID = checkData(uri, file.getAbsolutePath(), resolver);
            if (ID == 0) {
                final Uri newUris = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                RingtoneManager.setActualDefaultRingtoneUri(PermissionActivity.this, RingtoneManager.TYPE_RINGTONE, newUris);
            } else {
                Uri uri2 = ContentUris.withAppendedId(uri, ID);
                RingtoneManager.setActualDefaultRingtoneUri(PermissionActivity.this, RingtoneManager.TYPE_RINGTONE, uri2);
            }
        } catch (Throwable e) {
            // not set: cleared so that the next check tries again
            SharedPreferencesGlobalUtil.setdefaultNameSong(PermissionActivity.this, "");
        }
    }

    /**
     * Takes the extension from the path and maps it through the platform MIME table, for example
     * ".../original.mp3" gives "mp3" and then "audio/mpeg"; an unknown extension gives null.
     */
    public static String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    // Returns the media store id of the file at the given path, or 0 when it isn't indexed.
    public long checkData(Uri uri, String path, ContentResolver resolver) {
        String[] projection = {MediaStore.Audio.Media._ID};
        Cursor cursor = null;
        try {
            // No wildcards are added to the path, so it matches that same path, though any _ or %
            // inside it still acts as a wildcard. A null cursor or a query error is caught and
            // ends in 0, and the finally block closes the cursor on every path, early returns
            // included.
            cursor = resolver.query(uri, projection, MediaStore.Audio.Media.DATA + " LIKE ?", new String[]{path}, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                return cursor.getLong(idColumn);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
}
