// Stand-in for an obfuscated name of ToastUtils: shows the text as a long (1) or short (0) toast.
package com.blankj.utilcode.util;

import android.util.Log;

public final class t_2 {
    public static void a(CharSequence text, int length) {
        if (length == 1) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /** Logs a warning under the tag. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
