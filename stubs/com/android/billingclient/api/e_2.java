// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder (obfuscated e_2).
package com.android.billingclient.api;

public final class e_2 {
    /** subscriptionReplacementMode */
    public int a;
    /** replacement mode in its older form */
    public int b;
    /** oldPurchaseToken */
    public String d;
    /** externalTransactionId */
    public String e;

    public e_2(int unused) {
    }

    /** build() */
    public f_2 a() {
        return new f_2(d, e, a, b);
    }
}
