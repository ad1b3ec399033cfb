/*
 * Fetches IP info from ConfigRepository on the caller's dispatcher, which GeoInfoSequence sets to
 * IO.
 */
package app.activity.tasks

import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity
import app.config.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IpInfoLoader(private val activity: GeoInfoActivity) {

    suspend operator fun invoke() {
        // 1. 获取IP数据
        val ipInfoData = ConfigRepository.getIpInfo()

        // 2. 切换到主线程，填充数据到UI
        withContext(Dispatchers.Main) {
            // The UI is filled on the main thread before the data is logged.
            activity.geoInfoPopulator(ipInfoData)
        }

        // 3. 打印IP数据
        XLog.d("ipInfoData $ipInfoData")
    }
}
