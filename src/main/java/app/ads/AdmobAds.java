/*
 * Loads, caches and shows AdMob app-open and interstitial ads through static state shared by every
 * caller. initAdmob must finish first, because both setup methods check the flag set in its
 * initialization callback. Each setup method starts a load only when several gates pass, and the
 * load callback fills the cache and attaches full-screen callbacks. A show method stores the
 * caller's listener, shows the cached ad on the UI thread and drops it. The full-screen callbacks
 * then report the close through that listener and clear the state, while a failed load hands off
 * to ApplovinAds.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vn.talvelor.base.model.BaseConfig;

public class AdmobAds {

    private static String LOG_TAG = "Admob Ads";
    /**
     * Set only from the MobileAds initialization callback and never reset, so setup calls made
     * before initialization completes load nothing.
     */
    private static boolean isInitAdmobDone = false;
    /**
     * True while an app-open load is in flight, so repeated setup calls cannot start parallel
     * loads; both load callbacks reset it.
     */
    private static boolean isLoadingOpenAppAds = false;
    /**
     * Cached app-open ad; non-null means one is ready to show. It is nulled as soon as it is
     * shown, so the same ad is not shown twice.
     */
    private static AppOpenAd mOpenAppAds;
    private static boolean isLoadingPopupAdmobAds = false;
    private static InterstitialAd mInterstitialAd;

    public static final String key_admob_openapp = "YOUR_ADMOB_OPENAPP_UNIT_ID";
    public static final String key_admob_banner = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String key_admob_native = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static final String key_admob_popup = "YOUR_ADMOB_POPUP_UNIT_ID";

    /**
     * Listeners stored by the show methods and notified by the full-screen callbacks when the ad
     * closes or fails to show; null means no caller is waiting.
     */
    public static PopupNetworkAds.OnShowAdCompleteListener onAdOpenApp;
    public static PopupNetworkAds.OnShowAdCompleteListener onAdPopupAdmob;

    // check ads

    public static boolean isInitAdmobDone() {
        return isInitAdmobDone;
    }

    public static boolean isReadyOpenApp() {
        return mOpenAppAds != null;
    }

    public static boolean isReadyPopup() {
        return mInterstitialAd != null;
    }

    /**
     * Drops both the cached ad and its listener, after which the next setup call can start a new
     * load.
     */
    public static void clearOpenAppAds() {
        mOpenAppAds = null;
        onAdOpenApp = null;
    }

    public static void clearPopupAdmobAds() {
        mInterstitialAd = null;
        onAdPopupAdmob = null;
    }

    /**
     * MobileAds.initialize runs asynchronously; isInitAdmobDone stays false until the completion
     * callback fires.
     */
    public static void initAdmob(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                isInitAdmobDone = true;
            }
        });
    }

    // open app ads

    public static void setupOpenAppAds(Activity activity) {
        boolean checkCondition = PopupNetworkAds.checkConditionOpenAppAds(activity);
        // Loads only when every gate passes: SDK ready, no load running, nothing cached, the
        // open-app condition, popup network set to "admob", and the remote enable flag exactly 1.
        // Any other flag value, such as 0, skips the load.
        if (isInitAdmobDone && !isLoadingOpenAppAds && mOpenAppAds == null && checkCondition && PopupNetworkAds.ADS_NETWORK_POPUP.equals("admob") && BaseConfig.getInstance().getConfig_ads().getAds_admob_enable() == 1) {
            loadOpenAppAds(activity);
        }
    }

    private static void loadOpenAppAds(Activity activity) {
        // Set before the asynchronous load starts, so a setup call arriving meanwhile is refused.
        isLoadingOpenAppAds = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, key_admob_openapp, request,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        Log.d(LOG_TAG, "Ad OpenApp was loaded.");
                        isLoadingOpenAppAds = false;
                        mOpenAppAds = ad;
                        // The callback captures the activity passed to this load and uses it for
                        // the saved time, even if the ad is later shown from another activity.
                        mOpenAppAds.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad OpenApp dismissed fullscreen content.");
                                        try {
                                            // Only a dismiss stores the close time through
                                            // PopupNetworkAds; a failed show notifies the listener
                                            // without saving a time.
                                            PopupNetworkAds.saveTimeOpenAppAds(activity);
                                            if (onAdOpenApp != null) {
                                                onAdOpenApp.onCloseAdComplete();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Clearing comes after the listener call so that
                                        // onAdOpenApp is still set while it is being notified.
                                        clearOpenAppAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(LOG_TAG, "Ad OpenApp failed to show fullscreen content.");
                                        try {
                                            if (onAdOpenApp != null) {
                                                onAdOpenApp.onCloseAdComplete();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        clearOpenAppAds();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad OpenApp showed fullscreen content.");
                                    }
                                }
                        );
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, loadAdError.getMessage());
                        // Resets the loading flag and clears state so a later setup call can try
                        // again.
                        isLoadingOpenAppAds = false;
                        clearOpenAppAds();
                        // When the configured network is "admob", a failed app-open load falls
                        // back to preloading an AppLovin popup ad.
                        if (PopupNetworkAds.loadConfigNetwork().equals("admob")) {
                            ApplovinAds.loadPopupApplovinAds(activity);
                        }
                    }
                }
        );
    }

    public static void showOpenAppAds(Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        // The listener is stored even when nothing is shown. With a null listener or no cached ad,
        // the method returns without showing anything and without calling the listener.
        onAdOpenApp = listener;
        if (listener != null && mOpenAppAds != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mOpenAppAds != null)
                            mOpenAppAds.show(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the ad is nulled, not the listener, because the full-screen callbacks
                    // still need onAdOpenApp to report the close; this line runs even if show
                    // threw.
                    mOpenAppAds = null;
                }
            });
        }
    }

    // popup ads

    public static void setupPopupAdmobAds(Activity activity) {
        boolean checkCondition = PopupNetworkAds.checkConditionPopupAds(activity);
        // Uses the same gates as the app-open path, but with the popup condition, the popup
        // loading flag and the interstitial cache.
        if (isInitAdmobDone && !isLoadingPopupAdmobAds && mInterstitialAd == null && checkCondition && PopupNetworkAds.ADS_NETWORK_POPUP.equals("admob") && BaseConfig.getInstance().getConfig_ads().getAds_admob_enable() == 1) {
            loadPopupAdmobAds(activity);
        }
    }

    public static void loadPopupAdmobAds(Activity activity) {
        // Public, so a caller can start this load directly without the gate checks in
        // setupPopupAdmobAds.
        isLoadingPopupAdmobAds = true;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, key_admob_popup, request,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(final InterstitialAd ad) {
                        Log.d(LOG_TAG, "Ad was loaded.");
                        isLoadingPopupAdmobAds = false;
                        mInterstitialAd = ad;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                                        // The listener is not called here; for a shown
                                        // interstitial it is called from
                                        // onAdShowedFullScreenContent.
                                        PopupNetworkAds.saveTimePopupAds(activity);
                                        clearPopupAdmobAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(LOG_TAG, "Ad failed to show fullscreen content.");
                                        try {
                                            if (onAdPopupAdmob != null) {
                                                onAdPopupAdmob.onCloseAdComplete();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        clearPopupAdmobAds();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad showed fullscreen content.");
                                        // Waits one second on a background thread, then on the UI
                                        // thread notifies the listener and clears the popup state.
                                        // The caller is told the ad completed while the ad may
                                        // still be on screen.
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Thread.sleep(1000L);
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                if (onAdPopupAdmob != null) {
                                                                    onAdPopupAdmob.onCloseAdComplete();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            clearPopupAdmobAds();
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }.start();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, loadAdError.getMessage());
                        isLoadingPopupAdmobAds = false;
                        clearPopupAdmobAds();
                        // As with the app-open load, a failure with "admob" as the configured
                        // network falls back to preloading an AppLovin popup.
                        if (PopupNetworkAds.loadConfigNetwork().equals("admob")) {
                            ApplovinAds.loadPopupApplovinAds(activity);
                        }
                    }
                }
        );
    }

    public static void showPopupAdmobAds(Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        // Stored before the checks, so both the full-screen callbacks and the final fallback
        // branch read it.
        onAdPopupAdmob = listener;
        if (listener != null) {
            // There are three outcomes. A cached AdMob interstitial is shown. Otherwise, when the
            // network is "admob" and AppLovin has an ad ready, AppLovin shows one with the same
            // listener. Failing both, completion is reported at once so the caller's flow
            // continues without an ad.
            if (isReadyPopup()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mInterstitialAd != null)
                                mInterstitialAd.show(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Dropped right away so a second show call cannot reuse the ad, while
                        // onAdPopupAdmob stays set for the callbacks.
                        mInterstitialAd = null;
                    }
                });
            } else if (PopupNetworkAds.loadConfigNetwork().equals("admob") && ApplovinAds.isReadyPopup()) {
                ApplovinAds.showPopupAds(activity, listener);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Posted to the UI thread like the other notification paths, so the
                            // caller gets its completion there even when no ad is available.
                            onAdPopupAdmob.onCloseAdComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
