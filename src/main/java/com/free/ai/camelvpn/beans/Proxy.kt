/*
 * Pairs a failover string with a list of protocol strings as one value.
 */
package com.free.ai.camelvpn.beans

data class Proxy(
    val failover: String,
    val protocols: List<String>
)
