/*
 * Loads a two-level listing from an endpoint on the current VPN server's IP and appends it,
 * flattened, to the activity's adapter. The fetch and the JSON parse run on the IO dispatcher, and
 * each view change after them switches back to Main. If there is no server IP or the fetch throws
 * an IOException, loading is hidden and the error view is shown. A parse failure only hides
 * loading. The class at the end wraps the extension so Java code can start it.
 */
package app.activity.tasks

import adapter.delegate.AdapterBase
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.beans.AvailabilityBean
import com.free.ai.camelvpn.ui.activity.AvailabilityActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.ConfigRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vpn.VpnState

/**
 * Availability 页面：拉取远程配置并填充列表。
 */
internal suspend fun AvailabilityActivity.availabilityLoadStarter() {
    showLoading()
    withContext(Dispatchers.IO) {
        val availabilityInfo = try {
            if (VpnState.countryIpAddress?.ip != null) {
                // The port comes from preferences, falling back to 81 when none is saved.
                val availabilityUrl = "http://${VpnState.countryIpAddress?.ip}:${SPUtils.getInstance().getInt("url_availability_port", 81)}"
                XLog.d("availabilityUrl $availabilityUrl")
                val serverConfig = ConfigRepository.fetchFromRemote(availabilityUrl)
                XLog.d("availabilityUrl  serverConfigFromGithub $serverConfig")
                serverConfig
            } else {
                null
            }
        } catch (e: IOException) {
            XLog.d("availabilityUrl ${e.message}")
            null
        }
        XLog.d("availabilityInfo $availabilityInfo")
        try {
            if (availabilityInfo != null) {
                val typeToken = object : TypeToken<Map<String, Map<String, String>>>() {}
                // The unchecked cast expects an object whose values are objects of strings. Other
                // shapes make Gson throw, and the catch below handles that.
                val root = Gson().fromJson(availabilityInfo, typeToken.type) as Map<String, Map<String, String>>
                val flatList = ArrayList<AvailabilityBean>()
                // Each group becomes a header bean followed by one bean per entry. For example,
                // {"A":{"x":"r1","y":"r2"}} gives three beans: header A, then x and y.
                for ((groupName, items) in root) {
                    flatList.add(AvailabilityBean(groupName, null, null, true))
                    for ((name, dateRange) in items) {
                        flatList.add(AvailabilityBean(null, name, dateRange, false))
                    }
                }
                XLog.d("bean ${flatList.size}")
                withContext(Dispatchers.Main) {
                    availabilityAdapter?.let { adapter ->
                        // 追加数据并通知新增区间
                        if (AdapterBase.isShowingEmptyView(adapter)) {
                            adapter.hideEmptyView()
                        }
                        // The size is read before adding so the inserted range starts at the old
                        // end. Adding 3 beans to 5 items notifies positions 5 to 7, and the full
                        // refresh after it redraws every row anyway.
                        val oldSize = adapter.items.size
                        if (adapter.mutableItems.addAll(flatList)) {
                            adapter.notifyItemRangeInserted(oldSize, flatList.size)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    XLog.d("bean mAdapter ${availabilityAdapter?.items?.size} ")
                    hideLoading()
                }
            } else {
                withContext(Dispatchers.Main) {
                    hideLoading()
                    binding.errorBinding.rootView.visibility = View.VISIBLE
                }
            }
        } catch (e: RuntimeException) {
            // Gson's syntax errors, and the null a "null" or empty body parses to.
            withContext(Dispatchers.Main) {
                hideLoading()
            }
            e.printStackTrace()
        }
    }
}

/** Lets Java hand the load to the launch helper as `new AvailabilityLoadStarter(activity, null)`. */
class AvailabilityLoadStarter(private val activity: AvailabilityActivity, unused: Any?) {
    suspend operator fun invoke() = activity.availabilityLoadStarter()
}
