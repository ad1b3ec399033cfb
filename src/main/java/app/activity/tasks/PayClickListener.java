/*
 * Handles three buttons on the pay screen, chosen by action: 0 launches a subscription purchase
 * for the selected base plan, 1 opens subscription management, and any other value opens the
 * privacy policy. The purchase path first checks that a plan is selected and not already bought.
 * It then builds billing-flow parameters from the view model's product details and the selected
 * offer token, adds update parameters when an earlier purchase exists, and posts the launch to the
 * main looper. Both web pages take their URLs from preferences with built-in defaults, and
 * failures to open them are dropped silently.
 */
package app.activity.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.billing.SubscriptionBillingManager;
import app.status.ModeHandler;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.google.android.gms.internal.measurement.i3_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PayClickListener implements View.OnClickListener {
    /**
     * 0 buys, 1 manages subscriptions, and any other value opens the privacy page.
     */
    public final int action;
    public final PayActivity activity;

    public PayClickListener(PayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ModeHandler launcher = PayActivity.LAUNCHER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The selected plan is held in billingClient; without it the click does nothing.
                if (activity.billingClient != null) {
                    SubscriptionBillingManager viewModel = activity.getViewModel();
                    com.android.billingclient.api.l_2 product = activity.billingClient;
                    Intrinsics.checkNotNull(product);
                    String productId = product.a;
                    Intrinsics.checkNotNullExpressionValue(productId, "currentProduct!!.basePlanId");
                    viewModel.getClass();
                    // A plan already in purchasedSkus is skipped, so clicking a bought plan
                    // neither launches billing nor logs the start event.
                    if (!viewModel.purchasedSkus.contains(productId)) {
                        com.android.billingclient.api.l_2 product2 = activity.billingClient;
                        Intrinsics.checkNotNull(product2);
                        XLog.d("!product " + product2.a);
                        SubscriptionBillingManager viewModel2 = activity.getViewModel();
                        com.android.billingclient.api.l_2 product3 = activity.billingClient;
                        Intrinsics.checkNotNull(product3);
                        String basePlanId = product3.a;
                        Intrinsics.checkNotNullExpressionValue(basePlanId, "currentProduct!!.basePlanId");
                        com.android.billingclient.api.l_2 product4 = activity.billingClient;
                        Intrinsics.checkNotNull(product4);
                        String offerToken = product4.b;
                        Intrinsics.checkNotNullExpressionValue(offerToken, "currentProduct!!.offerToken");
                        viewModel2.getClass();
                        // The chosen base plan is recorded on the view model before any flow is
                        // built.
                        viewModel2.productId = basePlanId;
                        List<com.android.billingclient.api.ProductDetails> list = viewModel2.productDetails;
                        if (list != null) {
                            // Each product with an offer for this base plan gets its own posted
                            // launch; products without one, or a null list, launch nothing.
                            for (com.android.billingclient.api.ProductDetails productDetails : list) {
                                Iterable<com.android.billingclient.api.l_2> iterable = productDetails.i;
                                com.android.billingclient.api.l_2 matchedOffer = null;
                                // Look for the offer whose base plan matches the selected one
                                if (iterable != null) {
                                    Iterator<com.android.billingclient.api.l_2> it = iterable.iterator();
                                    while (it.hasNext()) {
                                        com.android.billingclient.api.l_2 offer = it.next();
                                        // A match means offer.a equals the selected basePlanId
                                        // according to Intrinsics.areEqual.
                                        if (Intrinsics.areEqual(offer.a, basePlanId)) {
                                            matchedOffer = offer;
                                            break;
                                        }
                                    }
                                }
                                if (matchedOffer != null) {
                                    i3_2 paramsBuilder = new i3_2((Object) null);
                                    paramsBuilder.b = productDetails;
                                    if (productDetails.a() != null) {
                                        productDetails.a().getClass();
                                        // The value set here is replaced on the next line by the
                                        // selected plan's offer token, so the token is what
                                        // reaches the flow.
                                        paramsBuilder.c = productDetails.a().a;
                                    }
                                    paramsBuilder.c = offerToken;
                                    // A ProductDetails entry is required before the params entry
                                    // can be built.
                                    if (((com.android.billingclient.api.ProductDetails) paramsBuilder.b) == null) {
                                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                    }
                                    List<com.android.billingclient.api.d_2> list2 = CollectionsKt.listOf(new com.android.billingclient.api.d_2(paramsBuilder));
                                    try {
                                        Purchase lastPurchase = viewModel2.lastPurchase;
                                        com.android.billingclient.api.f_2 purchase = null;
                                        // Update params are built from lastPurchase only when one
                                        // exists; otherwise the flow carries none.
                                        if (lastPurchase != null) {
                                            com.android.billingclient.api.e_2 newBuilder = new com.android.billingclient.api.e_2(0);
                                            Intrinsics.checkNotNull(lastPurchase);
                                            newBuilder.d = lastPurchase.a();
                                            newBuilder.a = 3;
                                            purchase = newBuilder.a();
                                        }
                                        com.android.billingclient.api.c_2 billingFlowParamsBuilder = new com.android.billingclient.api.c_2(0);
                                        billingFlowParamsBuilder.d = new ArrayList<>(list2);
                                        if (purchase != null) {
                                            // The built params are copied field by field into a
                                            // fresh builder, which is then attached to the flow
                                            // builder as f.
                                            com.android.billingclient.api.e_2 builder = new com.android.billingclient.api.e_2(0);
                                            builder.d = purchase.a;
                                            builder.a = purchase.c;
                                            builder.b = purchase.d;
                                            builder.e = purchase.b;
                                            billingFlowParamsBuilder.f = builder;
                                        }
                                        com.android.billingclient.api.g_2 flowParams = billingFlowParamsBuilder.a();
                                        // Posting to the main looper makes the launch run on the
                                        // UI thread; n_2 receives the view model, the activity and
                                        // the params.
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new androidx.emoji2.text.n_2(1, viewModel2, activity, flowParams));
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                        // The start-buy event is logged once per click after the loop, whether or
                        // not any offer matched.
                        app.log.AnalyticsLogger mm = ModeHandler.getInstance(activity);
                        mm.trackEvent(3, "event_start_buy");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Key url_manage_subscription overrides the default Play subscriptions page.
                    // If no app can handle VIEW, the exception is swallowed.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SPUtils.getInstance().getString("url_manage_subscription", "https://play.google.com/store/account/subscriptions")));
                    activity.startActivity(intent);
                } catch (Exception ignored2) {
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // Same pattern as the manage button, using key url_privacy.
                    intent2.setData(Uri.parse(SPUtils.getInstance().getString("url_privacy", "https://www.app-site.example/privacy-policy.html")));
                    activity.startActivity(intent2);
                } catch (Exception ignored3) {
                }
                break;
        }
    }
}
