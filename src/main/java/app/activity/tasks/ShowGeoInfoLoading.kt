package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.GeoInfoActivity

/**
 * GeoInfo 页：显示加载视图。
 */
internal suspend fun GeoInfoActivity.showGeoInfoLoading() {
    // Shows the loading view before the fetch. Nothing is cleared first.
    showLoading()
}
