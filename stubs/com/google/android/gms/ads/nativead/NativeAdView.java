// Stand-in for the ads SDK's NativeAdView: a FrameLayout that knows the ad's asset views; setNativeAd
// registers them so a tap on any of them reports a click to the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only asset views set before this call get a click listener, and any listener already on them
     * is replaced. Unlike the SDK's NativeAdView, no impression is recorded for the ad.
     */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        View[] assets = {mediaView, headlineView, bodyView, callToActionView, iconView, priceView,
                starRatingView, storeView, advertiserView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(ad == null ? null : v -> ad.performClick());
            }
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        setNativeAd(null);
    }

    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View v) { headlineView = v; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getIconView() { return iconView; }
    public void setIconView(View v) { iconView = v; }
    public View getPriceView() { return priceView; }
    public void setPriceView(View v) { priceView = v; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public View getStoreView() { return storeView; }
    public void setStoreView(View v) { storeView = v; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View v) { advertiserView = v; }
}
