package app.billing

import android.content.res.Resources
import com.blankj.utilcode.util.b_2
import com.blankj.utilcode.util.ToastUtils
import com.free.ai.camelvpn.R

class ShowConnectedToast() {
    operator fun invoke() {
        val conn: String = try {
            b_2.q().getString(R.string.con_success)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
            R.string.con_success.toString()
        }
        ToastUtils.showLong(conn)
    }
}
