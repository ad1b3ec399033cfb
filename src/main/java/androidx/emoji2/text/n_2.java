package androidx.emoji2.text;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.g_2;

import app.billing.ShowCodeToastCopy;
import app.billing.SubscriptionBillingManager;

/**
 * The app's posted runnables, merged into one class by the build: kind 1 launches the purchase
 * flow for the pay screen and shows "code message" when the flow could not be launched. The
 * purchase result itself arrives through SubscriptionBillingManager.onPurchasesUpdated.
 */
public final class n_2 implements Runnable {
    private final int kind;
    private final SubscriptionBillingManager manager;
    private final Activity activity;
    private final g_2 params;

    public n_2(int kind, SubscriptionBillingManager manager, Activity activity, g_2 params) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        BillingResult result = manager.getBillingClient().launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            new ShowCodeToastCopy(result.getResponseCode(), result.getDebugMessage()).invoke();
        }
    }
}
