package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.GeoInfoActivity

/**
 * GeoInfo 页：重新拉取地理信息。
 */
internal suspend fun GeoInfoActivity.geoInfoRefresher() {
    // Shows the loading view before the fetch. Nothing is cleared first.
    showLoading()
}
