/*
 * Pairs a URL with an integer duration; toString quotes the URL.
 */
package com.free.ai.camelvpn.beans

data class Metric(
    val duration: Int,
    val url: String
){
    override fun toString(): String {
        return "Metric(duration=$duration, url='$url')"
    }
}
