// Obfuscated name of the logging facade the build merged into this name, handing on to XLog
// (com.elvishew:xlog): b is the Logger over the configuration MyApplication gives XLog.init, d() throws
// when it was never set up, m/A/r log one message at debug; q() is utilcode's Utils.getApp().
package com.blankj.utilcode.util;

import android.content.Context;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;

public final class b_2 {
    public static Logger b;

    /** Throws when the logger was never set up. */
    public static void d() {
        if (b == null) {
            throw new IllegalStateException("The logger is not initialised");
        }
    }

    public static void m(Object message) {
        XLog.d(message);
    }

    public static void A(Object message) {
        m(message);
    }

    public static void r(Object message) {
        m(message);
    }

    public static Context q() {
        return Utils.getApp();
    }
}
