/*
 * Copies the user id shown in the activity's includeMy section to the system clipboard on a long
 * press, labelled with the app's package name, then shows a short "copy success" toast. The toast
 * is built with Toast.makeText and shown through SafeToast, with SafeToastContext wrapping the
 * activity and toast for the Android 7.1 path.
 */
package com.free.ai.camelvpn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import java.lang.reflect.Field;

import app.binding.ActivityMainBinding;
import toast.SafeToast;
import toast.SafeToastContext;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public CopyTextLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        CharSequence text = ((ActivityMainBinding) activity.binding).includeMy.userId.getText();
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
        Toast toast = Toast.makeText(activity, "copy success", Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        SafeToastContext contextWrapper = new SafeToastContext(activity, toast);
        // Android 7.1 can crash when a toast's window token is gone; swap in a guarded context
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // Reflection replaces the private mContext of the toast's view with the wrapper;
                // any failure is only printed and the toast is still shown.
                Field declaredField = View.class.getDeclaredField("mContext");
                declaredField.setAccessible(true);
                declaredField.set(toastView, contextWrapper);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        new SafeToast(activity, toast).show();
        // Returning false leaves the long press unconsumed for the view.
        return false;
    }
}
