package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.LoadingAdActivity

class CountdownStarter(private val activity: LoadingAdActivity) {

    suspend operator fun invoke() {
        // 初始化计时器（如果尚未初始化）
        if (activity.countDownTimer == null) {
            activity.countDownTimer = AdCountdownTimer(activity)
        }

        // 开始倒计时
        activity.countDownTimer?.start()
    }
}
