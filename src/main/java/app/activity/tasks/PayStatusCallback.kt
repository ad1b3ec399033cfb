package app.activity.tasks

import com.android.billingclient.api.l_2
import com.free.ai.camelvpn.ui.activity.PayActivity

/**
 * The pay screen's billing listener (kind 0): once product details arrive, every subscription
 * offer of every product becomes a plan row.
 */
class PayStatusCallback(private val kind: Int, private val activity: PayActivity) : () -> Unit {
    override fun invoke() {
        val offers = ArrayList<l_2>()
        activity.viewModel.productDetails?.forEach { details ->
            details.i?.let { offers.addAll(it) }
        }
        activity.productList.clear()
        activity.productList.addAll(offers)
        activity.adapter.animateTo(ArrayList<Any?>(offers))
    }
}
