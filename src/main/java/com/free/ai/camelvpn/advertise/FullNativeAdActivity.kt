/*
 * Shows a full-screen native ad taken from the shared ad cache. initData reads the placement id
 * passed as the "adId" extra and closes the screen if no available cached ad matches it. Otherwise
 * it picks a random background, removes the chosen ad from the cache and inflates a NativeAdView
 * for it. The ad object it holds is destroyed in onDestroy.
 */
package com.free.ai.camelvpn.advertise

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.AdCache
import app.ads.AdConfigLoader
import app.ads.FullNativeAdCloseListener
import adview.NativeAdViewPopulator
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.base.BaseActivity
import com.free.ai.camelvpn.beans.AdObject
import com.free.ai.camelvpn.beans.AdvanceAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.blankj.utilcode.util.Utils
import app.binding.AdNativeInterstitialBinding
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Random

class FullNativeAdActivity : BaseActivity<AdNativeInterstitialBinding>() {
    /**
     * Set by initData to the cached ad being shown; stays null when the lookup fails.
     */
    @JvmField
    var adObject: AdObject<*>? = null

    override fun createViewBinding(inflater: LayoutInflater): AdNativeInterstitialBinding =
        AdNativeInterstitialBinding.inflate(inflater)

    /**
     * Destroys the shown ad when the screen goes away; nothing happens if no ad was found.
     */
    override fun onDestroy() {
        super.onDestroy()
        adObject?.let {
            it.destroy()
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }

    /**
     * When the intent is null the lookup is skipped, adObject stays null and only the background
     * is set.
     */
    override fun initData() {
        intent?.let {
            val adId = intent.getStringExtra("adId")
            if (adId.isNullOrEmpty()) {
                finish()
                return
            }
            // the last available cached ad for this placement is used
            var found: AdObject<*>? = null
            val iterator = AdCache.cacheAdsList.iterator()
            while (iterator.hasNext()) {
                val cached = iterator.next()
                if (adId == cached.adPlacementId && cached.adIsAvailable()) {
                    found = cached
                }
            }
            adObject = found
            if (adObject == null) {
                finish()
                return
            }
        }
        val adContainer = findViewById<FrameLayout>(R.id.ad_native_container)!!
        adContainer?.apply {
            // nextInt(5) yields 0 to 4, so each of the five gradients has an equal chance.
            when (Random().nextInt(5)) {
                0 -> setBackgroundResource(R.drawable.ad_bg_gradient_blue)
                1 -> setBackgroundResource(R.drawable.ad_bg_gradient_green)
                2 -> setBackgroundResource(R.drawable.ad_bg_gradient_green_blue)
                3 -> setBackgroundResource(R.drawable.ad_bg_gradient_light_blue)
                4 -> setBackgroundResource(R.drawable.ad_bg_gradient_light_green)
            }
        }
        adObject?.apply {
            val cls = FullNativeAdCloseListener(this@FullNativeAdActivity)
            // Taken out of the shared cache before display, so the cache no longer holds this ad
            // once it is shown here.
            AdCache.removeCachedAd(this)
            adContainer.removeAllViews()
            adContainer.visibility = View.VISIBLE
            val ad = this as AdvanceAd
            // Style 0 (DEFAULT_STYLE) uses the layout with the skip control on the left; any other
            // style, e.g. 1, uses the right-hand one.
            var layoutId =
                if (ad.adStyle == DEFAULT_STYLE) R.layout.ad_adv_full_admob_skip_left_layout else R.layout.ad_adv_full_admob_skip_right_layout
            adContainer.removeAllViews()
            try {
                // If adItem is not a NativeAd the cast throws, and the catch below leaves the
                // container empty.
                if ((ad.adItem as NativeAd?) != null) {
                    val nativeAdItem = ad.adItem as NativeAd
                    val adPlaceBean = AdConfigLoader.getAdPlaceBean(ad.adPlace)
                    XLog.d("ad.getAdStyle() ${nativeAdItem.adNetworkInfo()?.adapterName()}")
                    // True only when the mediation adapter name contains the checked substring; a
                    // null network info or null name gives false.
                    val facebook = nativeAdItem.adNetworkInfo()?.adapterName()?.contains("facebook") == true
                    val adView = LayoutInflater.from(Utils.getApp())
                        .inflate(layoutId, adContainer, false)
                    val nativeAdView = adView as NativeAdView
                    NativeAdViewPopulator.populateNativeAdView(nativeAdItem, nativeAdView)
                    // Without a place config for ad.adPlace, no skip control is started.
                    adPlaceBean?.apply {
                        NativeAdSkipControl.start(this, nativeAdView, cls)
                    }
                    if (facebook) {
                        // Picks 0 or 1, so the margin change below applies to about half of these
                        // ads.
                        val range = IntRange(0, 1)
                        val value: Int = range.random()
                        if (value == 1) {
                            try {
                                val adCall = nativeAdView.findViewById<TextView>(R.id.ad_native_call_to_action)!!
                                val layoutParams = adCall.layoutParams as RelativeLayout.LayoutParams
                                // Sets the button's bottom margin from the dp_150 dimension; this
                                // needs RelativeLayout params, and any failure is ignored, which
                                // keeps the inflated layout.
                                layoutParams.bottomMargin = Utils.getApp().resources.getDimension(R.dimen.dp_150).toInt()
                                adCall.layoutParams = layoutParams
                            } catch (e: Exception) {

                            }

                        }
                    }
                    adContainer.removeAllViews()
                    adContainer.addView(nativeAdView)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initListeners() {}
    override fun releaseResources() {}
}
