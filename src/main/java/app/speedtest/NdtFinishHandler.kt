/*
 * Passes an NDT test's finish callback, with its response, error and test type, unchanged to the
 * stored test instance.
 */
package app.speedtest

import net.measurementlab.ndt7.android.NDTTest
import net.measurementlab.ndt7.android.models.ClientResponse

class NdtFinishHandler(
    private val kind: Int,
    private val ref: NDTTest,
) {
    operator fun invoke(response: ClientResponse?, e: Throwable?, type: NDTTest.TestType) {
        ref.onFinished(response, e, type)
    }
}
