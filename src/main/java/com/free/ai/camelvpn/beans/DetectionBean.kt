/*
 * Wraps one CommonConf so shared settings sit under one field.
 */
package com.free.ai.camelvpn.beans

data class DetectionBean(
    val commonConf: CommonConf
)
