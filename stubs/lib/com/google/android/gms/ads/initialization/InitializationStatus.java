/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app calls. Never delivers an ad, opens no connection. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
