// Stand-in for the ads SDK's AppOpenAd: load(...) loads one (answer posted on the main
// looper); the loaded ad is an s9_2.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.s9_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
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
            callback.onAdLoaded(new s9_2(adUnitId));
        });
    }
}
