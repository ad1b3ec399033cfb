/*
 * Reports the outcome of one ad load, with the integer type choosing how the untyped bean is cast
 * and handled: 0 only logs for an AdPlaceBean, 1 moves a LaunchActivity on to the main screen and
 * may show the ad, 2 fills a LargeNativeView, and any other value fills a SmallNativeView. For
 * native views a success puts the NativeAd into the container, records the show time, hides the
 * shimmer placeholder and removes the ad from AdCache. A failure hides both the shimmer and the
 * container.
 */
package app.ads

import android.view.View
import app.callbacks.AdCallback
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.beans.AdObject
import com.free.ai.camelvpn.beans.AdPlaceBean
import com.free.ai.camelvpn.ui.activity.LaunchActivity
import com.free.ai.camelvpn.widget.ad.LargeNativeView
import com.free.ai.camelvpn.widget.ad.SmallNativeView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.LoadAdError

/**
 * The type must match the bean's class, since each branch casts bean directly and a mismatch
 * throws ClassCastException.
 */
class AdLoadListener(private val type: Int, private val bean: Any) : AdCallback {

    override fun onAdLoaded(adObject: AdObject<*>) {
        when(type) {
            0 -> {
                XLog.d("加载广告 加载成功... adPlace ${(bean as AdPlaceBean).adPlace} ${adObject.adPlacementId}")
            }

            1 -> {
                val activity = bean as LaunchActivity
                // navigateToMain runs before any show attempt and again in onAdFailed, so the
                // launch screen moves on whatever the load outcome is.
                activity.navigateToMain()
                // A stopped activity skips showAd, so the loaded ad is not shown and is not
                // removed from AdCache on this path.
                if (!activity.isStopped) {
                    XLog.d("open ad load success")
                    adObject.showAd(activity)
                }
            }

            2 -> {
                //大图
                val adView = bean as LargeNativeView
                // If the view has been detached, nothing is changed: the shimmer keeps its state
                // and the ad stays in AdCache.
                if (adView.isAttachedToWindow) {
                    // An item that is not a NativeAd returns early, leaving the shimmer running
                    // and the container as it was.
                    val nativeAdItem = adObject.adItem as? NativeAd ?: return
                    XLog.d("show ad async !!!")
                    with(adView.binding) {
                        this.flAdContainer.visibility = View.VISIBLE
                        adView.nativeAdView.populateAdView(nativeAdItem, this.flAdContainer)
                        adView.nativeAdTime = System.currentTimeMillis()
                        this.shimmer.stopShimmer()
                        this.shimmer.visibility = View.GONE
                    }
                    AdCache.removeCachedAd(adObject)
                }
            }

            else -> {
                //小图
                val nativeAdItem = adObject.adItem as? NativeAd ?: return
                XLog.d("show ad async !!!")
                with((bean as SmallNativeView).binding) {
                    this.flAdContainer.visibility = View.VISIBLE
                    bean.nativeAdView.populateAdView(nativeAdItem, this.flAdContainer)
                    bean.nativeAdTime = System.currentTimeMillis()
                    this.shimmer.stopShimmer()
                    this.shimmer.visibility = View.GONE
                    // Only the small view carries a loading flag here; it is cleared on both
                    // success and failure.
                    bean.loading = false
                }
                AdCache.removeCachedAd(adObject)
            }
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    /**
     * adError may be null; the safe calls then log the text null instead of throwing.
     */
    override fun onAdFailed(adError: LoadAdError?) {
        when(type) {
            0 -> {
                XLog.d("加载广告 加载失败... adPlace ${(bean as AdPlaceBean).adPlace} ${adError?.code} ${adError?.cause}")
            }

            1 -> {
                (bean as LaunchActivity).navigateToMain()
                XLog.d("open ad load fail ")
            }

            2 -> {
                XLog.d("ad load fail ${adError?.message}")
                with((bean as LargeNativeView).binding) {
                    this.shimmer.stopShimmer()
                    this.shimmer.visibility = View.GONE
                    this.flAdContainer.visibility = View.GONE
                }
            }

            else -> {
                XLog.d("ad load fail ${adError?.message}")
                with((bean as SmallNativeView).binding) {
                    this.shimmer.stopShimmer()
                    this.shimmer.visibility = View.GONE
                    this.flAdContainer.visibility = View.GONE
                    bean.loading = false
                }
            }
        }
    }
}
