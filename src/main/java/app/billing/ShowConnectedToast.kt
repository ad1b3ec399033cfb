/*
 * Shows a long toast with the con_success string from the app's resources.
 */
package app.billing

import android.content.res.Resources
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.free.ai.camelvpn.R

class ShowConnectedToast() {
    operator fun invoke() {
        val conn: String = try {
            Utils.getApp().getString(R.string.con_success)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
            R.string.con_success.toString()
        }
        ToastUtils.showLong(conn)
    }
}
