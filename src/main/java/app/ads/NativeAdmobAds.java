/*
 * Holds at most one loaded AdMob native ad in static state that every caller shares. loadNativeAd
 * starts a request only when AdMob init is done, no request is running, no ad is held and the
 * config's admob flag is 1. The loader callbacks then either store the ad or just clear the
 * loading flag. showNativeAd hands the held ad to a TemplateView, and destroyNative releases it so
 * a later loadNativeAd can fetch a new one.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import vn.talvelor.base.model.BaseConfig;

// The one native ad shown in the contact list.
public class NativeAdmobAds {

    private static String LOG_TAG = "Admob Native Ads";
    private static NativeAd mNativeAd;
    /**
     * Stops requests from overlapping: it is set before loadAd and cleared in both the loaded and
     * the failed callback.
     */
    private static boolean isLoadingNativeAd = false;

    public static boolean isReady() {
        return mNativeAd != null;
    }

    public static void loadNativeAd(Activity activity) {
        // Any one of the four conditions returns silently; for example, a second call while the
        // first request is pending ends here.
        if (!AdmobAds.isInitAdmobDone() || isLoadingNativeAd || mNativeAd != null || BaseConfig.getInstance().getConfig_ads().getAds_admob_enable() != 1) {
            return;
        }
        isLoadingNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(activity, AdmobAds.key_admob_native)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d(LOG_TAG, "Ad was loaded.");
                        isLoadingNativeAd = false;
                        mNativeAd = nativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, loadAdError.getMessage());
                        isLoadingNativeAd = false;
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeAd(TemplateView templateView) {
        if (mNativeAd != null) {
            templateView.setNativeAd(mNativeAd);
        }
    }

    public static void destroyNative() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            // Clearing the field makes isReady false, so loadNativeAd may request again.
            mNativeAd = null;
        }
    }
}
