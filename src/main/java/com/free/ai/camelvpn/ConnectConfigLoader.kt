/*
 * Chooses a proxy config JSON for the activity's serviceId and starts the VPN with it. The primary
 * source depends on whether the group is VIP-only and on the stored "purchase" flag. If that
 * source returns null or empty, the JSON saved under "key_config_json" is used, and after that
 * LocalConfigLoader. The chosen JSON is parsed only to report the server address in a
 * "start_connect" event, then passed to VpnState.connect.
 */
package com.free.ai.camelvpn

import app.status.ModeHandler
import android.util.Log
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.beans.dto.V2rayConfig
import com.free.ai.camelvpn.services.SuperVpnService
import com.google.gson.Gson
import app.config.ConfigRepository
import util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LocalConfigLoader
import app.vpn.VpnState

suspend fun MainActivity.loadConnectConfig() {
        AppUtils.sendMessage(11, this, "")

        val isVipGroup = ConfigRepository.isVipOnlyGroup(serviceId)
        val isBuyVip = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("purchase")
        XLog.d("isBuyVip $isBuyVip :  isVipGroup $isVipGroup  : groupId $serviceId")

        // Groups that are not VIP-only always use the group source. VIP-only groups use the free
        // source (id -1) without a purchase, or the VIP source with one.
        val jsonConfig = if (!isVipGroup) {
            withContext(Dispatchers.IO) {
               groupServiceStarter()
            }
        } else {
            if (!com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("purchase")) {
                if (isVipGroup) {
                    showCountry(SuperVpnService.defaultCountry)
                }

                withContext(Dispatchers.IO) {
                    freeServiceStarter()
                }
            } else {
                withContext(Dispatchers.IO) {
                    vipServiceStarter()
                }
            }
        }

        val finalConfig = if (jsonConfig.isNullOrEmpty()) {
            val savedConfig = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_config_json")
            XLog.d("load config from sp")
            savedConfig
        } else {
            XLog.d("load config from server")
            Log.e("!config", "$serviceId\n" + jsonConfig)
            jsonConfig
        }

        val finalJsonConfig = if (finalConfig.isNullOrEmpty()) {
            XLog.d("load config from local")
            LocalConfigLoader.loadLocalConfig()
        } else finalConfig

        val serverAddress = try {
            val config = Gson().fromJson(finalJsonConfig, V2rayConfig::class.java)
            config.proxyOutbound?.serverAddress
        } catch (e: Exception) {
            "0.0.0.0"
        }

        val country = ConfigRepository.getCountryForGroup(serviceId, 0) ?: "AS"

        val logDetail = "start_connect,%s,%s".format(country, serverAddress)
        ModeHandler.getInstance(com.blankj.utilcode.util.Utils.getApp()).reportError(3, logDetail)
        ModeHandler.getInstance(com.blankj.utilcode.util.Utils.getApp()).logEvent("start_connect", null)


        // A stored "service_id" overrides serviceId; the free path stores -1 there, so it connects
        // as -1.
        VpnState.connect(this@loadConnectConfig, com.blankj.utilcode.util.SPUtils.getInstance().getInt("service_id", serviceId), finalJsonConfig)
    }
