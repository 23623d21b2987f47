/* Stand-in for the AppLovin MAX SDK (com.applovin): only the members this app calls. Never delivers an ad, opens no connection. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

/** An empty view: a load only reports no fill to the listener. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
    }
}
