/* Stand-in for the AppLovin MAX SDK (com.applovin): only the members this app calls. Never delivers an ad, opens no connection. */
package com.applovin.mediation;

public interface MaxAd {
}
