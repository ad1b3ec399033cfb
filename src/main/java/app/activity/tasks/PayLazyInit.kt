/*
 * Works as a lazy initializer or a click action depending on actionType. 0 builds a
 * SubscriptionBillingManager bound to the activity's lifecycleScope, and every other value calls
 * onBackClick and returns its result.
 */
package app.activity.tasks

import androidx.lifecycle.lifecycleScope
import com.free.ai.camelvpn.ui.activity.PayActivity
import app.billing.SubscriptionBillingManager

/**
 * 按类型创建计费管理器或调用页面操作
 */
class PayLazyInit(
    private val activity: PayActivity,
    private val actionType: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (actionType) {
            0 -> SubscriptionBillingManager(activity, activity.lifecycleScope)
            1 -> {
                activity.onBackClick()
            }

            else -> {
                activity.onBackClick()
            }
        }
    }

}
