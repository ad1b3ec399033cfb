package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.PayActivity

class PayInitializer(private val activity: PayActivity) {

    /**
     * Each call assigns a new PayStatusCallback, replacing any earlier one.
     */
    suspend operator fun invoke() {
        activity.viewModel.statusCallback = PayStatusCallback(0, activity)
        // 设置状态回调后启动计费管理器
        activity.viewModel.start()
    }
}
