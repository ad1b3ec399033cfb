package app.activity.tasks

import com.free.ai.camelvpn.net.NetWorkMonitorManager
import com.free.ai.camelvpn.ui.activity.LaunchActivity
import com.google.common.reflect.z_2
import app.config.ConfigRepository
import app.status.ModeHandler

class NetworkStateLoader(private val activity: LaunchActivity) {

    /**
     * Initializes the mode handler, stores the current network state name on it, then returns the
     * ads config fetch result.
     */
    suspend operator fun invoke(): Any? {
        val instance = ModeHandler.getInstance(z_2.n())
        instance.initialize()
        val networkStateMonitorManager = NetWorkMonitorManager.getInstance()
        val networkState = networkStateMonitorManager.getNetworkState()
        val modeHandler = ModeHandler.getInstance(z_2.n())
        modeHandler.networkState = networkState.name
        return ConfigRepository.fetchAdsConfig()
    }
}
