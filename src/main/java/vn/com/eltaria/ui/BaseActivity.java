package vn.com.eltaria.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.utils.LocaleHelper;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;

public class BaseActivity extends vn.talvelor.base.activity.BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.updateContextLocale(newBase));
    }

    /**
     * Colours the status bar for the light or dark theme: it follows the system night mode when
     * getAutoDark is true, otherwise the stored dark setting. Called before super.onCreate, so it
     * touches only the window.
     */
    public void setFullScreen() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            boolean dark;
            if (SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext())) {
                dark = DarkModeUtil.isNightMode(getApplicationContext());
            } else {
                dark = SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext());
            }
            if (dark) {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.white));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
