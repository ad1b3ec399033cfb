/*
 * Shows a short toast with the code and message separated by a space.
 */
package app.billing

import com.blankj.utilcode.util.ToastUtils

class ShowCodeToast(private val code: Int, private val message: String) {
    operator fun invoke() {
        ToastUtils.showShort("$code $message")
    }
}
