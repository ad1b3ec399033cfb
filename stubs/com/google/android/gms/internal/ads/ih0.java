// Stand-in for the ads SDK's value-supplier interface (obfuscated ih0).
package com.google.android.gms.internal.ads;

public interface ih0 {
    Object get();
}
