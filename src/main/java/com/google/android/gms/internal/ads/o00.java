/*
 * Single-method interface; implementers supply zzg, which takes and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
    void zzg();
}
