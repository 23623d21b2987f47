/*
 * Wraps the AppLovin MAX SDK: it initializes the SDK, loads and shows one shared interstitial ad,
 * and falls back to AdmobAds when a MAX load fails or no MAX ad is ready. All state is static: an
 * init flag, a loading flag, the current MaxInterstitialAd and the caller's pending close
 * listener. Calls are meant to go initApplovin, then setupPopupApplovinAds (which loads only when
 * every gate passes), then showPopupAds. The ad listener clears the shared ad and listener after
 * the ad is hidden or fails to display, so a later setup call can load the next one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Arrays;
import java.util.List;

import vn.com.eltaria.ui.main.PermissionActivity;
import vn.talvelor.base.model.BaseConfig;

public class ApplovinAds {
    private static String LOG_TAG = "Applovin Max Ads";
    public static final String key_max_banner = "YOUR_MAX_BANNER_AD_UNIT_ID";
    public static final String key_max_popup = "YOUR_MAX_POPUP_AD_UNIT_ID";

    /**
     * Set only in the SDK initialization callback and never reset; popup and banner loading both
     * check it, so nothing from MAX loads before the SDK reports ready.
     */
    private static boolean isInitApplovinDone;
    public static boolean isInitApplovinDone(){
        return isInitApplovinDone;
    }
    /**
     * Registers advertising IDs that the SDK treats as test devices; initApplovin calls this
     * before initializeSdk so the settings are in place when the SDK starts.
     */
    private static void addTestDeviceApplovin(Context context) {
        List<String> testDeviceIds = Arrays.asList(
                "00000000-0000-0000-0000-000000000001",
                "00000000-0000-0000-0000-000000000002",
                "00000000-0000-0000-0000-000000000003",
                "00000000-0000-0000-0000-000000000004",
                "00000000-0000-0000-0000-000000000005",
                "00000000-0000-0000-0000-000000000006",
                "00000000-0000-0000-0000-000000000007",
                "00000000-0000-0000-0000-000000000008",
                "00000000-0000-0000-0000-000000000009",
                "00000000-0000-0000-0000-000000000010",
                "00000000-0000-0000-0000-000000000011",
                "00000000-0000-0000-0000-000000000012",
                "00000000-0000-0000-0000-000000000013",
                "00000000-0000-0000-0000-000000000014",
                "00000000-0000-0000-0000-000000000015",
                "00000000-0000-0000-0000-000000000016",
                "00000000-0000-0000-0000-000000000017",
                "00000000-0000-0000-0000-000000000018",
                "00000000-0000-0000-0000-000000000019",
                "00000000-0000-0000-0000-000000000020",
                "00000000-0000-0000-0000-000000000021",
                "00000000-0000-0000-0000-000000000022",
                "00000000-0000-0000-0000-000000000023",
                "00000000-0000-0000-0000-000000000024"
        );
        AppLovinSdk.getInstance( context ).getSettings().setTestDeviceAdvertisingIds( testDeviceIds );
    }

    public static void initApplovin(Context context) {
        addTestDeviceApplovin(context);

        // Selects MAX as the mediation provider before initialization begins.
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // This callback runs asynchronously; until it fires, setupPopupApplovinAds and
                // BannerAds skip MAX entirely.
                isInitApplovinDone = true;
            }
        } );

    }


    private static MaxInterstitialAd interstitialAd;
    /**
     * The close listener stored by showPopupAds and called by the ad listener when the ad is
     * hidden or fails to display; null means there is no one to notify.
     */
    private static PopupNetworkAds.OnShowAdCompleteListener onAdPopupApplovin;

    /**
     * Blocks a second load while one is in flight; cleared on both load success and load failure.
     */
    private static boolean isLoadingPopupApplovinAds;
    public static void setupPopupApplovinAds(Activity activity){
        boolean isCanShowPopupAdsNow = PopupNetworkAds.checkConditionPopupAds(activity);
        // Loads only when all six conditions hold: SDK ready, no load in progress, no ad already
        // held, PopupNetworkAds allows a popup now, the popup network is "max", and the remote MAX
        // switch equals 1. A non-null interstitialAd blocks reloads until a show or
        // clearPopupApplovinAds nulls it.
        if(isInitApplovinDone
                && !isLoadingPopupApplovinAds
                && interstitialAd==null
                && isCanShowPopupAdsNow
                && PopupNetworkAds.ADS_NETWORK_POPUP.equals("max")
                && BaseConfig.getInstance().getConfig_ads().getAds_max_enable() == 1){
            loadPopupApplovinAds(activity);
        }
    }
    /**
     * Loads with no gating of its own and replaces any ad already held; the anonymous listener
     * captures activity for the timestamp and fallback paths.
     */
    public static void loadPopupApplovinAds(Activity activity){
        isLoadingPopupApplovinAds = true;
        interstitialAd = new MaxInterstitialAd( key_max_popup, activity );
        interstitialAd.setListener( new MaxAdListener() {

            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                Log.d(LOG_TAG, "Ad was loaded.");
                isLoadingPopupApplovinAds = false;
            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                Log.d(LOG_TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                try {
                    // A dismissal inside PermissionActivity records the open-app ad time, and any
                    // other activity records the popup ad time, so each kind gets its own saved
                    // timestamp.
                    if(PermissionActivity.class.isInstance(activity)){
                        PopupNetworkAds.saveTimeOpenAppAds(activity);
                    }
                    else{
                        PopupNetworkAds.saveTimePopupAds(activity);
                    }
                    if(onAdPopupApplovin!=null){
                        onAdPopupApplovin.onCloseAdComplete();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Sits outside the try, so the shared ad and listener are dropped even when saving
                // the time or the callback throws.
                clearPopupApplovinAds();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                // A failed display still notifies the caller, so its pending action runs as if the
                // ad had closed.
                try {
                    if(onAdPopupApplovin!=null){
                        onAdPopupApplovin.onCloseAdComplete();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                clearPopupApplovinAds();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                Log.d(LOG_TAG, error.getMessage());
                isLoadingPopupApplovinAds = false;
                clearPopupApplovinAds();
                // Falls back to an AdMob interstitial only when the configured network is "max";
                // showPopupAds later checks that fallback through AdmobAds.isReadyPopup.
                String config_network = PopupNetworkAds.loadConfigNetwork();
                if(config_network.equals("max")){
                    AdmobAds.loadPopupAdmobAds(activity);
                }
            }
        } );
        interstitialAd.loadAd();
    }
    /**
     * Also drops the caller's listener, so any later hidden or failure callback notifies nobody.
     */
    public static void clearPopupApplovinAds(){
        interstitialAd = null;
        onAdPopupApplovin = null;
    }

    /**
     * False both when no ad is held and when the held ad has not finished loading.
     */
    public static boolean isReadyPopup(){
        return interstitialAd!=null && interstitialAd.isReady();
    }

    /**
     * Does nothing when the listener is null. Otherwise the caller is reached through one of three
     * paths: the MAX ad, whose listener later calls onCloseAdComplete; the AdMob ad when the
     * network is "max" and an AdMob ad is ready; or an immediate onCloseAdComplete on the UI
     * thread.
     */
    public static void showPopupAds(Activity activity,PopupNetworkAds.OnShowAdCompleteListener onShowAdCompleteListener){
        onAdPopupApplovin = onShowAdCompleteListener;
        if(onAdPopupApplovin!=null){
            if (isReadyPopup()){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Readiness is checked again inside the UI-thread task because the
                            // shared ad can change between posting and running.
                            if(isReadyPopup()){
                                interstitialAd.showAd();
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                        // Nulling right after showAd lets the interstitialAd==null gate in
                        // setupPopupApplovinAds start a new load; onAdPopupApplovin stays set
                        // until onAdHidden or onAdDisplayFailed clears it.
                        interstitialAd = null;
                    }
                });
            }
            else {
                String config_network = PopupNetworkAds.loadConfigNetwork();
                if(config_network.equals("max") && AdmobAds.isReadyPopup()){
                    AdmobAds.showPopupAdmobAds(activity,onAdPopupApplovin);
                }
                else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // With no ad from either network, the caller is still released on
                                // the UI thread so its deferred action is not lost.
                                onAdPopupApplovin.onCloseAdComplete();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }
}
