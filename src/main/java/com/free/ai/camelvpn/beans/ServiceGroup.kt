/*
 * Describes one service group with fixed fields set at construction, plus mutable priority and
 * selected fields that start at 0 and false.
 */
package com.free.ai.camelvpn.beans

data class ServiceGroup(
    val VIPOnly: Boolean,
    val config: List<String>,
    val country: String,
    val id: Int,
    val name: String,
    val type: Int,

    var priority: Int = 0,
    var selected: Boolean = false,
) {
    /**
     * Leaves out selected, so two groups that differ only in that flag print the same, while
     * equals still tells them apart.
     */
    override fun toString(): String {
        return "ServiceGroup(VIPOnly=$VIPOnly, config=$config, country='$country', id=$id, name='$name', type=$type, priority=$priority)"
    }
}
