/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app calls. Never delivers an ad, opens no connection. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
