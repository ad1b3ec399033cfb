/*
 * Tells listeners that the manager's product is no longer active.
 */
package app.billing

import app.callbacks.EventBus

class ClearPurchaseFlag(private val manager: SubscriptionBillingManager) {
    operator fun invoke() {
        EventBus.notifyStatusChanged(manager.productId, false)
    }
}
