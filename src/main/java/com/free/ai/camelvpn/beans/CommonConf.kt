/*
 * Holds shared settings: an untyped IP white list, detection settings and a client version string.
 */
package com.free.ai.camelvpn.beans

data class CommonConf(
    val IPWhiteList: Any,
    val detectionConfig: DetectionConfig,
    val latestClientVersion: String
){
    override fun toString(): String {
        return "CommonConf(IPWhiteList=$IPWhiteList, detectionConfig=$detectionConfig, latestClientVersion=$latestClientVersion)"
    }
}
