// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (obfuscated f_2).
package com.android.billingclient.api;

public final class f_2 {
    /** oldPurchaseToken */
    public final String a;
    /** externalTransactionId */
    public final String b;
    /** subscriptionReplacementMode */
    public final int c;
    /** replacement mode in its older form */
    public final int d;

    f_2(String oldPurchaseToken, String externalTransactionId, int replacementMode, int oldReplacementMode) {
        this.a = oldPurchaseToken;
        this.b = externalTransactionId;
        this.c = replacementMode;
        this.d = oldReplacementMode;
    }
}
