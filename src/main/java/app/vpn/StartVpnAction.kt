package app.vpn

import android.app.Service
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libv2ray.Libv2ray
import util.AppUtils

/**
 * Measures the outbound delay of one server config (guid to config) and reports it as message 71
 * (guid to milliseconds, -1 when the server can't be reached).
 */
suspend fun StartVpnAction(content: Pair<String, String>, service: Service) {
    val delayMillis = withContext(Dispatchers.IO) {
        try {
            Libv2ray.measureOutboundDelay(content.second)
        } catch (e: Exception) {
            -1L
        }
    }
    AppUtils.sendMessage(71, service, Pair(content.first, delayMillis))
}
