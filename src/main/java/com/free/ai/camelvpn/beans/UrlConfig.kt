/*
 * Pairs url with keyUrl; isKey defaults to false and fromWeb to true.
 */
package com.free.ai.camelvpn.beans

data class UrlConfig(
    val url: String,
    val keyUrl: String,
    val isKey: Boolean = false,
    val fromWeb: Boolean = true,
)
