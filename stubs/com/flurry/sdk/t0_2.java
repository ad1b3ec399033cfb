// Stand-in for the obfuscated AppUtils.getAppVersionName merged into this name.
package com.flurry.sdk;

import com.blankj.utilcode.util.AppUtils;

public final class t0_2 {
    public static String A() {
        return AppUtils.getAppVersionName();
    }
}
