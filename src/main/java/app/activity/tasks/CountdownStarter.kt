package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.LoadingAdActivity

class CountdownStarter(private val activity: LoadingAdActivity) {
    /** Java builds it as `new CountdownStarter(activity, null)` and hands it to a launch. */
    constructor(activity: LoadingAdActivity, unused: Any?) : this(activity)

    suspend operator fun invoke() {
        // 初始化计时器（如果尚未初始化）
        if (activity.countDownTimer == null) {
            activity.countDownTimer = AdCountdownTimer(activity)
        }

        // 开始倒计时
        activity.countDownTimer?.start()
    }
}
