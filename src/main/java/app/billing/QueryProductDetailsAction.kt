package app.billing

import com.blankj.utilcode.util.b_2

class QueryProductDetailsAction(private val manager: SubscriptionBillingManager) {
    suspend operator fun invoke() {

        // Runs in sequence, so the log line is written only after both queries return.
        manager.querySubscriptionDetails()
        manager.queryPurchases()
        b_2.m("queryProductDetails")
    }
}
