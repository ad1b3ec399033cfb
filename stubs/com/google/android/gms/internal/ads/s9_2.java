// Stand-in for the ads SDK's AppOpenAd implementation (obfuscated s9_2): a.r2(activity, b) shows it,
// reporting to b.a shown then dismissed, each posted on the main looper.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.StandInAds;

import i6.i_2;

public class s9_2 extends k6.b_2 {
    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public i_2 a;
    }

    /** The remote app-open ad: r2 shows it. */
    public final class Client {
        private boolean shown;

        public void r2(c7.b_2 activity, Callbacks callbacks) throws RemoteException {
            final i_2 cb = callbacks.a;
            if (shown) {
                if (cb != null) {
                    StandInAds.post(() -> cb.onAdFailedToShowFullScreenContent(
                            new i6.a(3, "The ad has already been shown.", "com.google.android.gms.ads")));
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
