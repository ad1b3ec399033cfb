/*
 * Describes a server group; priority and selected can change after construction.
 */
package com.free.ai.camelvpn.beans

data class Group(
    val country: String,
    val id: Int,
    val name: String,
    var priority: Int,
    val servers: List<Server>?,
    val type: Int,
    val vip: Int,
    var selected: Boolean? = false
)
