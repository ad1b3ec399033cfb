/*
 * Loads and shows an app-open ad, following the interstitial flow but logging no analytics line.
 * loadAd stamps the cache time, stores the ad and assigns a FullScreenCallback to the ad's field b
 * before reporting success. showAd removes this object from AdCache and, within the expiry, asks
 * the concrete ad to show in the given activity, passing that same b. The callback sets
 * AdCache.isAdLoading while the ad is shown and turns a failure to show into a load failure.
 */
package com.free.ai.camelvpn.beans;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.AdCache;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.google.android.gms.internal.ads.s9_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import p6.d0_2;

public final class OpenAd extends AdObject<AppOpenAd> {

    private boolean loading;

    public final boolean getLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void showAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            XLog.d("adIsAvailable() " + this.adIsAvailable());
            if (this.adIsAvailable()) {
                // Removed from AdCache before showing; remote errors are logged and any other
                // exception is swallowed.
                AdCache.removeCachedAd(this);
                XLog.d("show OpenAd ad ");
                AppOpenAd adItem = this.getAdItem();
                if (adItem != null) {
                    s9_2 appOpenAd = (s9_2) adItem;
                    try {
                        // Wraps the activity and passes along the b object that holds the callback
                        // set in loadAd.
                        appOpenAd.a.r2(new c7.b_2(activity), appOpenAd.b);
                    } catch (RemoteException e) {
                        d0_2.l("#007 Could not call remote method.", e);
                    }
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void loadAd() {
        AdRequest adRequest = new AdRequest(new da.c_2(20));
        String adId = this.getAdPlacementId();
        if (adId != null) {
            // Skipped when the placement id is null, so no callback fires.
            AppOpenAd.load(Utils.getApp(), adId, adRequest, new k6.a() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    XLog.d("onAdFailedToLoad " + error.getMessage());
                    setLoading(false);
                    setLoadFailed(true);
                    onAdLoadFail(error);
                }

                @Override
                public void onAdLoaded(Object loadedAd) {
                    onAdLoaded((AppOpenAd) loadedAd);
                }

                public void onAdLoaded(final AppOpenAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    setLoading(false);
                    // The cache time is set before success is reported, so adIsAvailable is
                    // already true when listeners are notified.
                    setCacheTime(System.currentTimeMillis());
                    setAdItem(ad);
                    XLog.d("onAdLoaded " + ad);

                    final OpenAd owner = OpenAd.this;

                    // 创建新的回调对象
                    FullScreenCallback callback = new FullScreenCallback(owner);

                    s9_2 appOpenAd = (s9_2) ad;
                    // A plain field assignment with no remote call, so unlike the interstitial it
                    // cannot fail here.
                    appOpenAd.b.a = callback;

                    onAdLoadSuccess();
                }
            });
        }
    }

    @Override
    public boolean adIsAvailable() {
        return System.currentTimeMillis() - getCacheTime() < AdObject.getEXPIRED_TIME();
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Full-screen callbacks for a shown app-open ad. Like the interstitial callback, dismissal clears
     * AdCache.isAdLoading again.
     */
    public static final class FullScreenCallback extends FullScreenContentCallback {
        final OpenAd owner;

        public FullScreenCallback(OpenAd ad) {
            super();
            this.owner = ad;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            this.owner.onAdClose();
            this.owner.setLoading(false);
            AdCache.isAdLoading = false;
        }

        /**
         * A failure to show is reported as a load failure with a null error, so onAdLoadFail must
         * accept null; AdCache.isAdLoading is left unchanged.
         */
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
}
