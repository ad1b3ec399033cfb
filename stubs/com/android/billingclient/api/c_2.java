// Stand-in for Play Billing's BillingFlowParams.Builder (obfuscated c_2): product params in d,
// subscription update in f; a() builds the BillingFlowParams (g_2).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class c_2 {
    /** productDetailsParamsList */
    public ArrayList<d_2> d;
    /** subscriptionUpdateParams builder */
    public e_2 f;

    public c_2(int unused) {
    }

    /** build() */
    public g_2 a() {
        return new g_2(d == null ? new ArrayList<>() : new ArrayList<>(d), f == null ? null : f.a());
    }
}
