/*
 * Groups git, host and report string lists with a Metric value.
 */
package com.free.ai.camelvpn.beans

data class Api(
    val git: List<String>,
    val host: List<String>,
    val metric: Metric,
    val report: List<String>
)
