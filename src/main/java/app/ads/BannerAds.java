/*
 * Places one banner in the container with id rootAdBanner, choosing AppLovin MAX or AdMob from
 * PopupNetworkAds.ADS_NETWORK_BANNER, and later hides, reshows or destroys it. loadBannerAds does
 * all its view work on the UI thread. If the chosen network's SDK is not initialized, it shrinks
 * the container to 1 pixel tall instead of loading. The hide, reshow and destroy helpers find the
 * banner by casting each child of the container to each ad view type, and they swallow failed
 * casts. BaseAdsPopupActivity calls hide and reshow from onPause and onResume.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.torteren.thephone.call.dialer.R;

public class BannerAds {
	public static void loadBannerAds(Activity mActivity, View view){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String config_network = PopupNetworkAds.ADS_NETWORK_BANNER;
				// Only the values "max" and "admob" are handled; any other value skips every
				// branch and leaves the container untouched.
				if((config_network.equals("max") && !ApplovinAds.isInitApplovinDone())
					||
				  (config_network.equals("admob") && !AdmobAds.isInitAdmobDone())
				){
					// Instead of loading, the container is collapsed to 1 px height; this method
					// never restores that height, so a banner appears only on a later call made
					// after init is done.
					ViewGroup viewGroup = mActivity.findViewById(R.id.rootAdBanner);
					ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
					layoutParams.height = 1;
					viewGroup.requestLayout();
					return;
				}

				if(config_network.equals("max") && ApplovinAds.isInitApplovinDone()){
					try {
						// The try block catches exceptions from view creation or the SDK, so a
						// failed banner only prints a stack trace.
						MaxAdView adView = new MaxAdView( ApplovinAds.key_max_banner, mActivity );
						int width = ViewGroup.LayoutParams.MATCH_PARENT;
						// 50 dp is converted to pixels for the current density, then 5 is added
						// and the result rounded: at density 2.0 that is 100 + 5 = 105 px, and at
						// 2.75 it is 137.5 + 5 = 142.5, which rounds to 143 px.
						float heightDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mActivity.getResources().getDisplayMetrics());
						int heightPx = Math.round(heightDp+5);
						adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
						adView.setBackgroundColor(Color.WHITE);

						adView.setListener(new MaxAdViewAdListener() {
							@Override
							public void onAdLoaded(MaxAd ad) {
								Log.d("Applovin Max Banner Ads", "Ad was loaded.");
							}

							@Override
							public void onAdLoadFailed(String adId, MaxError error) {
								Log.d("Applovin Max Banner Ads", error.getMessage());
							}

							@Override
							public void onAdDisplayed(MaxAd ad) {
							}

							@Override
							public void onAdHidden(MaxAd ad) {
							}

							@Override
							public void onAdClicked(MaxAd ad) {
							}

							@Override
							public void onAdExpanded(MaxAd ad) {
							}

							@Override
							public void onAdCollapsed(MaxAd ad) {
							}

							@Override
							public void onAdDisplayFailed(MaxAd ad, MaxError error) {
							}
						});

						ViewGroup viewGroup = mActivity.findViewById(R.id.rootAdBanner);
						// The banner is added and the container made visible whatever the load
						// outcome; load results are only logged.
						viewGroup.addView(adView);
						// Load the ad
						adView.loadAd();
						viewGroup.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if(config_network.equals("admob") && AdmobAds.isInitAdmobDone()){
					try {
						AdView adView = new AdView(mActivity);
						// Adaptive size based on the screen width in dp, computed by getAdSize.
						adView.setAdSize(getAdSize(mActivity));
						adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						// Create an ad request.
						AdRequest adRequest = new AdRequest.Builder().build();

						int width = ViewGroup.LayoutParams.MATCH_PARENT;
						int height = ViewGroup.LayoutParams.WRAP_CONTENT;
						// The height wraps the adaptive banner's own height, unlike the fixed
						// pixel height in the MAX branch.
						adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
						adView.setBackgroundColor(Color.WHITE);
						// Start loading the ad in the background.
						adView.loadAd(adRequest);

						adView.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								Log.d("Admob Banner", "Ad was loaded.");
							}

							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
								Log.d("Admob Banner", loadAdError.getMessage());
							}

							@Override
							public void onAdOpened() {}

							@Override
							public void onAdClosed() {}

							@Override
							public void onAdClicked() {}

							@Override
							public void onAdImpression() {}
						});

						// The container is looked up through the passed view here, but through
						// mActivity in the MAX branch, so view must contain rootAdBanner.
						ViewGroup viewGroup = view.findViewById(R.id.rootAdBanner);
						viewGroup.addView(adView);
						viewGroup.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		});


	}

	/**
	 * Converts the display width from pixels to dp for the adaptive size: 1080 px at density 2.75
	 * gives 392.7, which truncates to 392 dp.
	 */
	private static AdSize getAdSize(Activity activity) {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}

	/**
	 * Destroys and removes only the first child that is an AdView or MaxAdView, then returns. A
	 * failed cast throws ClassCastException, which the empty catch absorbs so the next type is
	 * tried. A missing container leaves viewGroup null, and the outer catch prints that error.
	 */
	public static void destroy(View view){
		try{
			ViewGroup viewGroup = view.findViewById(R.id.rootAdBanner);
			for (int i=0;i<viewGroup.getChildCount();i++){
				View childView = viewGroup.getChildAt(i);
				try {
					AdView childAdView = (AdView) childView;
					if(childAdView!=null){
						childAdView.destroy();
						viewGroup.removeView(childAdView);
						// Returning right after removeView also avoids continuing the loop over
						// child indices that have just shifted.
						return;
					}
				}
				catch (Exception e){

				}
				try {
					MaxAdView childAdView = (MaxAdView) childView;
					if(childAdView!=null){
						childAdView.destroy();
						viewGroup.removeView(childAdView);
						return;
					}
				}
				catch (Exception e){

				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Unlike destroy, this visits every child: AdView children are paused and hidden, while
	 * MaxAdView children are only hidden.
	 */
	public static void hidenBannerAds(View view){
		try{
			ViewGroup viewGroup = view.findViewById(R.id.rootAdBanner);
			for (int i=0;i<viewGroup.getChildCount();i++){
				View childView = viewGroup.getChildAt(i);
				try {
					AdView childAdView = (AdView) childView;
					if(childAdView!=null){
						childAdView.pause();
						childAdView.setVisibility(View.GONE);
					}
				}
				catch (Exception e){
				}
				try {
					MaxAdView childAdView = (MaxAdView) childView;
					if(childAdView!=null){
						childAdView.setVisibility(View.GONE);
					}
				}
				catch (Exception e){
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Mirrors hidenBannerAds: it resumes AdView children and makes both ad view types visible
	 * again.
	 */
	public static void reShowBannerAds(View view){
		try{
			ViewGroup viewGroup = view.findViewById(R.id.rootAdBanner);
			for (int i=0;i<viewGroup.getChildCount();i++){
				View childView = viewGroup.getChildAt(i);
				try {
					AdView childAdView = (AdView) childView;
					if(childAdView!=null){
						childAdView.resume();
						childAdView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e){
				}
				try {
					MaxAdView childAdView = (MaxAdView) childView;
					if(childAdView!=null){
						childAdView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e){
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
}
