/*
 * Shows a short toast of the code, a space, then the message.
 */
package app.billing

import com.blankj.utilcode.util.ToastUtils

class ShowCodeToastCopy(private val code: Int, private val message: String) {
    operator fun invoke() {
        ToastUtils.showShort("$code $message")
    }
}
