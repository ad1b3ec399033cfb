package app.billing

import com.blankj.utilcode.util.t_2

class ShowCodeToastCopy(private val code: Int, private val message: String) {
    operator fun invoke() {
        // Produces the same text as ShowCodeToast, e.g. "3 Unavailable".
        t_2.a("$code $message", 0)
    }
}
