/*
 * Interface of two methods that each take a no0 entry; b returns a String.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    void a(no0 entry);

    String b(no0 entry);
}
