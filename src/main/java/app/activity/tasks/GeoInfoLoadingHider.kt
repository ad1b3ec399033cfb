/*
 * Hides the geo info screen's loading state through activity.hideLoading().
 */
package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.GeoInfoActivity

class GeoInfoLoadingHider(private val activity: GeoInfoActivity) {

    suspend operator fun invoke() {
        activity.hideLoading()
    }
}
