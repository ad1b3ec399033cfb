package toast

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

/**
 * Context for a toast's view whose window manager drops the BadTokenException Android 7.1 throws when the
 * toast's window token has already gone.
 */
class SafeToastContext(base: Context, private val toast: Toast) : ContextWrapper(base) {

    override fun getApplicationContext(): Context = SafeToastContext(baseContext.applicationContext, toast)

    override fun getSystemService(name: String): Any? {
        val service = super.getSystemService(name)
        return if (Context.WINDOW_SERVICE == name && service is WindowManager) SafeWindowManager(service) else service
    }

    private inner class SafeWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View, params: ViewGroup.LayoutParams) {
            try {
                base.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                Log.i("SafeToast", "toast window gone: " + e.message + " " + toast)
            }
        }
    }
}
