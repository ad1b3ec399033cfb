/*
 * Holds detection settings: an interval, a server list and a threshold.
 */
package com.free.ai.camelvpn.beans

data class DetectionConfig(
    val detectionInterval: Int,
    val detectionServers: List<String>,
    val detectionThreshold: Int
)
