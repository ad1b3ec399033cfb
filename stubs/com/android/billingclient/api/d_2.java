// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (obfuscated d_2): the product
// and offer token to buy, built from its builder (measurement.i3_2).
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.i3_2;

public final class d_2 {
    /** productDetails */
    public final ProductDetails a;
    /** offerToken */
    public final String b;

    public d_2(i3_2 builder) {
        this.a = (ProductDetails) builder.b;
        this.b = builder.c;
    }
}
