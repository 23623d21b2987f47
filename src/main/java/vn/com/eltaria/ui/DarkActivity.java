/*
 * Lets the user pick the theme: follow the system, or a fixed dark or light one. Preferences hold
 * two flags, auto and dark. Choosing dark or light clears auto and sets dark, while the auto
 * switch stores only its own state. Each change marks the intent with "changed" and recreates the
 * activity, which applies the theme again.
 */
package vn.com.eltaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.torteren.thephone.call.dialer.databinding.ActivityDarkBinding;

import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.ui.main.MainActivity;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;

/*
 * Dark mode settings: auto_mode follows the system, dark_mode / light_mode choose a theme and turn
 * auto off, because auto overrides the choice everywhere. Each change is saved and the screen is
 * created again in the new theme; the other screens read it in their onCreate, so after a change
 * back opens the main screen anew, as the language screen does.
 */
public class DarkActivity extends BaseAdsPopupActivity {
    private ActivityDarkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        binding = ActivityDarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DarkModeUtil.configDark(this, binding.root);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Exactly one option is checked. Auto wins when set, even with dark also true; otherwise
        // dark or light follows the stored flag.
        boolean auto = SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext());
        boolean dark = SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext());
        binding.autoMode.setChecked(auto);
        binding.darkMode.setChecked(!auto && dark);
        binding.lightMode.setChecked(!auto && !dark);

        binding.autoMode.setOnClickListener(v -> {
            // The auto flag takes the switch's state as read after the click. The dark flag is
            // left as it was, so turning auto off brings back the last fixed choice.
            SharedPreferencesGlobalUtil.setAutoDark(getApplicationContext(), binding.autoMode.isChecked());
            // recreate reuses this intent, so the flag set on it outlives the restart and
            // onBackPressed can still see it.
            getIntent().putExtra("changed", true);
            recreate();
        });
        binding.darkMode.setOnClickListener(v -> choose(true));
        binding.lightMode.setOnClickListener(v -> choose(false));
    }

    private void choose(boolean dark) {
        SharedPreferencesGlobalUtil.setAutoDark(getApplicationContext(), false);
        SharedPreferencesGlobalUtil.setConfigdark(getApplicationContext(), dark);
        getIntent().putExtra("changed", true);
        recreate();
    }

    @Override
    public void onBackPressed() {
        // Without a change, back just closes the screen. With one, MainActivity is started
        // clearing the task, so every screen is built anew in the new theme, and then this one
        // finishes.
        if (getIntent().getBooleanExtra("changed", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        PopupSaleProBottom.init(this, binding.screenRoot);
    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }

    public void setFullScreen() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The bar follows the same rule as the options: with auto on, the system night mode
            // decides, else the stored flag. A light bar also gets the light-status-bar flag, so
            // its icons draw dark and stay visible.
            boolean dark = SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext())
                    ? DarkModeUtil.isNightMode(getApplicationContext())
                    : SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext());
            if (dark) {
                window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.black));
            } else {
                window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.white));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
