/*
 * After a one-second pause, decides what the exit dialog's native ad slot shows. If the stored
 * purchase flag is set, it hides the shimmer and the container, clears the callback and releases
 * any ad on screen. If AdCache refuses loading, both views are hidden. Otherwise refreshes are
 * throttled by the view's nativeAdTime. On a cache miss a preload starts and the shimmer keeps
 * running; on a hit the cached NativeAd is shown, the time is stamped and the ad leaves the cache.
 */
package app.ads

import android.os.RemoteException
import android.view.View
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.rl
import kotlinx.coroutines.delay
import p6.d0_2

suspend fun AdRefreshCoroutine(dialogRef: ExitDialog) {
    delay(1000)
    val binding = dialogRef.binding
    val nativeAdLayoutView = binding.nativeView
    if (SPUtils.getInstance().getBoolean("purchase")) {
        if (SPUtils.getInstance().getBoolean("purchase")) {
            nativeAdLayoutView.binding.shimmer.visibility = View.GONE
            nativeAdLayoutView.binding.flAdContainer.visibility = View.GONE
            XLog.d("show ad destory!!!")
            nativeAdLayoutView.adCallback = null
            val nativeAd = nativeAdLayoutView.nativeAdView.currentAd
            if (nativeAd != null) {
                // releases the loaded native ad
                try {
                    (nativeAd as rl).a.r()
                } catch (e: RemoteException) {
                    d0_2.h("", e)
                }
            }
        }
        return


    }
    if (!AdCache.canLoadAd()) {
        nativeAdLayoutView.binding.flAdContainer.visibility = View.GONE
        nativeAdLayoutView.binding.shimmer.visibility = View.GONE
        return
    }


    // A zero anchorTime means no ad has been shown yet. Example: anchor 10,000 ms and now 45,000
    // ms give a gap of 35,000, which is over 30,000, so the ad refreshes; now 25,000 gives 15,000
    // and the call returns early. The absolute value also lets a clock that moved backwards by
    // more than 30 s through.
    val refresh = System.currentTimeMillis()
    val timestamp = refresh
    val anchorTime = nativeAdLayoutView.nativeAdTime

    // refresh at most once every 30 seconds
    when {
        anchorTime == 0L -> {

        }
        Math.abs(timestamp - anchorTime) > 30 * 1000 -> {

        }
        else -> {
            return
        }
    }


    XLog.d("可以更新了")

    val shimmer = nativeAdLayoutView.binding.shimmer
    shimmer.visibility = View.VISIBLE

    // starts the shimmer animation if it is not running yet
    shimmer.startShimmer()


    val bean = AdConfigLoader
        .getAdPlaceBean("adNative")

    if (bean == null) return



    if (!AdCache
            .hasCachedAd(bean)
    ) {


        XLog.d("show ad 111!!!???")


        // nativeAdTime is not stamped on this path, so the throttle window still runs from the
        // last ad that was actually shown.
        AdCache
            .preloadAd(
                bean
                    .adPlace,
                AdLoadListener(
                    2,
                    nativeAdLayoutView
                ),
                0
            )

        return
    }

    XLog.d("show ad 000!!!???")


    val ad =
        AdCache.getCachedAd(
            bean.adPlace
        )

    if (ad == null) return

    if (ad.adItem !is NativeAd) return

    XLog.d("show ad cache !!!???")


    nativeAdLayoutView.binding.flAdContainer
        .visibility =
        View.VISIBLE


    nativeAdLayoutView.nativeAdView.populateAdView(
        ad.adItem as NativeAd,
        nativeAdLayoutView.binding.flAdContainer
    )


    nativeAdLayoutView.nativeAdTime =
        System.currentTimeMillis()


    shimmer.stopShimmer()
    shimmer.visibility =
        View.GONE


    // Removed after display so the same cached entry is not handed out again.
    AdCache.removeCachedAd(ad)

}

/**
 * What Java builds as `new AdRefreshCoroutine(dialog, null)` and hands to a launch: runs the body above.
 */
class AdRefreshCoroutine(private val dialogRef: ExitDialog, unused: Any?) {
    suspend operator fun invoke() = AdRefreshCoroutine(dialogRef)
}
