/*
 * Drives the launch screen. A device whose country code is "cn" gets only an exit dialog.
 * Otherwise network state and the ads config load on the IO dispatcher and the splash countdown
 * starts. The screen then goes straight to main for a purchaser, or else preloads or shows the
 * mixed ad.
 */
package app.activity.tasks

import androidx.appcompat.app.AlertDialog
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.DialogActionListener
import com.free.ai.camelvpn.ui.activity.LaunchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.AdCache
import app.ads.AdConfigLoader
import app.ad.loader.CountdownHandler
import app.region.CountryUtils
import kotlin.coroutines.Continuation

class LaunchFlow(private val activity: LaunchActivity) {
    /**
     * The continuation argument is ignored.
     */
    constructor(activity: LaunchActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke() {
        val blockedCountries = arrayOf("cn")
        val isr = blockedCountries[0] == CountryUtils.getCountryCode(activity)
        // 检查所在国家
        if (isr) {
            // A blocked region gets only an EXIT dialog: loading, the countdown, ads and the way
            // to main are all skipped.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Prohibited Area")
            builder.setMessage("We cannot provide services in your country.")
            builder.setCancelable(false)
            builder.setPositiveButton("EXIT", DialogActionListener(1, activity))
            builder.create().show()
            return
        } else {
            // 加载网络状态
            withContext(Dispatchers.IO) {
                // The value returned by NetworkStateLoader, the fetched ads config, is dropped
                // here.
                NetworkStateLoader(activity)()
            }

            // The stored service URL JSON is read only so it can be logged.
            val defaultJson = SPUtils.getInstance().getString("key_service_url_json")
            XLog.d("defaultJson $defaultJson")
        }

        // 启动闪屏倒计时
        val millisUntilFinished = activity.splashDelayMillis
        activity.countDownTimer = CountdownHandler(activity, millisUntilFinished, 1)
        // The countdown runs in every path that reaches this point, and it starts before the
        // purchase and ad checks.
        activity.countDownTimer.start()

        when {
            SPUtils.getInstance().getBoolean("purchase") -> activity.navigateToMain()
            else -> {
                val adPlaceBean = AdConfigLoader.getAdPlaceBean("adMixed")
                // A null ad place ends the method with only the countdown running.
                adPlaceBean?.let {
                    // Without a cached ad, preloading reports to activity.adLoadListener; with
                    // one, main is opened before the cached ad is shown on this activity.
                    if (!AdCache.hasCachedAd(adPlaceBean)) {
                        AdCache.preloadAd(
                            adPlaceBean.adPlace,
                            activity.adLoadListener,
                            0
                        )
                    } else {
                        activity.navigateToMain()
                        AdCache.getCachedAd(adPlaceBean.adPlace)?.showAd(activity)
                    }
                }
            }
        }
    }
}
