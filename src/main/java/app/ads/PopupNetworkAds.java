/*
 * Decides which ad network, "admob" or "max", serves popup and banner ads, and whether an open-app
 * or popup ad may show now. loadConfigNetwork copies the config's per-slot choices into the two
 * static fields, which the is…Config checks and the show methods read, so it must run before them;
 * both setup methods call it. The show conditions combine a country filter with time gaps,
 * measured against timestamps the saveTime methods store in BaseSettings and against the static
 * app-start time. The show methods route to AdmobAds or ApplovinAds by the popup network.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseSettings;

// Chooses the ad network (admob or max) from the remote config and decides when an open-app or popup ad may show.
public class PopupNetworkAds {

    /**
     * Both fields start as "admob" and stay that way until loadConfigNetwork runs.
     */
    public static String ADS_NETWORK_POPUP = "admob";
    public static String ADS_NETWORK_BANNER = "admob";

    private static final String KEY_TIME_OPEN_APP_ADS = "pref_key_time_open_app_ads";
    private static final String KEY_TIME_POPUP_ADS = "pref_key_time_popup_ads";
    /**
     * Set when the class loads and reset by setTimeStartAppAds; checkConditionPopupAds waits
     * time_start_show_popup seconds after this moment.
     */
    private static long timeStartAppAds = System.currentTimeMillis();

    public interface OnShowAdCompleteListener {
        void onCloseAdComplete();
    }

    // network config

    // Reads the popup and banner networks from the config and returns the popup one.
    public static String loadConfigNetwork() {
        BaseConfig baseConfig = BaseConfig.getInstance();
        String network = baseConfig.getConfig_ads().getAds_network();
        ADS_NETWORK_POPUP = networkName(baseConfig.getAds_network_new().getPopup(), network);
        ADS_NETWORK_BANNER = networkName(baseConfig.getAds_network_new().getBanner(), network);
        return ADS_NETWORK_POPUP;
    }

    private static String networkName(String value, String defaultNetwork) {
        if ("admob".equals(value) || "max".equals(value)) {
            return value;
        }
        // An unknown or null slot value falls back to the global network, which is itself narrowed
        // to the two names: slot "" with global "max" gives "max", and with a null global gives
        // "admob".
        return "max".equals(defaultNetwork) ? "max" : "admob";
    }

    public static boolean isPopupAdmobConfig() {
        return ADS_NETWORK_POPUP.equals("admob");
    }

    public static boolean isPopupApplovinConfig() {
        return ADS_NETWORK_POPUP.equals("max");
    }

    // conditions

    private static boolean checkCountry() {
        String country = BaseSettings.getInstance().countryIpInfo();
        ArrayList<String> hideCountry = BaseConfig.getInstance().getConfig_ads().getHide_ads_country();
        ArrayList<String> showCountry = BaseConfig.getInstance().getConfig_ads().getShow_ads_country();
        if (hideCountry != null && hideCountry.contains(country)) {
            return false;
        }
        // The hide list wins over the show list; an absent or empty show list allows every country
        // that is not hidden.
        return showCountry == null || showCountry.isEmpty() || showCountry.contains(country);
    }

    public static boolean checkConditionOpenAppAds(Context context) {
        BaseConfig.config_ads configAds = BaseConfig.getInstance().getConfig_ads();
        long timeLastAds = BaseSettings.getInstance().get(KEY_TIME_OPEN_APP_ADS, 0L);
        return checkCountry()
                && configAds.getIs_show_popup_splash() == 1
                && System.currentTimeMillis() - timeLastAds >= configAds.getOffset_time_show_openapp() * 1000L;
    }

    public static boolean checkConditionPopupAds(Context context) {
        BaseConfig.config_ads configAds = BaseConfig.getInstance().getConfig_ads();
        long now = System.currentTimeMillis();
        long timeLastAds = BaseSettings.getInstance().get(KEY_TIME_POPUP_ADS, 0L);
        return checkCountry()
                && now - timeStartAppAds >= configAds.getTime_start_show_popup() * 1000L
                && now - timeLastAds >= configAds.getOffset_time_show_popup() * 1000L;
    }

    public static boolean canShowPopupAdsNow(Activity activity) {
        // A ready popup on either network counts, whichever network the config picks.
        return checkConditionPopupAds(activity) && (AdmobAds.isReadyPopup() || ApplovinAds.isReadyPopup());
    }

    public static void saveTimeOpenAppAds(Context context) {
        BaseSettings.getInstance().put(KEY_TIME_OPEN_APP_ADS, System.currentTimeMillis());
    }

    public static void saveTimePopupAds(Context context) {
        BaseSettings.getInstance().put(KEY_TIME_POPUP_ADS, System.currentTimeMillis());
    }

    public static void setTimeStartAppAds() {
        timeStartAppAds = System.currentTimeMillis();
    }

    // setup

    // Starts both SDKs and loads the ad shown on the splash for the configured network.
    public static void initOpenAppAds(Activity activity) {
        loadConfigNetwork();
        if (!AdmobAds.isInitAdmobDone()) {
            AdmobAds.initAdmob(activity);
        }
        if (!ApplovinAds.isInitApplovinDone()) {
            ApplovinAds.initApplovin(activity);
        }
        // Only the configured network gets its splash ad loaded; for "max" the popup ad is set up
        // in its place.
        if (isPopupAdmobConfig()) {
            AdmobAds.setupOpenAppAds(activity);
        } else {
            ApplovinAds.setupPopupApplovinAds(activity);
        }
    }

    public static void setupPopupAds(Activity activity) {
        loadConfigNetwork();
        // Popup ads are set up on both networks, whichever one the config names.
        AdmobAds.setupPopupAdmobAds(activity);
        ApplovinAds.setupPopupApplovinAds(activity);
    }

    // show: every path ends in listener.onCloseAdComplete()

    public static void showOpenAppAds(Activity activity, OnShowAdCompleteListener listener) {
        // Falls back to a popup ad when admob is not configured or its open-app ad is not ready.
        if (isPopupAdmobConfig() && AdmobAds.isReadyOpenApp()) {
            AdmobAds.showOpenAppAds(activity, listener);
        } else {
            showPopupAds(activity, listener);
        }
    }

    public static void showPopupAds(Activity activity, OnShowAdCompleteListener listener) {
        if (isPopupApplovinConfig()) {
            ApplovinAds.showPopupAds(activity, listener);
        } else {
            AdmobAds.showPopupAdmobAds(activity, listener);
        }
    }
}
