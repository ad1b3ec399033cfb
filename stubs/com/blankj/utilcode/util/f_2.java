// Stand-in for an obfuscated name of SPUtils' default instance: the same preferences, read and written
// through the real SPUtils.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public final class f_2 {
    public final SharedPreferences a;
    private final SPUtils spUtils;

    private f_2() {
        spUtils = SPUtils.getInstance();
        a = Utils.getApp().getSharedPreferences("spUtils", 0);
    }

    public static f_2 b() {
        return new f_2();
    }

    public boolean a(String key) {
        return spUtils.getBoolean(key);
    }

    public int d(String key, int defaultValue) {
        return spUtils.getInt(key, defaultValue);
    }

    public String e(String key) {
        return spUtils.getString(key);
    }

    public void f(int value, String key) {
        spUtils.put(key, value);
    }

    public void g(String key, String value) {
        spUtils.put(key, value);
    }

    public void h(String key, boolean value) {
        spUtils.put(key, value);
    }
}
