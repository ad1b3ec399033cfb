/*
 * Base type for a cached ad with item type T. Subclasses load, show, check and destroy it, and the
 * shared fields hold placement, style, cache time and listeners. The on* methods forward events to
 * the AdCallback, and a click also increments a stored counter.
 */
package com.free.ai.camelvpn.beans

import android.app.Activity
import app.callbacks.AdCallback
import app.callbacks.ClickListener
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.LoadAdError

abstract class AdObject<T>() {
    var adPlacementId: String? = null
    var adStyle: Int = 0
    var adItem: T? = null
    var isLoadFailed: Boolean = false
    var cacheTime: Long = 0
    var adClose: ClickListener? = null
    var adCallback: AdCallback? = null
    var adPlace: String = ""

    fun onAdClick() {
        adCallback?.onAdClicked()
        // stored click count goes up by one; starts from 0 if it cannot be read
        var clickCount = 0
        try {
            clickCount = SPUtils.getInstance().getInt("key_ad_click", 0)
        } catch (e: NullPointerException) {
        }
        SPUtils.getInstance().put("key_ad_click", clickCount + 1)
    }

    /**
     * Tells the callback first, then the close listener, which gets a null view.
     */
    fun onAdClose() {
        adCallback?.onAdClosed()
        adClose?.onClick(null)
    }

    fun onAdLoadFail(e: LoadAdError?) {
        adCallback?.onAdFailed(e)
    }

    fun onAdLoadSuccess() {
        adCallback?.onAdLoaded(this)
    }

    abstract fun adIsAvailable(): Boolean
    abstract fun loadAd()
    abstract fun showAd(activity: Activity)
    abstract fun isLoading(): Boolean
    abstract fun destroy()

    companion object {
        // Evaluates to 3,000,000.
        @JvmStatic
        val EXPIRED_TIME = 300 * 10 * 1000
    }
}
