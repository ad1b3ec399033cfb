/*
 * Works in two passes over one NativeAdView. First it looks up each asset view by id and registers
 * it with the ad view. Then it reads every view back through the ad view's getters, so an id the
 * layout lacks gives null and each later step skips it. The ad is attached only at the end.
 */
package adview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.free.ai.camelvpn.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills a full-screen native ad layout (ids ad_native_*) with one native ad and registers its asset
 * views with the ad view. A missing optional asset hides its view.
 */
public final class NativeAdViewPopulator {

    private NativeAdViewPopulator() {
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_native_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_native_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_native_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_native_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_native_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_native_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_native_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_native_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_native_advertiser));

        // Headline, body and call to action become INVISIBLE when absent, so they keep their space
        // and the layout does not shift; each found view must be a TextView or the cast in setText
        // throws.
        setText(adView.getHeadlineView(), nativeAd.getHeadline(), View.INVISIBLE);
        setText(adView.getBodyView(), nativeAd.getBody(), View.INVISIBLE);
        setText(adView.getCallToActionView(), nativeAd.getCallToAction(), View.INVISIBLE);
        // Price, store and advertiser become GONE instead, so an absent value collapses its row
        // entirely.
        setText(adView.getPriceView(), nativeAd.getPrice(), View.GONE);
        setText(adView.getStoreView(), nativeAd.getStore(), View.GONE);
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser(), View.GONE);

        MediaView mediaView = adView.getMediaView();
        MediaContent mediaContent = nativeAd.getMediaContent();
        // With no media view in the layout nothing is touched; with no media content the view
        // collapses, otherwise the image is cropped to fill the view's bounds.
        if (mediaView != null) {
            if (mediaContent != null) {
                mediaView.setMediaContent(mediaContent);
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                mediaView.setVisibility(View.VISIBLE);
            } else {
                mediaView.setVisibility(View.GONE);
            }
        }

        View iconView = adView.getIconView();
        if (iconView != null) {
            // The icon view must be an ImageView; it gets the icon's drawable, or collapses when
            // the ad has no icon.
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }

        View starsView = adView.getStarRatingView();
        if (starsView != null) {
            // The rating is a nullable Double narrowed to float for the RatingBar, e.g. 4.5
            // becomes 4.5f; null collapses the view.
            Double stars = nativeAd.getStarRating();
            if (stars == null) {
                starsView.setVisibility(View.GONE);
            } else {
                ((RatingBar) starsView).setRating(stars.floatValue());
                starsView.setVisibility(View.VISIBLE);
            }
        }

        // Runs last so the ad is bound only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * A non-null text always makes the view VISIBLE again, so a view hidden while showing an
     * earlier ad reappears when this ad has that asset.
     */
    private static void setText(View view, String text, int visibilityWhenMissing) {
        if (view == null) {
            return;
        }
        if (text == null) {
            view.setVisibility(visibilityWhenMissing);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
