/*
 * Reads IP info from ConfigRepository on the IO dispatcher, parses it with Gson into an
 * IpInfoBean, then on the main dispatcher shows its city in the fragment's city label.
 */
package com.free.ai.camelvpn.ui.fragment

import app.config.ConfigRepository
import com.free.ai.camelvpn.beans.IpInfoBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIpInfoLambda(private val fragment: MainFragment) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val ipInfo = ConfigRepository.getIpInfo()
        val ipInfoObj = Gson().fromJson(ipInfo, IpInfoBean::class.java)
        withContext(Dispatchers.Main) {
            // Gson yields null for empty input, so a null bean or a missing city leaves the label
            // unchanged.
            val city = ipInfoObj?.city
            if (city != null) {
                fragment.binding.tvCity.text = city
            }
        }
    }
}
