/*
 * Acknowledges one purchase through the manager's billing client and acts on the outcome. The
 * purchase token goes into a request, each branch reports a result to one callback tied to
 * deferredResult, and that result is read afterwards. A code of 0 records the purchase, sets the
 * shared acknowledged flag and reports the product as active; any other code sends status 0 to
 * every registered listener.
 */
package app.billing

import android.text.TextUtils
import app.callbacks.EventBus
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.h_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.y_2
import com.elvishew.xlog.XLog
import com.google.android.gms.internal.play_billing.t_2
import kotlin.jvm.internal.Ref
import tb.o_2

class AcknowledgePurchase(
    private val purchase: Purchase,
    private val manager: SubscriptionBillingManager,
    private val acknowledged: Ref.BooleanRef
) {

    suspend operator fun invoke() {

        val purchaseToken = purchase.a()
        val client = manager.billingClient
        // A null token fails fast, before the client is touched.
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = r_2(0)
        params.a = purchaseToken
        val deferredResult = o_2<h_2>(null)
        val callback = q2.f_2(13, deferredResult)

        // Acknowledge the purchase; every failure path reports its result to the callback.
        if (!client.a()) {
            client.f.u(com.bumptech.glide.d_2.I(2, 3, u_2.j))
            callback.e(u_2.j)
        } else if (TextUtils.isEmpty(params.a)) {
            t_2.e(
                "BillingClient", "Please provide a valid purchase token."
            )
            client.f.u(com.bumptech.glide.d_2.I(26, 3, u_2.g))
            callback.e(u_2.g)
        } else if (!client.l) {
            client.f.u(com.bumptech.glide.d_2.I(27, 3, u_2.b))
            callback.e(u_2.b)
        } else if (client.g(
                y_2(client, params, callback, 2), 30000L,
                androidx.appcompat.widget.i_2(client, callback, 13), client.c()
            ) == null
        ) {
            val s = client.e()
            client.f.u(com.bumptech.glide.d_2.I(25, 3, s))
            callback.e(s)
        }

        val result = deferredResult.g()
        if (result.a_2 == 0) {
            // Success handling runs through SuspendLauncher on manager.scope, which is also where
            // acknowledged.element gets set.
            app.async.SuspendLauncher.launch(manager.scope, null, {
                manager.recordPurchase(purchase)
                acknowledged.element = true
                XLog.d(" has Purchase 2 ${acknowledged.element} - ${purchase.a()}")
                EventBus.notifyStatusChanged(manager.productId, true)
            }, 3)

        } else {
            XLog.d("Error acknowledging purchase: $purchase")
            app.async.SuspendLauncher.launch(manager.scope, null, {
                for (listener in EventBus.listeners) {
                    listener.onStatusChanged(0)
                }
            }, 3)
        }
    }
}
