// Stand-in for the ads SDK's InterstitialAd: load(...) loads one (answer posted on the
// main looper), show(activity) shows it, reporting shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.li;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, k6.a callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        StandInAds.answerLater(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads", null));
                return;
            }
            StandInAds.nextServed(adUnitId);
            callback.onAdLoaded(new li(adUnitId));
        });
    }

    public abstract void show(Activity activity);
}
