package app.activity.tasks

import com.free.ai.camelvpn.ui.activity.GeoInfoActivity

/**
 * GeoInfo 页：重新拉取地理信息。
 */
internal suspend fun GeoInfoActivity.geoInfoRefresher() {
    // Reloads by calling loadGeoInfo again. Nothing is cleared first.
    loadGeoInfo()
}
