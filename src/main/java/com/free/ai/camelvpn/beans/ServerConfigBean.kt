/*
 * Mutable holder of four string lists and a group list, each empty by default; only groups may
 * also be null.
 */
package com.free.ai.camelvpn.beans

data class ServerConfigBean(
    var gfk: List<String> = emptyList(),
    var gfl: List<String> = emptyList(),
    var groups: List<Group>? = emptyList(),
    var gwk: List<String> = emptyList(),
    var gwl: List<String> = emptyList()
)
