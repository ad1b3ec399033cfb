/*
 * Shows a small native ad inside a FrameLayout, with a shimmer placeholder while waiting.
 * refreshAd hides everything for purchasers or when AdCache disallows loading. Otherwise it acts
 * at most once per ten seconds. A cached NativeAd is bound into the container through
 * NativeAdBinder and then removed from the cache. Without one, a preload starts and the loading
 * flag blocks repeat requests.
 */
package com.free.ai.camelvpn.widget.ad

import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.AdCache
import app.ads.AdConfigLoader
import app.ads.AdLoadListener
import app.binding.SmallNativeLayoutBinding
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.beans.AdConfigBean
import com.free.ai.camelvpn.beans.AdObject
import com.free.ai.camelvpn.beans.AdPlaceBean
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.rl
import ads.NativeAdBinder
import p6.d0_2
import kotlin.math.abs

class SmallNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val config: AdConfigBean by lazy { AdConfigBean(ArrayList()) }

    val nativeAdView = NativeAdBinder(R.layout.ad_native_source_layout_3)

    /**
     * Inflating with this view as root attaches the layout directly to it.
     */
    val binding = SmallNativeLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_small_native_layout, this)
    )

    /**
     * Time in milliseconds of the last successful display; 0 means nothing has been shown yet.
     */
    var nativeAdTime = 0L

    var loading = false

    fun refreshAd() {
        // Purchasers get both shimmer and container hidden and return before any ad configuration
        // is read.
        if (SPUtils.getInstance().getBoolean("purchase")) {
            if (SPUtils.getInstance().getBoolean("purchase")) {
                binding.shimmer.visibility = View.GONE
                binding.flAdContainer.visibility = View.GONE

                val nativeAd = nativeAdView.currentAd
                if (nativeAd != null) {
                    val rlAd = nativeAd as rl
                    try {
                        rlAd.a.r()
                    } catch (remoteException: RemoteException) {
                        d0_2.h("", remoteException)
                    }
                }
            }

            return
        }

        if (!AdCache.canLoadAd()) {
            binding.flAdContainer.visibility = View.GONE
            binding.shimmer.visibility = View.GONE
            return
        }

        // Example: after a display at time t, a call at t+5000 does nothing, while one at t+12000
        // proceeds; abs also lets a clock moved backwards count by distance.
        if (nativeAdTime == 0L || abs(nativeAdTime - System.currentTimeMillis()) > 10 * 1000) {
            // In the code here loading is cleared only on the cache-hit path, so after a preload
            // starts, later calls return here.
            if (loading) {
                return
            }

            XLog.d("可以更新了")
            binding.shimmer.visibility = View.VISIBLE
            // 开始光影动画
            // The animation starts only if it exists, is not running, and the drawable has a
            // callback.
            binding.shimmer.startShimmer()
            val adPlaceBean: AdPlaceBean? = AdConfigLoader.getAdPlaceBean("adNative")

            XLog.d("show ad 000!!!???")

            if (adPlaceBean != null) {
                XLog.d("show ad 111!!!???")

                if (!AdCache.hasCachedAd(adPlaceBean)) {
                    loading = true
                    AdCache.preloadAd(adPlaceBean.adPlace, AdLoadListener(3, this), 0)
                } else {
                    val adObject: AdObject<*>? = AdCache.getCachedAd(adPlaceBean.adPlace)
                    // A cached object that is not a NativeAd leaves nothing bound and the shimmer
                    // still running.
                    if (adObject != null && adObject.adItem is NativeAd) {
                        XLog.d("show ad cache !!!???")

                        // 有广告，不用再加载了
                        binding.flAdContainer.visibility = View.VISIBLE
                        nativeAdView.populateAdView(adObject.adItem as NativeAd, binding.flAdContainer)
                        nativeAdTime = System.currentTimeMillis()

                        binding.shimmer.stopShimmer()
                        binding.shimmer.visibility = View.GONE
                        loading = false
                        // The shown ad is dropped from the cache so a later refresh does not bind
                        // the same object again.
                        AdCache.removeCachedAd(adObject)
                    }
                }
            }
        }
    }
}
