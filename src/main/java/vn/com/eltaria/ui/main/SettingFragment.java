/*
 * Builds the settings screen: onCreateView inflates the layout, hides permission rows that are
 * already satisfied, and wires each row to an external screen (browser, app details,
 * write-settings page, the dark, sound and language activities), the rate dialog, a share action
 * and a keyboard-sound switch stored in AppSettings. onResume runs after the view exists and
 * reuses the stored `view` field. It re-checks the permissions so rows disappear once the user
 * returns from system settings, rebuilds the more-apps list from BaseConfig, decides whether the
 * pro button shows, and starts the PopupSaleProBottom popup. onPause stops that popup's animation,
 * so the two calls stay paired across each resume and pause.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.ads.PopupSaleProBottom;
import app.ads.ProAdsActivity;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.DialogRateManager;
import vn.com.eltaria.editCall.TelecomUtils;
import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.ui.DarkActivity;
import vn.com.eltaria.ui.LanguageActivity;
import vn.com.eltaria.ui.SoundActivity;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.widget.SettingsMoreAppsItem;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class SettingFragment extends BaseFragment {

    /**
     * Root view kept from onCreateView; onResume and resume look up children through it, so they
     * depend on onCreateView having run first.
     */
    View view;
    TextView tv_privacy, dark_mode, tv_sound, language, tv_agree, tv_agree1;
    RelativeLayout rr_access_per, rr_modifi;
    LinearLayout llMoreApps;
    LinearLayout moreAppsList;
    Switch swKeyboardSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        SpannableString content = new SpannableString(getResources().getString(R.string.settings_privacy_mode1));
        // The span covers the whole string, from 0 to its length, so the entire privacy label is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        dark_mode = view.findViewById(R.id.dark_mode);
        tv_sound = view.findViewById(R.id.tv_sound);
        language = view.findViewById(R.id.language);
        rr_access_per = view.findViewById(R.id.rr_access_per);
        rr_modifi = view.findViewById(R.id.rr_modifi);
        tv_agree = view.findViewById(R.id.tv_agree);
        tv_agree1 = view.findViewById(R.id.tv_agree1);
        view.findViewById(R.id.setting_is_pro).setVisibility(View.GONE);

        llMoreApps = view.findViewById(R.id.llMoreApps);
        moreAppsList = view.findViewById(R.id.moreAppsList);

        view.findViewById(R.id.llMoreApps_pro).setVisibility(View.GONE);
        // This only sets the starting state; resume() hides the section again whenever BaseConfig
        // reports no more-apps entries.
        view.findViewById(R.id.llMoreApps).setVisibility(View.VISIBLE);

        tv_privacy.setText(content);
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no activity can handle the view intent, the click does nothing instead of
                // crashing.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/view/privacy-policy/"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // Không tìm thấy trình duyệt
                }
            }

        });
        // No branch here or in onResume makes these rows visible again, so once hidden they stay
        // hidden for this view's lifetime.
        if (TelecomUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rr_access_per.setVisibility(View.GONE);
        }
        boolean canWriteSettings = Settings.System.canWrite(getContext());
        if (canWriteSettings) {
            rr_modifi.setVisibility(View.GONE);
        }
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while opening the app details page is swallowed, so a failed
                // launch leaves the screen unchanged.
                try {
                    //Open the specific App Info page:
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                    startActivity(intent);

                } catch (Exception e) {
                }
            }
        });
        tv_agree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system page where the user grants this package permission to modify
                // system settings; onResume checks Settings.System.canWrite again when the user
                // comes back.
                openAndroidPermissionsMenu();
            }
        });
        dark_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), DarkActivity.class);
                startActivity(i);
            }
        });
        tv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), SoundActivity.class);
                startActivity(i);
            }
        });
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), LanguageActivity.class);
                startActivity(i);
            }
        });
        swKeyboardSound = view.findViewById(R.id.swKeyboardSound);
        // The saved value is applied before the listener is attached, so this initial setChecked
        // does not trigger a write back to AppSettings.
        swKeyboardSound.setChecked(AppSettings.getInstance().keyboardSound());
        swKeyboardSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().keyboardSound(isChecked);
            }
        });


        view.findViewById(R.id.tvRate).setOnClickListener(view -> {
            // The cast relies on the fragment's context being its host Activity, which
            // DialogRateManager.show needs.
            DialogRateManager.show((Activity)getContext());
        });

        view.findViewById(R.id.tvShare).setOnClickListener(view -> {
            // The shared text is the share message, a newline, then a store link ending in this
            // app's package name.
            BaseUtils.shareText(getContext(),getContext().getString(com.roughike.bottombar.R.string.app_name),getString(R.string.share_msg)+"\nhttps://play.google.com/store/apps/details?id="+getContext().getPackageName());
        });


        return view;
    }

    /**
     * Returns false for an empty package name, when no activity resolves a plain view intent, or
     * when the package manager throws NameNotFoundException; otherwise true, for example when the
     * pro package is present on the device.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            final PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (intent.resolveActivity(packageManager) != null) {
                try {
                    packageManager.getPackageInfo(packageName,
                            PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }

            }

        }

        return false;

    }

    private void openAndroidPermissionsMenu() {
        // Unlike the tv_agree handler, this launch is not wrapped in a try block, so a missing
        // settings screen surfaces as an exception.
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeating the check on every resume lets the row disappear after the user grants access
        // in system settings and returns.
        if (TelecomUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rr_access_per.setVisibility(View.GONE);
        }
        boolean canWriteSettings = Settings.System.canWrite(getContext());
        Log.d("TAG", "Can Write Settings: " + canWriteSettings);
        if (canWriteSettings) {
            rr_modifi.setVisibility(View.GONE);
        }

        // Rebuilds the more-apps list each time the fragment resumes, so changes in BaseConfig
        // appear without recreating the view.
        resume();

        View btnUpToPro = view.findViewById(R.id.btn_up_to_pro);

        if (!TextUtils.isEmpty(BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())) {

            // The button shows only when all three hold: a pro package name is configured,
            // show_button_pro equals 1, and that package is not installed. For example,
            // show_button_pro set to 0 hides it even if the app is absent.
            if (BaseConfig.getInstance().getConfig_ads().getShow_button_pro() == 1 && !isAppInstalled(getActivity(), BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())) {
                btnUpToPro.setVisibility(View.VISIBLE);
                btnUpToPro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ProAdsActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
            } else {
                btnUpToPro.setVisibility(View.GONE);
            }

        } else {
            btnUpToPro.setVisibility(View.GONE);
        }
        // Started on every resume and matched by stopRunAnimSale in onPause.
        PopupSaleProBottom.init(getActivity(), view.findViewById(R.id.screen_root));

    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }

    public void resume() {

        try {
            // initMoreApps is called before getMore_apps is read, so the size and items below come
            // from freshly initialised data.
            BaseConfig.getInstance().initMoreApps();
            // Clearing first stops entries from piling up when resume runs again on later onResume
            // calls.
            moreAppsList.removeAllViews();
            if (BaseConfig.getInstance().getMore_apps().size() > 0) {
                llMoreApps.setVisibility(View.VISIBLE);

                for (int i = 0; i < BaseConfig.getInstance().getMore_apps().size(); i++) {
                    BaseConfig.more_apps item = BaseConfig.getInstance().getMore_apps().get(i);
                    SettingsMoreAppsItem addMore = new SettingsMoreAppsItem(getContext());
                    addMore.setItem(item);
                    moreAppsList.addView(addMore);
                    // the last item has no divider line
                    if (i == BaseConfig.getInstance().getMore_apps().size() - 1) {
                        addMore.binding.line0.setVisibility(View.GONE);
                    }
                }
            } else {
                llMoreApps.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            vn.talvelor.base.util.Log.e("more apps settings", e);

        }
    }
}
