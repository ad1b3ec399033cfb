package app.activity.tasks

import android.view.View
import com.blankj.utilcode.util.b_2
import com.free.ai.camelvpn.beans.IpInfoBean
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity
import com.google.gson.Gson

/**
 * GeoInfo 页：展示 IPInfo 或空态。
 */
internal suspend fun GeoInfoActivity.geoInfoPopulator(ipInfoData: String?) {
    // Null data hides the content and shows the empty view. Otherwise visibility is swapped back
    // before parsing.
    if (ipInfoData == null) {
        binding.contentLayout.visibility = View.GONE
        binding.emptyBinding.emptyView.visibility = View.VISIBLE
        b_2.A("ipInfoData == null")
        return
    }
    binding.emptyBinding.emptyView.visibility = View.GONE
    binding.contentLayout.visibility = View.VISIBLE
    // If parsing yields null, content stays visible with its previous text.
    Gson().fromJson(ipInfoData, IpInfoBean::class.java)?.let {
        binding.ipText.text = it.ip
        binding.locText.text = it.loc
        binding.countryText.text = it.country
        binding.cityText.text = it.city
        binding.orgText.text = it.org
        binding.timezoneText.text = it.timezone
        binding.regionText.text = it.region
        // loc goes into the query unencoded, followed by the literal "(14)".
        val geoUri = "http://maps.google.com/maps?q=${it.loc}(14)"
        binding.mapWebView.loadUrl(geoUri)
        b_2.d()
        b_2.b.o(3, "geoUri $geoUri")
    }
}
