/* Stand-in for the AppLovin MAX SDK (com.applovin): only the members this app calls. Never delivers an ad, opens no connection. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Not part of the SDK: the stand-in's one answer to every load, "no fill", reported on the main thread. */
final class NoFill {
    private static final int NO_FILL = 204;

    private NoFill() {
    }

    static void post(final String adUnitId, final MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                        @Override
                        public int getCode() {
                            return NO_FILL;
                        }

                        @Override
                        public String getMessage() {
                            return "No fill (ad SDK stand-in).";
                        }
                    });
                }
            }
        });
    }
}
