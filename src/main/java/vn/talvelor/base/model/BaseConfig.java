/*
 * Holds the app's remote configuration as one shared object that Gson fills from JSON: update
 * details, ad keys, ad display settings, network choices, list slot placement and a list of other
 * apps. getInstance builds it lazily from a downloaded copy in app storage or else from a bundled
 * asset, then drops listed apps that are already installed. loadNewConfig fetches fresh JSON on a
 * worker thread, saves it to that same file and clears the instance so the next getInstance
 * rebuilds from it; it may also look up and store the device's country. The nested classes mirror
 * the JSON objects, and @SerializedName maps keys spelled differently from their fields.
 */
package vn.talvelor.base.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import vn.talvelor.base.manager.BaseManager;
import vn.talvelor.base.util.BaseUtils;
import vn.talvelor.base.util.Log;

public class BaseConfig {
    /**
     * Null until the first getInstance, and set back to null by loadNewConfig after it saves new
     * JSON so the next call rebuilds.
     */
    private static BaseConfig instance;
    // Host of the config and country requests; null keeps the given hosts.
    public static String host = null;
    /**
     * Gson creates BaseConfig through its no-argument constructor, so keys missing from the JSON
     * leave these default objects in place and the getters return non-null.
     */
    private Update update = new Update();
    private key key = new key();
    private config_ads config_ads = new config_ads();
    private ads_network_new ads_network_new = new ads_network_new();
    /**
     * The JSON key is spelled thumnail_config, and the getter keeps that spelling.
     */
    @SerializedName("thumnail_config")
    private thumbnail_config thumbnail_config = new thumbnail_config();
    /**
     * After getInstance it holds only entries whose package was not installed when the list was
     * filtered.
     */
    private ArrayList<more_apps> more_apps = new ArrayList<>();

    /**
     * Synchronized on the class, the same lock loadNewConfig takes to clear the instance. A saved
     * download wins over the bundled asset, and any read or parse error is swallowed so the
     * defaults are used instead.
     */
    public static synchronized BaseConfig getInstance() {
        if (instance == null) {
            try {
                // Same path loadNewConfig writes to, so a successful download is picked up on the
                // next rebuild.
                File file = new File(BaseManager.appContext().getFilesDir().getPath() + "/txt/base.txt");
                if (file.exists()) {
                    Log.d("base file in sdcard");
                    instance = new Gson().fromJson(BaseUtils.readTxtFile(file), BaseConfig.class);
                } else {
                    Log.d("base file in assets");
                    instance = new Gson().fromJson(BaseUtils.readFileFromAsset(BaseManager.appContext(), "base.txt"), BaseConfig.class);
                }
            } catch (Exception e) {
            }
            // Covers both a thrown exception and a parse that yields null, so callers never
            // receive null.
            if (instance == null) {
                instance = new BaseConfig();
            }
            // Runs on every rebuild, including the defaults case, so installed apps are dropped
            // from whichever list was loaded.
            instance.initMoreApps();
        }
        return instance;
    }


    /**
     * Starts the request on a new thread and returns at once, and the listener is called on that
     * thread, not the main thread. Only later getInstance calls see new values; this object and
     * anything already holding it keep the old ones.
     */
    public void loadNewConfig(final BaseConfigListener baseConfigListener) {
        new Thread() {
            @Override
            public void run() {
                super.run();

                // A non-null host replaces only the scheme and host; the path and query, with
                // install date, version code and package name, stay the same.
                String url = (host != null ? host : "https://sdk.config-server.example") + "/android/apps/control-new.php?code=92702&date_install=" + BaseSettings.getInstance().getDateInstall() + "&version=" + BaseUtils.getVersionCode(BaseManager.appContext()) + "&deviceID=" + "null" + "&country=" + "null" + "&referrer=" + "null" + "&ipInfo=" + "null" + "&packageName=" + BaseManager.appContext().getPackageName();
                Log.v("url control: " + url);

                try {
                    Request request = new Request.Builder().url(url).build();
                    // execute blocks until the response arrives, which is why the call runs on
                    // this worker thread.
                    Response response = BaseManager.okHttpClient().newCall(request).execute();
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        BaseConfig baseConfig = new Gson().fromJson(body, BaseConfig.class);
                        // Only a body that parses to a non-null object is saved; a reply that
                        // fails to parse or parses to null leaves the stored file unchanged.
                        if (baseConfig != null) {
                            BaseUtils.writeTxtFile(new File(BaseManager.appContext().getFilesDir().getPath() + "/txt/base.txt"), body);
                            // Clearing under the class lock means a concurrent getInstance either
                            // finishes with the old data or rebuilds from the file just written.
                            synchronized (BaseConfig.class) {
                                BaseConfig.instance = null;
                            }
                            if (baseConfigListener != null) {
                                baseConfigListener.onSuccess();
                            }
                            // Returning here skips the onFailed call below.
                            return;
                        }
                    }
                    response.close();

                } catch (Exception e) {
                    Log.e("get base from api config", e);
                }
                if (baseConfigListener != null) {
                    baseConfigListener.onFailed();
                }
            }
        }.start();

        // The country lookup runs on its own thread, independent of the config request, and only
        // while no country is stored; neither waits for the other.
        if (TextUtils.isEmpty(BaseSettings.getInstance().countryIpInfo())) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Checked again because another call may have stored a country after the
                        // outer check.
                        if (TextUtils.isEmpty(BaseSettings.getInstance().countryIpInfo())) {
                            Request request = new Request.Builder().url((host != null ? host : "https://ipinfo.io") + "/json").build();
                            Response response = BaseManager.okHttpClient().newCall(request).execute();
                            if (response.isSuccessful()) {
                                String body = response.body().string();
                                JSONObject object = new JSONObject(body);
                                // Locale.ROOT keeps the result independent of the device language,
                                // so IN becomes in even under a Turkish locale. A missing country
                                // key makes getString throw, and the catch below stores nothing.
                                BaseSettings.getInstance().countryIpInfo(object.getString("country").toLowerCase(Locale.ROOT));
                            }
                            response.close();
                        }
                    } catch (Exception e) {
                        Log.e("get country ip info", e);
                    }
                }
            }.start();
        }

    }

    /**
     * Drops each entry whose package is installed; if a check throws, the loop stops and the
     * entries not yet checked stay in the list.
     */
    public void initMoreApps() {
        try {
            // Removal goes through the iterator because removing from the list inside this loop
            // would throw ConcurrentModificationException.
            for (Iterator<more_apps> iterator = more_apps.iterator(); iterator.hasNext(); ) {
                BaseConfig.more_apps more_app = iterator.next();
                if (BaseUtils.isInstalled(BaseManager.appContext(), more_app.getPackagename())) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            Log.e("initMoreApps", e);
        }
    }

    public Update getUpdate() {
        return update;
    }

    public BaseConfig.key getKey() {
        return key;
    }


    public config_ads getConfig_ads() {
        return config_ads;
    }

    public BaseConfig.ads_network_new getAds_network_new() {
        return ads_network_new;
    }

    public BaseConfig.thumbnail_config getThumnail_config() {
        return thumbnail_config;
    }

    public ArrayList<BaseConfig.more_apps> getMore_apps() {
        return more_apps;
    }


    /**
     * Holds the update object from the JSON; each String defaults to empty and each int to 0 when
     * its key is absent.
     */
    public static class Update {
        private int status = 0;
        private int offset_show = 0;
        private String title = "";
        private String description = "";
        private String url_store = "";
        private String type = "";
        private String version = "";
        private String packagename = "";

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOffset_show() {
            return offset_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl_store() {
            return url_store;
        }

        public void setUrl_store(String url_store) {
            this.url_store = url_store;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPackagename() {
            return packagename;
        }
    }


    /**
     * Each of the three nested key objects starts as a default instance, so its getter stays
     * non-null when the JSON leaves that object out.
     */
    public static class key {
        private admob admob = new admob();
        private facebook facebook = new facebook();
        private huawei huawei = new huawei();

        public BaseConfig.key.admob getAdmob() {
            return admob;
        }

        public BaseConfig.key.facebook getFacebook() {
            return facebook;
        }

        public BaseConfig.key.huawei getHuawei() {
            return huawei;
        }

        /**
         * Its getters return the declared default id whenever the loaded value is null or empty,
         * since TextUtils.isEmpty is true for both, so JSON sending null or an empty string still
         * yields an id.
         */
        public static class admob {
            private String appid = "ca-app-pub-3940256099942544~3347511713";
            private String banner = "ca-app-pub-3940256099942544/6300978111";
            private String popup = "ca-app-pub-3940256099942544/1033173712";
            /**
             * native is a Java keyword and cannot be a field name, so the JSON key maps to
             * nativeId.
             */
            @SerializedName("native")
            private String nativeId = "ca-app-pub-3940256099942544/2247696110";
            private String rewardId = "ca-app-pub-3940256099942544/5224354917";

            public String getBanner() {
                if (TextUtils.isEmpty(banner)) {
                    return "ca-app-pub-3940256099942544/6300978111";
                }
                return banner;
            }

            public String getPopup() {
                if (TextUtils.isEmpty(popup)) {
                    return "ca-app-pub-3940256099942544/1033173712";
                }
                return popup;
            }

            public String getNativeId() {
                if (TextUtils.isEmpty(nativeId)) {
                    return "ca-app-pub-3940256099942544/2247696110";
                }
                return nativeId;
            }

            public String getRewardId() {
                if (TextUtils.isEmpty(rewardId)) {
                    return "ca-app-pub-3940256099942544/5224354917";
                }
                return rewardId;
            }
        }

        /**
         * Unlike the admob getters, these return the loaded value unchanged, so a null or empty
         * value from the JSON reaches the caller as is.
         */
        public static class facebook {
            private String banner = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
            private String banner_native = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
            private String popup = "YOUR_FACEBOOK_POPUP_PLACEMENT_ID";
            @SerializedName("thumbai")
            private String thumbnail = "YOUR_FACEBOOK_THUMBNAIL_PLACEMENT_ID";

            public String getBanner() {
                return banner;
            }

            public String getBanner_native() {
                return banner_native;
            }

            public String getPopup() {
                return popup;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        public static class huawei {
            private String banner = "testw6vs28auh3";
            /**
             * Same keyword mapping as in admob: the JSON key native fills nativeKey.
             */
            @SerializedName("native")
            private String nativeKey = "testy63txaom86";
            private String popup = "testb4znbuh3n2";

            public String getBanner() {
                return banner;
            }

            public String getNativeKey() {
                return nativeKey;
            }

            public String getPopup() {
                return popup;
            }
        }
    }

    /**
     * package_app_pro has no initializer and stays null when its key is absent; the other fields
     * keep the values declared here, and both country lists start empty.
     */
    public static class config_ads {
        private String package_app_pro;
        private int show_button_pro = 0;
        private int time_start_show_popup = 0;
        private int offset_time_show_popup = 120;
        private int offset_time_show_openapp = 72000;
        private int time_hidden_to_click_banner = 0;
        private int time_hidden_to_click_popup = 0;
        private int ads_max_enable = 1;
        private int ads_admob_enable = 1;
        private int start_index_show_native_small = 2;
        private int offset_index_show_native_small = 12;
        /**
         * Its setter changes only the current instance, so the change lasts until the instance is
         * rebuilt.
         */
        private String ads_network = "is";

        private ArrayList<String> hide_ads_country = new ArrayList<>();
        private int is_show_popup_splash = 1;
        private ArrayList<String> show_ads_country = new ArrayList<>();

        public int getShow_button_pro() {
            return show_button_pro;
        }

        public String getPackage_app_pro() {
            return package_app_pro;
        }

        public void setAds_network(String ads_network) {
            this.ads_network = ads_network;
        }

        public String getAds_network() {
            return ads_network;
        }

        public int getIs_show_popup_splash() {
            return is_show_popup_splash;
        }

        public int getOffset_time_show_openapp() {
            return offset_time_show_openapp;
        }

        public int getOffset_time_show_popup() {
            return offset_time_show_popup;
        }

        public ArrayList<String> getHide_ads_country() {
            return hide_ads_country;
        }

        public ArrayList<String> getShow_ads_country() {
            return show_ads_country;
        }

        public int getTime_start_show_popup() {
            return time_start_show_popup;
        }

        public int getAds_max_enable() {
            return ads_max_enable;
        }

        public int getAds_admob_enable() {
            return ads_admob_enable;
        }

        public int getStart_index_show_native_small() {
            return start_index_show_native_small;
        }

        public int getOffset_index_show_native_small() {
            return offset_index_show_native_small;
        }
    }

    /**
     * Each slot defaults to the string admob, and the JSON key thumbai fills thumbnail; setters
     * change only the current instance.
     */
    public static class ads_network_new {
        private String banner = "admob";
        private String popup = "admob";
        @SerializedName("thumbai")
        private String thumbnail = "admob";

        public String getBanner() {
            return banner;
        }

        public String getPopup() {
            return popup;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }


    /**
     * With start_show s and offset_show k, slots sit at s, s+k+1, s+2(k+1) and so on, leaving k
     * data items between them; with the defaults 4 and 6 they are at 4, 11 and 18.
     */
    public static class thumbnail_config {
        @SerializedName("start_video_show_thumbai")
        private int start_show = 4;
        @SerializedName("offset_video_to_show_thumbai")
        private int offset_show = 6;

        @SerializedName("random_show_thumbai_hdv")
        private int random_show_local = 20;
        @SerializedName("random_show_popup_hdv")
        private int random_show_local_popup = 20;

        // List size once the ad slots are inserted
        public int getSizeList(int originSize) {
            int newSize = originSize;
            // Zero gets its own branch because the next test divides by getStart_show(); both
            // branches use the same formula. With defaults, 10 items become 10 + 1 + (10 - 4) / 6
            // = 12, holding slots 4 and 11.
            if (getStart_show() == 0) {
                newSize = newSize + 1 + (newSize + 1 - (getStart_show() + 1)) / getOffset_show();
            } else if (newSize / getStart_show() >= 1) {
                newSize = newSize + 1 + (newSize + 1 - (getStart_show() + 1)) / getOffset_show();
            }
            return newSize;
        }

        public boolean isAds(int position) {
            // With defaults, position 11 gives 11 - 4 = 7 and 7 % 7 == 0, so it is a slot;
            // position 12 gives 8 and is not.
            return (position - getStart_show()) >= 0 && (position - getStart_show()) % (getOffset_show() + 1) == 0;
        }

        // Maps a list position back to the index in the data without ad slots
        public int getRealPosition(int position) {
            if (position >= getStart_show()) {
                // Traced for data positions with defaults: 12 gives 12 - 1 - (12 - 5) / 7 = 10,
                // and 5 gives 4; positions below the start pass through unchanged.
                return position - 1 - (position - (getStart_show() + 1)) / (getOffset_show() + 1);
            }
            return position;
        }

        public int getStart_show() {
            return start_show;
        }

        public void setStart_show(int start_show) {
            this.start_show = start_show;
        }

        public int getOffset_show() {
            return offset_show;
        }

        public void setOffset_show(int offset_show) {
            this.offset_show = offset_show;
        }

        public int getRandom_show_local() {
            return random_show_local;
        }

        public void setRandom_show_local(int random_show_local) {
            this.random_show_local = random_show_local;
        }

        public int getRandom_show_local_popup() {
            return random_show_local_popup;
        }

        public void setRandom_show_local_popup(int random_show_local_popup) {
            this.random_show_local_popup = random_show_local_popup;
        }
    }

    /**
     * Each String field except button_name defaults to empty, so only button_name stays null when
     * the JSON omits it.
     */
    public static class more_apps implements Serializable {
        private String title = "";
        private String description = "";
        private String packagename = "";
        private String type = "";
        private String icon = "";
        private String url_store = "";
        private String banner = "";
        private String thumbai = "";
        private String popup = "";
        private String button_name;
        private String thumbai_type = "static";

        /**
         * A null thumbai_type, which Gson sets when the JSON sends null, makes equals throw, and
         * the catch counts that as static; any other value returns false.
         */
        public boolean isStatic() {
            try {
                return thumbai_type.equals("static");
            } catch (Exception e) {
                return true;
            }
        }

        public String getButton_name() {
            return button_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl_store() {
            return url_store;
        }

        public void setUrl_store(String url_store) {
            this.url_store = url_store;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getThumbai() {
            return thumbai;
        }

        public void setThumbai(String thumbai) {
            this.thumbai = thumbai;
        }

        public String getPopup() {
            // When popup is null or empty, the thumbai image is returned instead.
            if (popup == null || popup.equals("")) {
                return thumbai;
            }
            return popup;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }
    }
}
