/*
 * Static helpers that read and write app-wide settings in one private SharedPreferences file,
 * "preferences_global", which every method looks up by that same name, so all of them share one
 * key space. Plain strings go through getValue/setValue, and longs are kept as decimal strings on
 * top of them. Typed booleans and strings cover lock screen, storage, song, dark mode, default
 * song, default URI and language. The string/long and boolean setters write with commit(), which
 * blocks until the write is done, while the default song, URI and language setters use apply(),
 * which updates memory at once and writes to disk in the background.
 */
package vn.com.eltaria.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

public class SharedPreferencesGlobalUtil {
    public static final String LANGUAGE = "LANGUAGE";
    public static final String CONFIG_DARK = "CONFIG_DARK";
    /**
     * Returns null when the key has never been set or was removed by setValue.
     */
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * A null value deletes the key instead of storing it, so a later getValue returns null again.
     */
    public static void setValue(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit();
        if (value != null) {
            edit.putString(key, value);
        } else {
            edit.remove(key);
        }
        // commit() writes synchronously, so the value is on disk when this method returns.
        edit.commit();
    }

    /**
     * A missing or empty value becomes "0", and an unparseable one such as "12a" also yields 0, so
     * a result of 0 can mean stored zero, absent, or bad text.
     */
    public static long getLongValue(Context context, String key) {
        String realValue = getValue(context, key);
        realValue = TextUtils.isEmpty(realValue) ? "0" : realValue;
        try {
            return Long.parseLong(realValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setLongValue(Context context, String key, long value) {
        // Stored as text, e.g. 42 becomes "42", so getValue on the same key returns "42".
        setValue(context, key, value + "");
    }
    /**
     * Boolean kept under the key "status", read back by getLockscreenSave.
     */
    public static void setLockscreenSave(Context context,boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =  preferences.edit();
        editor.putBoolean("status",status);
        editor.commit();
    }
    public static boolean getLockscreenSave(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global",Context.MODE_PRIVATE);
        return preferences.getBoolean("status",false);
    }

    /**
     * Key "getStorageSave" is the same one getStorageSave reads, default false.
     */
    public static void setStorageSave(Context context,boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =  preferences.edit();
        editor.putBoolean("getStorageSave",status);
        editor.commit();
    }
    public static boolean getSongSave(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global",Context.MODE_PRIVATE);
        return preferences.getBoolean("song",false);
    }

    public static void setSongSave(Context context,boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =  preferences.edit();
        editor.putBoolean("song",status);
        editor.commit();
    }

    /**
     * Defaults to true, so auto dark counts as on until setAutoDark(false) is stored.
     */
    public static boolean getAutoDark(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global",Context.MODE_PRIVATE);
        return preferences.getBoolean("auto",true);
    }

    public static void setAutoDark(Context context,boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("auto",status);
        editor.commit();
    }

    /**
     * Uses the CONFIG_DARK constant as key, which setConfigdark also writes.
     */
    public static boolean getConfigDark(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        return preferences.getBoolean(CONFIG_DARK, false);
    }

    public static void setConfigdark(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(CONFIG_DARK, status);
        editor.commit();
    }
    public static boolean getStorageSave(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global",Context.MODE_PRIVATE);
        return preferences.getBoolean("getStorageSave",false);
    }

    /**
     * Returns "" rather than null when no default song URI is stored.
     */
    public final static String getdefaultUriSong(Context context) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getString("defaultUriSong", "");
    }
    public final static void setdefaultUriSong(Context context, String value) {
        context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit().putString("defaultUriSong", value).apply();
    }
    public final static String getdefaultNameSong(Context context) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getString("defaultNameSong", "");
    }
    public final static void setdefaultNameSong(Context context, String value) {
        context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit().putString("defaultNameSong", value).apply();
    }
    /**
     * Falls back to the literal "default" when nothing is stored.
     */
    public final static String getUriDeffault(Context context) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getString("defaultUri", "default");
    }

    public final static void setUriDeffault(Context context, String value) {
        context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit().putString("defaultUri", value).apply();
    }
    /**
     * The fallback is the device locale's language code and is not saved, so it follows device
     * changes until setLanguage stores a value.
     */
    public static final String getLanguage(Context context) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).

        getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static final void setLanguage(Context context, String language) {
        context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit().putString(LANGUAGE, language).apply();
    }
}
