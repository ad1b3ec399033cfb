// Stand-in for the ads SDK's InterstitialAd: load(...) loads one (answer posted on the
// main looper), show(activity) shows it, reporting shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.li;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, k6.a callback) {
        StandInAds.loadFullScreen(context, adUnitId, request, callback, li::new);
    }

    public abstract void show(Activity activity);
}
