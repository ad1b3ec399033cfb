/*
 * Starts the core with the service's options and pending config when one is set; otherwise asks
 * the service, on the main thread, to prepare V2Ray.
 */
package app.vpn

import com.free.ai.camelvpn.services.V2RayVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VpnStartTask(private val service: V2RayVpnService) {

    suspend fun start() {
        val config = service.pendingConfig
        if (config != null) {
            VpnState.startCore(service.coreOptions, config)
        } else {
            withContext(Dispatchers.Main) {
                service.prepareV2ray()
            }
        }
    }
}
