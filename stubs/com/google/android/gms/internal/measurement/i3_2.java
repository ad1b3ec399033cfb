// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (obfuscated
// measurement.i3_2): product details in b, offer token in c.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
    /** productDetails */
    public Object b;
    /** offerToken */
    public String c;

    public i3_2(Object unused) {
    }
}
