// Stand-in for Play Billing's ProductDetails.PricingPhase (obfuscated j_2): one phase's price text
// and billing period.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's PricingPhase, this stub keeps no billing cycle count or recurrence mode.
 */
public final class j_2 {
    /** formattedPrice */
    public final String a;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String billingPeriod;

    j_2(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        this.a = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
    }

    @Override
    public String toString() {
        return "PricingPhase{formattedPrice='" + a + "', priceAmountMicros=" + priceAmountMicros
                + ", priceCurrencyCode='" + priceCurrencyCode + "', billingPeriod='" + billingPeriod + "'}";
    }
}
