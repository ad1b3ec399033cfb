/*
 * Handles leaving the connected screen: it waits two seconds, then takes one of three paths, and
 * each path ends in finish(). A purchased user skips ads entirely. Otherwise, when ads may load, a
 * cached mixed ad is shown with a close listener that carries closeAd. Every path except the
 * purchased one reloads the mixed ad cache.
 */
package app.activity.tasks

import app.ads.AdCache
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.ui.activity.ConnectedActivity
import kotlinx.coroutines.delay

/**
 * Connected 页：退出时尝试展示广告或直接 finish。
 */
internal suspend fun ConnectedActivity.connectedExitTask(closeAd: Boolean) {
    // This is a fixed pause before any decision. If the caller's coroutine is cancelled during it,
    // the function never reaches finish().
    val resultDuration = 2000L
    delay(resultDuration)
    when {
        SPUtils.getInstance().getBoolean("purchase") -> {
            finish()
        }
        AdCache.canLoadAd() -> {
            val ad = AdCache.getCachedAd("adMixed")
            XLog.d("success 1")
            if (ad != null) {
                XLog.d("success 11")
                ad.adClose = ConnectedCloseListener(closeAd, this)
                ad.showAd(this)
                AdCache.reloadMixedAds()
                finish()
            } else {
                XLog.d("success 2")
                AdCache.reloadMixedAds()
                finish()
            }
        }
        else -> {
            XLog.d("success 3")
            AdCache.reloadMixedAds()
            finish()
        }
    }
}

/**
 * The Java side's launch block for connectedExitTask: `new ConnectedExitTask(activity, connected, null)`.
 */
internal class ConnectedExitTask(
    private val activity: ConnectedActivity,
    private val closeAd: Boolean,
    private val continuation: Any?
) {
    suspend operator fun invoke() = activity.connectedExitTask(closeAd)
}
