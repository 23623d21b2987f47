/*
 * Decides between light and dark styling from two stored settings and the system night mode, then
 * applies a theme or a background drawable. When the auto setting is on, the system's night flag
 * decides; otherwise the stored dark setting does. Each configDark method applies this same rule
 * to one view and swaps between one dark and one light drawable.
 */
package vn.com.eltaria.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;

public class DarkModeUtil {

    /**
     * Starts as false and is what isIsDarkMode returns when the stored dark setting is off.
     */
    static boolean isDarkMode = false;

    public static boolean isNightMode(Context context) {
        // The mask keeps only the night bits of uiMode; only UI_MODE_NIGHT_YES gives true, while
        // NO, UNDEFINED and any other value give false.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkMode = false;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                isDarkMode = false;
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                isDarkMode = true;
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                isDarkMode = false;
                break;
        }
        return isDarkMode;
    }

    /**
     * Unlike applyTheme, this ignores the auto setting and the system night mode.
     */
    public static boolean isIsDarkMode(Context context) {
        if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
            return true;
        } else {
            return DarkModeUtil.isDarkMode;
        }
    }

    /**
     * setTheme only affects views inflated afterwards, so this has to run before the activity sets
     * its content.
     */
    public static void applyTheme(Activity activity) {
        boolean isDark = SharedPreferencesGlobalUtil.getAutoDark(activity) ? isNightMode(activity) : SharedPreferencesGlobalUtil.getConfigDark(activity);

        if (isDark) {
            activity.setTheme(R.style.DarkTheme);

        } else {
            activity.setTheme(R.style.BaseTheme);
        }
    }


    /**
     * Row background: the auto setting picks by system night mode, and otherwise the stored dark
     * flag picks.
     */
    public static void configDark(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_row_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_row));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_row_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_row));
            }
        }
    }

    public static void configDarkBG(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_bg_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_bg_light));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_bg_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_bg_light));
            }
        }
    }

    /**
     * In dark mode this uses the gray drawable, and in light mode the same row drawable as
     * configDark.
     */
    public static void configDarkGray(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_gray));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_row));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_gray));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_row));
            }
        }
    }

    public static void configDarkBackground(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_button_passcode_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_button_passcode));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.background_button_passcode_dark));
            } else {
                view.setBackground(context.getDrawable(R.drawable.background_button_passcode));
            }
        }
    }

    /**
     * The same dark drawable as configDarkSearch; only the light drawable differs.
     */
    public static void configDarkBackgroundDetail(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar1));
            } else {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar1));
            } else {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar));
            }
        }
    }

    public static void configDarkSearch(Context context, View view) {

        if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
            if (isNightMode(context)) {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar1));
            } else {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar3));
            }
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar1));
            } else {
                view.setBackground(context.getDrawable(R.drawable.bg_touchbar3));
            }
        }
    }
}
