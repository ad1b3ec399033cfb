/*
 * Initializes the ModeHandler singleton and stores the current network state's name on it. It then
 * fetches the ads config and returns that result, which LaunchFlow discards.
 */
package app.activity.tasks

import com.free.ai.camelvpn.net.NetWorkMonitorManager
import com.free.ai.camelvpn.ui.activity.LaunchActivity
import com.blankj.utilcode.util.Utils
import app.config.ConfigRepository
import app.status.ModeHandler

class NetworkStateLoader(private val activity: LaunchActivity) {

    suspend operator fun invoke(): Any? {
        val instance = ModeHandler.getInstance(Utils.getApp())
        instance.initialize()
        val networkStateMonitorManager = NetWorkMonitorManager.getInstance()
        val networkState = networkStateMonitorManager.getNetworkState()
        val modeHandler = ModeHandler.getInstance(Utils.getApp())
        modeHandler.networkState = networkState.name
        return ConfigRepository.fetchAdsConfig()
    }
}
