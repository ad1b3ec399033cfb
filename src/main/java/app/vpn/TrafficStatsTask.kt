/*
 * Samples received and sent byte counts and reports how much each grew since the last sample.
 * Counts are per VPN uid when the service has one, else device-wide. Each cycle waits for a
 * non-zero metric duration from the config and sleeps that many seconds. It then subtracts the
 * service's stored baselines from the counters and overwrites those baselines. Deltas are reported
 * only while the connect state is 1.
 */
package app.vpn

import android.net.TrafficStats
import app.config.ConfigRepository
import app.status.ModeHandler
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.services.V2rayTimerService
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TrafficStatsTask(private val service: V2rayTimerService) {

    /** Starts collect in scope on context; the returned job stops it. */
    fun launchIn(scope: CoroutineScope, context: CoroutineContext): Job = scope.launch(context) { collect(this) }

    suspend fun collect(scope: CoroutineScope) {
        while (true) {
            // Keeps polling until a non-zero metric interval is configured
            var duration = 0
            // While the interval is zero or unset, the config is reloaded once a second; this
            // stops only once the scope's job is inactive.
            while (duration == 0) {
                // A missing Job reads as null, not false, so the loop then keeps waiting.
                if (scope.coroutineContext[Job]?.isActive == false) {
                    return
                }
                delay(1000)
                duration =
                    ConfigRepository.loadAllConfigPrefix().api?.metric?.duration ?: 0
            }
            // A duration of 30 sleeps 30000 ms before sampling.
            delay(duration.toLong() * 1000)
            val uid = service.vpnUid
            val rxBytes =
                if (uid != null)
                    TrafficStats.getUidRxBytes(uid)
                else
                    TrafficStats.getTotalRxBytes()
            val txUid = service.vpnUid
            val txBytes =
                if (txUid != null)
                    TrafficStats.getUidTxBytes(txUid)
                else
                    TrafficStats.getTotalTxBytes()
            // A baseline of 1000 and a reading of 1500 give a delta of 500, and 1500 becomes the
            // next baseline.
            val rxDelta = rxBytes - service.initialRxBytes
            val txDelta = txBytes - service.initialTxBytes
            service.initialRxBytes = rxBytes
            service.initialTxBytes = txBytes
            XLog.d("uid $txUid rxBytes $rxDelta  txBytes $txDelta isActive ")
            //analytics
            if (VpnState.connectState == 1) {
                ModeHandler.getInstance(Utils.getApp())
                    .reportDuration(
                        rxDelta,
                        VpnState.countryIpAddress?.ip ?: "",
                        txDelta,
                        0
                    )
            }
        }
    }
}
