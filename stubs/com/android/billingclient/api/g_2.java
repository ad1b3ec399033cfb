// Stand-in for Play Billing's BillingFlowParams (obfuscated g_2): what launchBillingFlow is asked
// to buy.
package com.android.billingclient.api;

import java.util.List;

public final class g_2 {
    /** productDetailsParamsList */
    public final List<d_2> a;
    /** subscriptionUpdateParams, null for a first purchase */
    public final f_2 b;

    g_2(List<d_2> productDetailsParamsList, f_2 subscriptionUpdateParams) {
        this.a = productDetailsParamsList;
        this.b = subscriptionUpdateParams;
    }
}
