// Stand-in for the ads SDK's flag list (obfuscated gd_2): a(context) loads the flags once; g9 says
// whether initialisation may move to a background thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsinit.AdsFlagRegistry;

public final class gd_2 {
    public static final bd_2 g9 = new bd_2("gads:init_on_bg_thread", Boolean.FALSE);

    public static void a(Context context) {
        AdsFlagRegistry.instance.flags.load(context);
    }
}
