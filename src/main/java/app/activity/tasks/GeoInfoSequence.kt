/*
 * Runs the geo info refresh in a fixed order: show loading on the main thread, load IP info on the
 * IO dispatcher, then hide loading on the main thread.
 */
package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.GeoInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoInfoSequence(private val activity: GeoInfoActivity) {

    suspend operator fun invoke() {
        // 1. 主线程刷新
        withContext(Dispatchers.Main) {
            activity.showGeoInfoLoading()
        }

        // 2. 加载IP信息
        withContext(Dispatchers.IO) {
            IpInfoLoader(activity)()
        }

        // 3. 刷新界面
        withContext(Dispatchers.Main) {
            GeoInfoLoadingHider(activity)()
        }
    }
}
