/*
 * Gathers a VPN config for the fragment's selected service and starts the VPN with it. The service
 * URL comes first from ConfigRepository, with the service id and second argument chosen by whether
 * the group is VIP-only and whether the "purchase" flag is set. When that result is null or empty,
 * the config saved in SPUtils is used, and after that LocalConfig. A start_connect event is
 * recorded before the activity, service id and config go to VpnState.startVpn.
 */
package com.free.ai.camelvpn.ui.fragment

import android.util.Log
import app.config.ConfigRepository
import app.notify.StatusNotifier
import app.status.ModeHandler
import app.util.LocalConfig
import app.vpn.VpnState
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.services.SuperVpnService
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartConnectLambda(private val fragment: MainFragment) {
    suspend operator fun invoke() {
        // requireContext throws while the fragment is detached, so the notification is skipped
        // then.
        if (fragment.isAdded) {
            StatusNotifier.update(11, fragment.requireContext(), "")
        }
        // Decides which of the three fetch branches below runs.
        val isVipService = ConfigRepository.isVipOnlyGroup(fragment.serviceId)
        XLog.d("isBuyVip ${SPUtils.getInstance().getBoolean("purchase")} :  isVipGroup $isVipService  : groupId ${fragment.serviceId}")

        // Fetch config on the IO dispatcher
        var config: String? = when {
            !isVipService -> {
                // free group
                withContext(Dispatchers.IO) { ConfigRepository.fetchServiceUrl(fragment.serviceId, 0) }
            }
            // Reached only for VIP-only groups when the purchase flag is false, so the
            // isVipService test below is always true here.
            !SPUtils.getInstance().getBoolean("purchase") -> {
                // vip group without purchase: fall back to the default service
                if (isVipService) fragment.showCountryFlag(SuperVpnService.defaultServer)
                withContext(Dispatchers.IO) {
                    // Stores -1 under service_id before fetching with that same id.
                    SPUtils.getInstance().put("service_id", -1)
                    ConfigRepository.fetchServiceUrl(-1, 0)
                }
            }
            else -> {
                // vip group
                withContext(Dispatchers.IO) { ConfigRepository.fetchServiceUrl(fragment.serviceId, 1) }
            }
        }

        // fallbacks -> sp -> local
        if (config.isNullOrEmpty()) {
            // A null or empty fetch result falls back to the last config saved under
            // key_config_json.
            config = SPUtils.getInstance().getString("key_config_json")
            XLog.d("load config from sp")
        } else {
            XLog.d("load config from server")
            Log.e("!config", "${fragment.serviceId}")
        }

        // Reached only when both the fetch and the saved copy gave nothing.
        if (config.isNullOrEmpty()) {
            XLog.d("load config from local")
            config = LocalConfig.load()
        }

        // report the connect attempt, then start the VPN
        val info = String.format("start_connect,%s,%s", "AS", "0.0.0.0")
        ModeHandler.getInstance(Utils.getApp()).record(3, info)
        ModeHandler.getInstance(Utils.getApp()).logEvent("start_connect", null)

        // requireActivity throws if the fragment is no longer attached; config is whatever the
        // last source yielded.
        VpnState.startVpn(fragment.requireActivity(), fragment.serviceId, config)
    }
}
