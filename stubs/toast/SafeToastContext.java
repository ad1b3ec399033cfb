// Stand-in for the toast-compat library's SafeToastContext: a context whose window manager drops the BadTokenException Android 7.1 throws for a toast whose window is gone.
package toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class SafeToastContext extends ContextWrapper {
    public final Toast toast;

    public SafeToastContext(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return Context.WINDOW_SERVICE.equals(name) && service != null ? guard((WindowManager) service) : service;
            }
        };
    }

    private static WindowManager guard(WindowManager manager) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(manager, args);
                    } catch (InvocationTargetException e) {
                        if ("addView".equals(method.getName()) && e.getTargetException() instanceof WindowManager.BadTokenException) {
                            Log.w("SafeToast", "toast window is gone: " + e.getTargetException().getMessage());
                            return null;
                        }
                        throw e.getTargetException();
                    }
                });
    }
}
