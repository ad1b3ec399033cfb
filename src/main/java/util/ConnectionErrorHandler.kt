package util

import android.app.Activity
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.free.ai.camelvpn.R

/**
 * The tip shown when a connect fails: the network hint when the device is offline, else the service failure text.
 */
object ConnectionErrorHandler {
    @JvmStatic
    fun handle(activity: Activity) {
        val tip = if (NetworkUtils.isConnected()) R.string.toast_services_failure else R.string.net_work
        ToastUtils.showShort(activity.getString(tip))
    }
}
