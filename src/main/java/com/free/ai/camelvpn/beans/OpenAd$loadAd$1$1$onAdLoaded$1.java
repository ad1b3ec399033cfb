package com.free.ai.camelvpn.beans;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdCache;

/**
 * Full-screen callbacks for a shown app-open ad. Like the interstitial callback, dismissal clears
 * AdCache.isAdLoading again.
 */
public final class OpenAd$loadAd$1$1$onAdLoaded$1 extends FullScreenContentCallback {
    final OpenAd owner;

    public OpenAd$loadAd$1$1$onAdLoaded$1(OpenAd ad) {
        super();
        this.owner = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.onAdClose();
        this.owner.setLoading(false);
        AdCache.isAdLoading = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.owner.setLoading(false);
        this.owner.setLoadFailed(true);
        this.owner.onAdLoadFail(null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdCache.isAdLoading = true;
    }

    @Override
    public void onAdClicked() {
        this.owner.onAdClick();
    }
}
