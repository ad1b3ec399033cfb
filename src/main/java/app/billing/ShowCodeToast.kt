package app.billing

import com.blankj.utilcode.util.t_2

class ShowCodeToast(private val code: Int, private val message: String) {
    operator fun invoke() {
        // Toast text is the code, one space, then the message, e.g. "3 Unavailable".
        t_2.a("$code $message", 0)
    }
}
