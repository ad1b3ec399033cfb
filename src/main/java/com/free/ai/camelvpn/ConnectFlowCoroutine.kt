/*
 * Opens the connected state right away for purchasers or when a mixed ad is cached; otherwise it
 * preloads "adMixed" with a callback carrying the status. The battery timer is always cancelled.
 */
package com.free.ai.camelvpn

import app.ads.AdCache
import com.elvishew.xlog.XLog

fun MainActivity.connectFlow(status: Int) {
        XLog.d("!! connect")
        val isUnlocked = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("purchase")

        if (isUnlocked) {
            updateStatus(status)
        } else {
            if (AdCache.hasCachedMixedAd()) {
                updateStatus(status)

            } else {
                AdCache.preloadAd("adMixed", AdLoadCallback(this, status, 0), 5)
            }
        }

        batteryTimer?.cancel()
        batteryTimer = null

}
