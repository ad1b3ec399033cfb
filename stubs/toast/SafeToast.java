// Stand-in for the toast-compat library's ToastCompat: shows a toast built elsewhere, its view bound to a SafeToastContext.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class SafeToast {
    public final Context context;
    public final Toast toast;

    public SafeToast(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }
}
