// Stand-in for Play Billing's BillingClient, answering unpaid: the connection is set up, product
// details come from billing_catalog.json, no purchase is ever made by a purchase flow (it ends with
// USER_CANCELED through the PurchasesUpdatedListener), and purchases exist only when a test records
// one with recordTestPurchase. Every answer is posted on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** The catalog, a class-path resource next to this class (or the same file under stubs/). */
    static final String CATALOG = "billing_catalog.json";

    private static final List<Purchase> recordedPurchases = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test-only: records an acknowledged subscription purchase of productId on basePlanId, which
     * queryPurchasesAsync then returns. Nothing in the app calls this.
     */
    public static Purchase recordTestPurchase(String productId, String basePlanId) {
        Purchase purchase = new Purchase(productId, basePlanId, "test-token-" + UUID.randomUUID(), ProductType.SUBS,
                System.currentTimeMillis(), true);
        synchronized (recordedPurchases) {
            recordedPurchases.add(purchase);
        }
        return purchase;
    }

    /** Test-only: forgets every recorded purchase. */
    public static void clearTestPurchases() {
        synchronized (recordedPurchases) {
            recordedPurchases.clear();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // The connection succeeds at once with OK and no Play service is bound, so
        // onBillingServiceDisconnected is never called here; the library binds to the Google Play
        // service and can answer setup with an error code such as BILLING_UNAVAILABLE.
        ready = true;
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            BillingResult result = disconnected();
            mainHandler.post(() -> listener.onProductDetailsResponse(result, new ArrayList<>()));
            return;
        }
        BillingResult result;
        List<ProductDetails> found = new ArrayList<>();
        try {
            // Product details come from the catalog file, read again on every query and matched by
            // id and type, where the library asks Google Play; an unreadable file gives ERROR with
            // an empty list.
            List<ProductDetails> catalog = loadCatalog();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                for (ProductDetails details : catalog) {
                    if (details.getProductId().equals(product.getProductId())
                            && details.getProductType().equals(product.getProductType())) {
                        found.add(details);
                    }
                }
            }
            result = result(BillingResponseCode.OK, "");
        } catch (IOException | JSONException e) {
            result = result(BillingResponseCode.ERROR, "Product catalog unreadable: " + e.getMessage());
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, found));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!ready) {
            BillingResult result = disconnected();
            mainHandler.post(() -> listener.onQueryPurchasesResponse(result, new ArrayList<>()));
            return;
        }
        // Only purchases a test recorded are returned, whatever the user owns; the library returns
        // the purchases Google Play holds for the signed-in account.
        List<Purchase> purchases = new ArrayList<>();
        synchronized (recordedPurchases) {
            for (Purchase purchase : recordedPurchases) {
                if (purchase.getProductType().equals(productType)) {
                    purchases.add(purchase);
                }
            }
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (params.getPurchaseToken().isEmpty()) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
        } else {
            // Ownership is decided from the recorded purchases alone, where the library asks
            // Google Play, so any token that no recorded purchase carries ends as ITEM_NOT_OWNED.
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            synchronized (recordedPurchases) {
                for (Purchase purchase : recordedPurchases) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.setAcknowledged(true);
                        result = result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * No payment can be taken here: the flow ends at once unpaid. The result is returned and also
     * handed to the PurchasesUpdatedListener, as the library does when a flow cannot complete.
     */
    public BillingResult launchBillingFlow(Activity activity, g_2 params) {
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (params.a.isEmpty()) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Details of the products must be provided.");
        } else {
            // USER_CANCELED is fixed for every valid request and no purchase screen opens, so code
            // handling a successful purchase is never reached through this stub.
            result = result(BillingResponseCode.USER_CANCELED, "Purchase flow ended without payment.");
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private List<ProductDetails> loadCatalog() throws IOException, JSONException {
        JSONArray products = new JSONObject(readCatalog()).getJSONArray("products");
        List<ProductDetails> catalog = new ArrayList<>();
        for (int p = 0; p < products.length(); p++) {
            JSONObject product = products.getJSONObject(p);
            List<l_2> offers = null;
            JSONArray offerArray = product.optJSONArray("subscriptionOfferDetails");
            if (offerArray != null) {
                offers = new ArrayList<>();
                for (int o = 0; o < offerArray.length(); o++) {
                    JSONObject offer = offerArray.getJSONObject(o);
                    JSONArray phaseArray = offer.getJSONArray("pricingPhases");
                    ArrayList<j_2> phases = new ArrayList<>();
                    for (int f = 0; f < phaseArray.length(); f++) {
                        JSONObject phase = phaseArray.getJSONObject(f);
                        phases.add(new j_2(phase.getString("formattedPrice"), phase.optLong("priceAmountMicros"),
                                phase.optString("priceCurrencyCode"), phase.optString("billingPeriod")));
                    }
                    offers.add(new l_2(offer.getString("basePlanId"), offer.getString("offerToken"), new k_2(phases)));
                }
            }
            JSONObject oneTime = product.optJSONObject("oneTimePurchaseOfferDetails");
            catalog.add(new ProductDetails(product.getString("productId"), product.getString("productType"),
                    product.optString("title"), offers == null ? null : Collections.unmodifiableList(offers),
                    oneTime == null ? null : new ProductDetails.OneTimePurchaseOfferDetails(oneTime.getString("offerToken"))));
        }
        return catalog;
    }

    private static String readCatalog() throws IOException {
        InputStream in = BillingClient.class.getResourceAsStream(CATALOG);
        if (in == null) {
            File file = new File("stubs/com/android/billingclient/api/" + CATALOG);
            if (!file.isFile()) {
                throw new IOException(CATALOG + " not found on the class path nor at " + file.getAbsolutePath());
            }
            in = new FileInputStream(file);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
