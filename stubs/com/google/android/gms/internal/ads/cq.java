// Stand-in for the ads SDK's debug-logging switches (obfuscated cq): b the lock, c/d the cached flags.
package com.google.android.gms.internal.ads;

public final class cq {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
