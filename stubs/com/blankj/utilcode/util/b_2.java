// Stand-in for the obfuscated logging facade (an XLog-style logger) that the build merged into this name:
// b is the logger MyApplication builds, c says whether it was set up, m/A/r log one message at debug.
package com.blankj.utilcode.util;

import android.content.Context;

import com.flurry.sdk.q5_2;

public final class b_2 {
    public static boolean c;
    public static q5_2 b;

    /** Throws when the logger was never set up. */
    public static void d() {
        if (!c) {
            throw new IllegalStateException("The logger is not initialised");
        }
    }

    public static void m(Object message) {
        d();
        b.o(3, String.valueOf(message));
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
