/*
 * Activity base class that can show a full-screen popup ad with a temporary welcome overlay right
 * after the content view is set, then runs one deferred action once the ad closes or is skipped.
 * Subclasses opt in with userSetShowPopupAds(true) and register that action with
 * setPopupAdsCallback before calling setContentView. A static back-press timestamp suppresses the
 * popup for 500 ms after a back press, and onPause and onResume hide and reshow any banner through
 * BannerAds.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.thephone.call.dialer.R;

import vn.talvelor.base.activity.BaseActivity;

public class BaseAdsPopupActivity extends BaseActivity {

	/**
	 * Must be set before setContentView, because both overloads read it only at that moment.
	 */
	private boolean userSetShowPopupAds = false;
	/**
	 * One-shot action: it runs and is then nulled, whether the ad was shown or skipped.
	 */
	private PopupAdsCallback popupAdsCallback;
	public void setPopupAdsCallback(PopupAdsCallback popupAdsCallback){
		this.popupAdsCallback = popupAdsCallback;
	}

	public void userSetShowPopupAds(boolean show){
		this.userSetShowPopupAds = show;
	}

	private boolean isCanShowPopupAdsNow = false;
	public boolean isCanShowPopupAdsNow(){
		return this.isCanShowPopupAdsNow;
	}

	public void showPopupAdsCreateView(final View view){

		// Milliseconds since the last back press. timeClickBack starts at 0, so before any back
		// press the delay equals the current time and passes the 500 ms check.
		long  spam_delay = System.currentTimeMillis() - timeClickBack;
		isCanShowPopupAdsNow = spam_delay >= 500 && PopupNetworkAds.canShowPopupAdsNow(this);
		if(isCanShowPopupAdsNow){
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent and added straight to the root view, outside the activity's
			// content layout.
			final View welcomeAdsView = inflater.inflate(R.layout.popup_ads_welcome, null);
			((ViewGroup) view.getRootView()).addView(welcomeAdsView);

			Handler h = new Handler();
			// Takes the overlay down after 2000 ms whatever the ad does; onCloseAdComplete also
			// removes it, and whichever runs first takes it down.
			h.postDelayed( new Runnable() {
				@Override
				public void run() {
					try {
						((ViewGroup) view.getRootView()).removeView(welcomeAdsView);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 2000);

			PopupNetworkAds.showPopupAds(BaseAdsPopupActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
				@Override
				public void onCloseAdComplete() {
					try {
						// The close callback may arrive off the UI thread, so overlay removal and
						// the action are posted to it.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									((ViewGroup) view.getRootView()).removeView(welcomeAdsView);
								} catch (Exception e) {
									e.printStackTrace();
								}
								try{
									if(popupAdsCallback!=null){
										popupAdsCallback.onAction();
									}
								}
								catch (Exception e){
									e.printStackTrace();
								}
								popupAdsCallback = null;
							}
						});

					}
					catch (Exception e){
						e.printStackTrace();
					}
				}
			});
		}
		else {
			// With no popup, the action runs at once on the calling thread.
			try{
				if(popupAdsCallback!=null){
					popupAdsCallback.onAction();
				}
			}
			catch (Exception e){
				e.printStackTrace();
			}
			popupAdsCallback = null;
		}

	}



	/**
	 * Static, so a back press in any subclass instance also delays the popup in the next activity
	 * that sets its content.
	 */
	private static long timeClickBack;
	@Override
	public void setContentView(View view) {
		super.setContentView(view);

		if(userSetShowPopupAds){
			try {
				showPopupAdsCreateView( (ViewGroup) view );
			}
			catch (Exception e) {
				e.printStackTrace();
				Log.e("Admob Applovin", "Error showPopupAds showPopupAdsCreateView  " + toString());
			}
		}

	}

	@Override
	public void setContentView(int layoutId) {
		super.setContentView(layoutId);

		if(userSetShowPopupAds){
			try {
				// The first child of android.R.id.content is the inflated layout root; a root that
				// is not a ViewGroup throws ClassCastException, which is logged.
				ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
				showPopupAdsCreateView( viewGroup );
			}
			catch (Exception e) {
				e.printStackTrace();
				Log.e("Admob Applovin", "Error showPopupAds showPopupAdsCreateView  " + toString());
			}
		}

	}

	public static void setTimeClickBack(){
		timeClickBack = System.currentTimeMillis();
	}

	@Override
	public void onBackPressed() {
		setTimeClickBack();
		super.onBackPressed();
	}


	/**
	 * Banners are reshown before super.onResume and hidden before super.onPause; a missing banner
	 * container is ignored silently.
	 */
	protected void onResume() {
		try{
			View root_view = this.findViewById(android.R.id.content);
			BannerAds.reShowBannerAds(root_view);
		}
		catch (Exception e){
		}
		super.onResume();
	}
	protected void onPause() {
		try{
			View root_view = this.findViewById(android.R.id.content);
			BannerAds.hidenBannerAds(root_view);
		}
		catch (Exception e){
		}
		super.onPause();
	}

	public interface PopupAdsCallback {
		void onAction();
	}


}
