/*
 * Drives the speed test display by polling two label queues once a second on the main thread. Each
 * tick takes at most one value from the front of each queue, shows it, adds it to a ten-point
 * chart window and redraws that chart. Empty queues just wait for the next tick, and the loop ends
 * only when the coroutine is cancelled.
 */
package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.SpeedTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Speed Test 页面：消费下载/上传点并更新图表标签。
 */
internal suspend fun SpeedTestActivity.speedTestLauncher() {
    withContext(Dispatchers.Main) {
        while (true) {
            if (!isActive) {
                return@withContext
            }
            if (xLabels.isNotEmpty()) {
                val removedFirst = xLabels.removeAt(0)
                // The label is already removed, so a value that fails to convert to a float is
                // dropped after its text is shown, because the catch swallows the error.
                try {
                    binding.tvDownloadSpeedContent.text = "$removedFirst Mbit/s"
                    binding.tvChartDown.text = "$removedFirst Mbit/s"
                    // This keeps the window at ten points. Below ten it grows; at ten the oldest
                    // point is dropped first, so after the eleventh value the window holds values
                    // 2 to 11.
                    if (downloadPoints.size < 10) {
                        downloadPoints.add(removedFirst.toFloat())
                    } else {
                        downloadPoints.removeAt(0)
                        downloadPoints.add(removedFirst.toFloat())
                    }
                    this@speedTestLauncher.updateDownloadChart()
                } catch (e: Exception) {
                    // ignore
                }
            }
            val yData = yLabels
            if (yData.isNotEmpty()) {
                val removed = yData.removeAt(0)
                try {
                    binding.tvUploadSpeedContent.text = "$removed Mbit/s"
                    binding.tvChartUp.text = "$removed Mbit/s"
                    if (uploadPoints.size < 10) {
                        uploadPoints.add(removed.toFloat())
                    } else {
                        uploadPoints.removeAt(0)
                        uploadPoints.add(removed.toFloat())
                    }
                    updateUploadChart()
                } catch (e: Exception) {
                    // ignore
                }
            }
            delay(1000)
        }
    }
}

/** Lets Java hand the loop to the launch helper as `new SpeedTestLauncher(activity, null)`. */
class SpeedTestLauncher(private val activity: SpeedTestActivity, unused: Any?) {
    suspend operator fun invoke() = activity.speedTestLauncher()
}
