// Stand-in for Play Billing's ProductDetails (obfuscated m_2): one product of the catalog file,
// with its subscription offers in i and its one-time offer from a().
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    /** The subscription offers (getSubscriptionOfferDetails), null for one-time products. */
    public final List<l_2> i;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String productId, String productType, String title, List<l_2> offers,
            OneTimePurchaseOfferDetails oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.i = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The one-time purchase offer (getOneTimePurchaseOfferDetails), null for subscriptions. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "', title='" + title
                + "', subscriptionOfferDetails=" + i + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The offer token. */
        public final String a;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }
}
