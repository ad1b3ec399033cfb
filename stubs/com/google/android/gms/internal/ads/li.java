// Stand-in for the ads SDK's InterstitialAd implementation (obfuscated li): c takes the full-screen
// callback (O0); show(activity) shows the ad: shown, then dismissed, each posted on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.StandInAds;

import n6.j0_2;
import n6.s_2;

public class li extends InterstitialAd {
    public final String a;
    private s_2 callback;
    private boolean shown;
    public final j0_2 c = cb -> li.this.callback = cb;

    public li(String adUnitId) {
        this.a = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        final s_2 cb = callback;
        if (shown) {
            if (cb != null) {
                StandInAds.post(() -> cb.a.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        android.util.Log.i(StandInAds.TAG, "Showing interstitial " + a + " over " + activity.getClass().getSimpleName());
        if (cb == null) {
            return;
        }
        StandInAds.post(() -> {
            cb.a.onAdShowedFullScreenContent();
            cb.a.onAdImpression();
            StandInAds.post(cb.a::onAdDismissedFullScreenContent);
        });
    }
}
