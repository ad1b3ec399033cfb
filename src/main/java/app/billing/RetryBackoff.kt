/*
 * Waits the manager's stored delay, then asks the billing client to start connecting again.
 */
package app.billing

import kotlin.math.min

class RetryBackoff(private val manager: SubscriptionBillingManager) {
    suspend operator fun invoke() {
        // For example, 1000 ms with a 4000 ms cap gives waits of 1000, 2000, 4000, 4000.
        kotlinx.coroutines.delay(manager.currentDelay)
        manager.billingClient.startConnection(manager)
        // Double the reconnect delay, capped at sessionTimeout.
        manager.currentDelay = min(manager.currentDelay * 2, manager.sessionTimeout)
    }
}
