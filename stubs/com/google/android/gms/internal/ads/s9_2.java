// Stand-in for the ads SDK's AppOpenAd implementation (obfuscated s9_2): a.r2(activity, b) shows it,
// reporting to b.a shown then dismissed, each posted on the main looper.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.StandInAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class s9_2 extends AppOpenAd {
    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public FullScreenContentCallback a;
    }

    /** The remote app-open ad: r2 shows it. */
    public final class Client {
        private boolean shown;

        public void r2(c7.b_2 activity, Callbacks callbacks) throws RemoteException {
            final FullScreenContentCallback cb = callbacks.a;
            if (shown) {
                if (cb != null) {
                    StandInAds.post(() -> cb.onAdFailedToShowFullScreenContent(
                            new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads")));
                }
                return;
            }
            shown = true;
            if (cb == null) {
                return;
            }
            StandInAds.post(() -> {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
                StandInAds.post(cb::onAdDismissedFullScreenContent);
            });
        }
    }

    public final String c;
    public final Client a = new Client();
    public final Callbacks b = new Callbacks();

    public s9_2(String adUnitId) {
        this.c = adUnitId;
    }
}
