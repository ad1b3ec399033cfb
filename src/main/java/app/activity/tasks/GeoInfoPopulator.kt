/*
 * Fills the geo info screen from a JSON string. A null string switches to the error view.
 * Otherwise the content is shown, the parsed fields are copied into text views, and a map URL
 * built from the location is loaded in the web view.
 */
package app.activity.tasks

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.beans.IpInfoBean
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity
import com.google.gson.Gson

/**
 * GeoInfo 页：展示 IPInfo 或空态。
 */
internal suspend fun GeoInfoActivity.geoInfoPopulator(ipInfoData: String?) {
    // Null data hides the content and shows the error view. Otherwise visibility is swapped back
    // before parsing.
    if (ipInfoData == null) {
        binding.nestedScrollView.visibility = View.GONE
        binding.errorBinding.rootView.visibility = View.VISIBLE
        XLog.d("ipInfoData == null")
        return
    }
    binding.errorBinding.rootView.visibility = View.GONE
    binding.nestedScrollView.visibility = View.VISIBLE
    // If Gson yields null, as it does for an empty string, the content stays visible with its
    // previous texts.
    Gson().fromJson(ipInfoData, IpInfoBean::class.java)?.let {
        binding.ip.text = it.ip
        binding.location.text = it.loc
        binding.country.text = it.country
        binding.city.text = it.city
        binding.organization.text = it.org
        binding.timeZone.text = it.timezone
        binding.region.text = it.region
        val geoUri = "${SPUtils.getInstance().getString("url_geo_map", "http://maps.google.com/maps")}?q=${it.loc}(14)"
        binding.webView.loadUrl(geoUri)
        XLog.d("geoUri $geoUri")
    }
}
