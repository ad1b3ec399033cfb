/*
 * Holds a backup string and a main string as one immutable value.
 */
package com.free.ai.camelvpn.beans

data class GetTemplate(
    val backup: String,
    val main: String
)
