/*
 * Typed get and put pairs over one SharedPreferences file reached through BaseManager's context,
 * so BaseManager.init must run before any call; getDateInstall and countryIpInfo are named
 * settings built on them.
 */
package vn.talvelor.base.model;

import android.content.Context;
import android.content.SharedPreferences;

import vn.talvelor.base.manager.BaseManager;

public class BaseSettings {
    private static BaseSettings instance;

    /**
     * Created on first use and shared after that.
     */
    public static BaseSettings getInstance() {
        if (instance == null)
            instance = new BaseSettings();
        return instance;
    }

    // Every instance, this one and AppSettings', reads and writes the same file.
    private SharedPreferences preferences() {
        // Looked up on each call rather than cached; the system hands back the same preferences
        // object for a given name.
        return BaseManager.appContext().getSharedPreferences("base_settings", Context.MODE_PRIVATE);
    }

    public void put(String key, int value) {
        // apply saves in the background, but a get right after already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }

    public int get(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void put(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public long get(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    private final String KEY_DATE_INSTALL = "pref_key_date_install";

    // Time of the first run, stored on the first call and kept from then on.
    public long getDateInstall() {
        long date = get(KEY_DATE_INSTALL, 0L);
        // 0 doubles as the not-yet-stored marker, since it is also the default passed to get.
        if (date == 0L) {
            date = System.currentTimeMillis();
            put(KEY_DATE_INSTALL, date);
        }
        return date;
    }

    private final String KEY_COUNTRY_IP_INFO = "pref_key_country_ip_info";

    /**
     * The stored country text, empty until the setter below first stores one.
     */
    public String countryIpInfo() {
        return get(KEY_COUNTRY_IP_INFO, "");
    }

    public void countryIpInfo(String country) {
        put(KEY_COUNTRY_IP_INFO, country);
    }
}
