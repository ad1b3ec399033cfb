/*
 * Refreshes subscription details, then queries purchases, in that order, and logs after both calls
 * return.
 */
package app.billing

import com.elvishew.xlog.XLog

class QueryProductDetailsAction(private val manager: SubscriptionBillingManager) {
    suspend operator fun invoke() {

        manager.querySubscriptionDetails()
        manager.queryPurchases()
        XLog.d("queryProductDetails")
    }
}
