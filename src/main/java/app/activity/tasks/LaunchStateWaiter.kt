/*
 * Casts the activity's lazily held view model to SubscriptionBillingManager and asks it to query
 * purchases; the second constructor drops its continuation.
 */
package app.activity.tasks

import app.billing.SubscriptionBillingManager
import com.free.ai.camelvpn.ui.activity.LaunchActivity
import kotlin.coroutines.Continuation

class LaunchStateWaiter(private val activity: LaunchActivity) {
    constructor(activity: LaunchActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke() {
        (activity.`viewModel$delegate`.value as SubscriptionBillingManager).queryPurchases()

    }
}
