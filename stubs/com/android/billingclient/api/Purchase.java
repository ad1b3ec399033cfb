// Stand-in for Play Billing's Purchase (purchase token also under its obfuscated name a()): only a
// test's own BillingClient.recordTestPurchase call ever creates one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final String productId;
    private final String basePlanId;
    private final String purchaseToken;
    private final String productType;
    private final long purchaseTime;
    private boolean acknowledged;

    Purchase(String productId, String basePlanId, String purchaseToken, String productType, long purchaseTime,
            boolean acknowledged) {
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.purchaseToken = purchaseToken;
        this.productType = productType;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    /** The purchase token (obfuscated name). */
    public String a() {
        return purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        // Fixed at PURCHASED, so a pending purchase never shows up here; the library reads the
        // state from the purchase JSON and can report PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    String getProductType() {
        return productType;
    }

    public String getOriginalJson() {
        try {
            return new JSONObject()
                    .put("productIds", new JSONArray().put(productId))
                    .put("basePlanId", basePlanId)
                    .put("purchaseToken", purchaseToken)
                    .put("purchaseTime", purchaseTime)
                    .put("purchaseState", 0)
                    .put("acknowledged", acknowledged)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + getOriginalJson();
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
