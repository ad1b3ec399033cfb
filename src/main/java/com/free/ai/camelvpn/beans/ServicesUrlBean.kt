/*
 * Bundles prefixes, service groups, a version string, and separate VIP and non-VIP priority lists.
 */
package com.free.ai.camelvpn.beans

data class ServicesUrlBean(
    val prefixes: List<String>,
    val serviceGroups: List<ServiceGroup>,
    val version: String,
    val vipPriority: List<Int>,
    val nonvipPriority: List<Int>
) {
    /**
     * Omits both priority lists from the text, though equals and hashCode still use them.
     */
    override fun toString(): String {
        return "ServicesUrlBean(prefixes=$prefixes, serviceGroups=$serviceGroups, version='$version')"
    }
}
