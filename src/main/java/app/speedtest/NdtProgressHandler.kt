/*
 * Routes NDT progress callbacks to the stored test's download or upload handlers, chosen per
 * overload by the kind value.
 */
package app.speedtest

import net.measurementlab.ndt7.android.NDTTest
import net.measurementlab.ndt7.android.models.ClientResponse
import net.measurementlab.ndt7.android.models.Measurement

// kind 0 and 1 forward download callbacks, any other kind forwards upload callbacks
class NdtProgressHandler(
    private val kind: Int,
    private val ref: NDTTest,
) {
    operator fun invoke(response: ClientResponse) {
        // Only kind 0 reaches download here; kind 1 goes to upload.
        when (kind) {
            0 -> {
                ref.onDownloadProgress(response)
            }
            else -> {
                ref.onUploadProgress(response)
            }
        }
    }

    operator fun invoke(measurement: Measurement) {
        // Only kind 1 reaches download here; kind 0 goes to upload.
        when (kind) {
            1 -> {
                ref.onMeasurementDownloadProgress(measurement)
            }
            else -> {
                ref.onMeasurementUploadProgress(measurement)
            }
        }
    }
}
