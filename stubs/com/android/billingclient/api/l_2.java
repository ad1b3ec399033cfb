// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (obfuscated l_2): a base plan,
// its offer token and its pricing phases.
package com.android.billingclient.api;

public final class l_2 {
    /** basePlanId */
    public final String a;
    /** offerToken */
    public final String b;
    /** pricingPhases */
    public final k_2 c;

    l_2(String basePlanId, String offerToken, k_2 pricingPhases) {
        this.a = basePlanId;
        this.b = offerToken;
        this.c = pricingPhases;
    }

    @Override
    public String toString() {
        return "SubscriptionOfferDetails{basePlanId='" + a + "', offerToken='" + b + "', pricingPhases=" + c + "}";
    }
}
