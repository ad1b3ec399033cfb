package toast

import android.content.Context
import android.widget.Toast

/**
 * A toast shown through the given toast, whose view may carry a SafeToastContext.
 */
class SafeToast(context: Context, private val toast: Toast) : Toast(context) {
    override fun show() {
        toast.show()
    }

    override fun cancel() {
        toast.cancel()
    }
}
