package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.LaunchActivity

class LaunchStateWaiter(private val activity: LaunchActivity) {

    suspend operator fun invoke() {
        // Delegates to the view model's purchase query; nothing else happens here.
        activity.viewModel.value.queryPurchases()

    }
}
