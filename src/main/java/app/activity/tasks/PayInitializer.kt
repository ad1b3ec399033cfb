package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.PayActivity
import kotlin.coroutines.Continuation

class PayInitializer(private val activity: PayActivity) {
    /** Built from Java as `new PayInitializer(activity, null)` and run by the launch helper. */
    constructor(activity: PayActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * Each call assigns a new PayStatusCallback, replacing any earlier one.
     */
    suspend operator fun invoke() {
        activity.viewModel.billingListener = PayStatusCallback(0, activity)
        // 设置状态回调后启动计费管理器
        activity.viewModel.start()
    }
}
