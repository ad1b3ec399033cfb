package ads

import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.rl
import app.logging.AdsLog
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Binds a native ad object to an [FrameLayout]. This NativeAdBinder can be used
 * for multiple native ad objects to be applied sequentially to the same container;
 * the previously bound ad is destroyed first.
 *
 * @property layoutId resource id of the native ad layout to inflate
 */
class NativeAdBinder(val layoutId: Int) {

    /**
     * The ad bound most recently. It is torn down at the start of the next call, so a container
     * never keeps two live ads from this binder.
     */
    var currentAd: NativeAd? = null

    /**
     * Inflates the ad layout into [nativeAdViewContainer] and populates it with [nativeAd].
     */
    fun populateAdView(nativeAd: NativeAd, nativeAdViewContainer: FrameLayout) {
        // Only an earlier, different ad is torn down; the same ad bound again stays live. A
        // RemoteException is logged and binding goes on with the new ad.
        if (currentAd != null && currentAd !== nativeAd) {
            try {
                (currentAd as rl).a.r()
            } catch (e: RemoteException) {
                AdsLog.error("", e)
            }
        }
        // Clearing first leaves exactly one ad layout in the container. With a parent given,
        // View.inflate attaches the layout and returns the parent, so the lookups below search the
        // whole container.
        nativeAdViewContainer.removeAllViews()
        val adViewLayout: View =
            View.inflate(nativeAdViewContainer.context, layoutId, nativeAdViewContainer)
        currentAd = nativeAd

        // Find and bind the views that should be a part of the native ad view.
        val adView: NativeAdView = adViewLayout.findViewById(R.id.ad_view)!!
        // Every asset view is registered before setNativeAd further down, so the ad view knows
        // which children belong to the ad.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // This cast throws ClassCastException for any NativeAd that is not an rl.
        val ad = nativeAd as rl
        // A RemoteException from any delegate call below is logged and treated as a missing asset.
        // That hides the matching view instead of aborting the bind.
        val delegate = ad.a

        (adView.headlineView as TextView).text = try {
            delegate.n()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }

        // FIT_XY stretches the media to fill the view and ignores its aspect ratio.
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)
        val content = nativeAd.getMediaContent()
        if (content != null) {
            adView.mediaView?.setMediaContent(content)
        }

        // Optional assets: their views are hidden when the asset is missing.
        if (nativeAd.getBody() == null) {
            // Body and call to action use INVISIBLE and keep their space. Icon, price, store,
            // rating and advertiser use GONE and collapse.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.getBody()
        }

        val callToAction = try {
            delegate.p()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        // A missing or unreadable call to action keeps its space, the same as the body.
        if (callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = try {
                delegate.p()
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        }

        val icon = ad.c
        if (icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(icon.b)
            adView.iconView?.visibility = View.VISIBLE
        }

        val price = try {
            delegate.E()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = try {
                delegate.E()
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        }

        val store = try {
            delegate.v()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = try {
                delegate.v()
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        }

        // A rating of -1.0 means the ad has no star rating.
        val starRating: Double? = try {
            val rating = delegate.b()
            if (rating != -1.0) rating else null
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            // If the rating view is not a RatingBar, it is still shown but gets no value.
            val ratingBar = adView.starRatingView as? RatingBar
            if (ratingBar != null) {
                val rating: Double? = try {
                    val value = delegate.b()
                    if (value != -1.0) value else null
                } catch (e: RemoteException) {
                    AdsLog.error("", e)
                    null
                }
                ratingBar.rating = rating!!.toFloat()
            }
            adView.starRatingView?.visibility = View.VISIBLE
        }

        val advertiser = try {
            delegate.j()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as? TextView)?.text = try {
                delegate.j()
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Register the populated view with the ad.
        try {
            // A failure while registering is only logged. The populated layout stays in the
            // container either way.
            XLog.d("show ad $nativeAd")
            adView.setNativeAd(nativeAd)
        }catch (e:Exception){
            XLog.d("show ad error $e")
        }

        // Hand the media content's video delegate to its video controller.
        val mediaContent = nativeAd.getMediaContent()
        if (mediaContent != null) {
            val vc = mediaContent.videoController
            val contentDelegate = mediaContent.delegate
            // A RemoteException here is logged and does not undo the registration above.
            try {
                if (contentDelegate.c() != null) {
                    vc.setDelegate(contentDelegate.c())
                }
            } catch (e: RemoteException) {
                AdsLog.error("Exception occurred while getting video controller", e)
            }
        }
    }
}
