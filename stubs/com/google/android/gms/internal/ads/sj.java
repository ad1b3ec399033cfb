// Stand-in for the ads SDK's mediation adapter creator (obfuscated sj); the stand-in mediates nothing.
package com.google.android.gms.internal.ads;

public class sj {
}
