/*
 * Keeps app preferences behind one lazily created shared instance. Each setting is a getter/setter
 * pair that calls BaseSettings put and get with a fixed key and a default value used when nothing
 * is stored. The settings cover the current tab, keypad sound, rate-app status and timing, and the
 * selected ringtone name and URI.
 */
package vn.com.eltaria.utils;

import vn.talvelor.base.model.BaseSettings;

public class AppSettings extends BaseSettings {
    private static AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null)
            instance = new AppSettings();
        return instance;
    }

    private final String KEY_CURRENT_TAB = "pref_key_current_tab";

    public void currentTab(int index) {
        put(KEY_CURRENT_TAB, index);
    }

    public int currentTab() {
        // With nothing stored, the tab index defaults to 2.
        return get(KEY_CURRENT_TAB, 2);
    }

    private final String KEY_KEYBOARD_SOUND = "pref_key_keyboard_sound";

    public void keyboardSound(boolean check) {
        put(KEY_KEYBOARD_SOUND, check);
    }

    public boolean keyboardSound() {
        return get(KEY_KEYBOARD_SOUND, true);
    }

    private final String KEY_RATE_APP = "pref_key_rate_app";

    public int statusRateApp() {
        return get(KEY_RATE_APP, 0);
    }

    public void setStatusRateApp(int result) {
        put(KEY_RATE_APP, result);
    }

    public final String SELECTED_RINGTONE_NAME = "SELECTED_RINGTONE_NAME";

    public String getKeyRingtone() {
        return get(SELECTED_RINGTONE_NAME, "Default");
    }

    public void setKeyRingtone(String val) {
        put(SELECTED_RINGTONE_NAME, val);
    }

    public final String SELECTED_RINGTONE = "SELECTED_RINGTONE";

    public String geRingtoneUri() {
        return get(SELECTED_RINGTONE, "");
    }

    public void setRingtoneUri(String val) {
        put(SELECTED_RINGTONE, val);
    }

    public final static String EMAIL_SUPPORT = "support@mail.example";

    private final String KEY_TIME_DIALOG_RATE = "pref_key_time_dialog_rate";

    /**
     * A result of 0 means no time has been recorded yet.
     */
    public long getTimeDialogRate(){
        return get(KEY_TIME_DIALOG_RATE,0L);
    }

    /**
     * When isForce is true, the current time is written only if none is stored, so repeated forced
     * calls keep the first timestamp. For example, a stored 0 becomes now, while a stored 5000
     * stays 5000. When isForce is false, the current time always overwrites the stored value.
     */
    public void setTimeDialogRate(boolean isForce){
        if(isForce){
            if(getTimeDialogRate()==0L){
                put(KEY_TIME_DIALOG_RATE, System.currentTimeMillis());
            }
            return;
        }
        put(KEY_TIME_DIALOG_RATE, System.currentTimeMillis());
    }

}
