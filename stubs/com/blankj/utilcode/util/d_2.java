// Stand-in for an obfuscated name of NetworkUtils.isConnected.
package com.blankj.utilcode.util;

public final class d_2 {
    public static boolean a() {
        return NetworkUtils.isConnected();
    }
}
