/*
 * Loads ads for one placement by walking a list of configured sources in order. loadAd picks the
 * source at loadPosition, builds the matching native, interstitial or open ad object with an
 * AdLoadRelay pointing back to this loader, and may arm a CountdownHandler timeout. The relay or
 * the timeout then ends in onLoadSuccess or onLoadFailed, which cancel the timer and report to
 * callback. A failure advances loadPosition, so the caller's next loadAd tries the following
 * source, and successful ads are also put into the static AdCache list.
 */
package app.ad.loader;

import android.content.Context;

import app.activity.tasks.MergedLambda;

import com.blankj.utilcode.util.l_2;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.AdObject;
import com.free.ai.camelvpn.beans.AdPlaceBean;
import com.free.ai.camelvpn.beans.AdvanceAd;
import com.free.ai.camelvpn.beans.IntAd;
import com.free.ai.camelvpn.beans.OpenAd;

import app.ads.AdCache;
import app.callbacks.AdCallback;
import kotlin.Lazy;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个位置的广告加载封装：内部维护当前位置下的广告源列表，加载当前序号的广告源，失败后序号移到下一个。
 */
public final class AdLoader {
    /**
     * Built on the first getValue by the lambda given in the constructor and reused afterwards; it
     * is read as a List of AdSourceBean.
     */
    public final Lazy adSources;
    /**
     * Receives the outcome of a load; the timeout clears it, after which results are still cached
     * but no longer reported.
     */
    public AdCallback callback;
    /**
     * Index into adSources that onLoadFailed raises by one per failure; loadAd needs it to be
     * below the source count, since List.get throws otherwise.
     */
    public int loadPosition;
    public long loadStartTime;
    public final AdPlaceBean placeBean;
    /**
     * Zero or a negative value means loadAd arms no timeout.
     */
    public long timeoutMillis;
    /**
     * The running timeout of the current load, or null; loadAd replaces it, so at most one is held
     * per loader.
     */
    public CountdownHandler timer;

    public AdLoader(final Context context, final AdPlaceBean placeBean) {
        this.placeBean = placeBean;
        this.adSources = kotlin.LazyKt.lazy(new MergedLambda(3, this));
    }

    public final void loadAd() {
        final List list = (List)this.adSources.getValue();
        if (list.isEmpty()) {
            return;
        }
        this.loadStartTime = System.currentTimeMillis();
        final AdPlaceBean placeBean = this.placeBean;
        placeBean.setLoading(true);
        final AdPlaceBean.AdSourceBean adSourceBean = (AdPlaceBean.AdSourceBean)list.get(this.loadPosition);
        // A type matching none of the three strings starts no request, but the timeout below is
        // still armed, so only the timeout can end that attempt.
        if (kotlin.jvm.internal.Intrinsics.areEqual(adSourceBean.getAdType(), "native")) {
            final AdvanceAd callback = new AdvanceAd();
            callback.setAdPlacementId(adSourceBean.getAdId());
            callback.setAdPlace(placeBean.getAdPlace());
            // Native ads take a random style drawn over IntRange(0, 1); the other types use
            // the style from the source bean.
            final IntRange styleRange = new IntRange(0, 1);
            callback.setAdStyle(kotlin.ranges.RangesKt.random(styleRange, kotlin.random.Random.Default));
            callback.setAdCallback(new AdLoadRelay(this, 1));
            callback.loadAd();
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual(adSourceBean.getAdType(), "interstitial")) {
            final IntAd callback2 = new IntAd();
            callback2.setAdPlacementId(adSourceBean.getAdId());
            callback2.setAdPlace(placeBean.getAdPlace());
            callback2.setAdStyle(adSourceBean.getAdStyle());
            callback2.setAdCallback(new AdLoadRelay(this, 0));
            callback2.loadAd();
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual(adSourceBean.getAdType(), "open")) {
            final OpenAd callback3 = new OpenAd();
            callback3.setAdPlacementId(adSourceBean.getAdId());
            callback3.setAdPlace(placeBean.getAdPlace());
            callback3.setAdStyle(adSourceBean.getAdStyle());
            callback3.setAdCallback(new AdLoadRelay(this, 2));
            callback3.loadAd();
        }
        // Any earlier timer is cancelled first so a stale countdown cannot fail the new attempt;
        // kind 0 routes the finish back to this loader.
        if (this.timeoutMillis > 0L) {
            final CountdownHandler timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.timer = null;
            final long timeoutMillis = this.timeoutMillis;
            (this.timer = new CountdownHandler(this, timeoutMillis, 0)).start();
        }
    }

    public final void onLoadFailed(final com.google.android.gms.ads.LoadAdError adError) {
        // Advancing first means a retry through loadAd already targets the next source; for
        // example, after source 0 of 3 fails the position becomes 1.
        ++this.loadPosition;
        final StringBuilder sb = new StringBuilder();
        sb.append("\u52a0\u8f7d\u5e7f\u544a\u5931\u8d25,\u5f00\u59cb\u52a0\u8f7d\u4e0b\u4e00\u4e2a\u5e7f\u544a position = ");
        sb.append(this.loadPosition);
        sb.append(" ");
        sb.append(((List)this.adSources.getValue()).size());
        XLog.d(sb.toString());
        // Cancelling before the callback leaves alone a timer that a loadAd call inside the
        // callback starts for the next source.
        final CountdownHandler timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        final AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdFailed(adError);
        }
    }

    public final void onLoadSuccess(final AdObject cacheAdsRef) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheAdsRef, "adObject");
        final CountdownHandler timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        final AdPlaceBean placeBean = this.placeBean;
        placeBean.setLoading(false);
        final ArrayList cachedAds = AdCache.cacheAdsList;
        // indexOf uses equals, so an ad already in the cache is neither added again nor given a
        // new cache time.
        if (cachedAds.indexOf(cacheAdsRef) == -1) {
            cacheAdsRef.setCacheTime(System.currentTimeMillis());
            cachedAds.add(cacheAdsRef);
        }
        // Exceptions from the logging or from the callback are caught and printed, so they do not
        // propagate out of onLoadSuccess.
        try {
            final long loadStartTime = this.loadStartTime;
            final int utilValue = l_2.a;
            // seconds elapsed since the load started
            final long loadTime = (System.currentTimeMillis() - loadStartTime) / 1000;
            final StringBuilder sb = new StringBuilder();
            sb.append("adPlaceID = ");
            sb.append(placeBean.getAdPlace());
            sb.append("\u52a0\u8f7d\u6210\u529f loadPosition = ");
            sb.append(this.loadPosition);
            sb.append(" loadTime = ");
            sb.append(loadTime);
            XLog.d(sb.toString());
            if (this.callback != null) {
                // Whole seconds are compared with the placement's limit. With a limit of 3, a 3999
                // ms load gives 3 and is delivered, while a 4000 ms load gives 4 and is reported
                // as a failure with a null error but stays cached.
                if (loadTime > placeBean.getLimit()) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("\u5e7f\u544a\u52a0\u8f7d\u8017\u65f6\u8d85\u8fc7\u9650\u5236\uff0c\u4e0d\u505a\u5c55\u793a\uff0c\u5df2\u653e\u5230\u7f13\u5b58\u5217\u8868 adType = ");
                    sb2.append(placeBean.getAdPlace());
                    XLog.d(sb2.toString());
                    final AdCallback callback2 = this.callback;
                    if (callback2 != null) {
                        callback2.onAdFailed(null);
                    }
                }
                else {
                    final AdCallback callback3 = this.callback;
                    if (callback3 != null) {
                        callback3.onAdLoaded(cacheAdsRef);
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
