package app.vpn

import android.util.Log
import libv2ray.Libv2ray
import util.AppUtils

/**
 * The service's key 6 action: measures the running config's outbound delay and sends the result to the UI
 * as a log line (message 61).
 */
class ReceiverTask(private val continuation: Any?) {

    suspend operator fun invoke() {
        val service = VpnState.serviceRef?.get()?.service ?: return
        val result = try {
            "${Libv2ray.measureOutboundDelay(VpnState.v2rayPoint.getConfigureFileContent())} ms"
        } catch (e: Exception) {
            Log.w("ReceiverTask", "delay test failed", e)
            e.toString()
        }
        AppUtils.sendMessage(61, service, result)
    }
}
