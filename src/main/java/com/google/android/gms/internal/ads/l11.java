/*
 * Extends dh1; O takes a y31 and returns a long, and both O and M may throw IOException.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface l11 extends dh1 {
    Map b();

    long O(y31 request) throws IOException;

    Uri zzc();

    void M() throws IOException;

    void N(lb1 listener);
}
