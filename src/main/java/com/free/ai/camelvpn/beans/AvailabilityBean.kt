/*
 * Mutable area, content and status row; isHead defaults to false.
 */
package com.free.ai.camelvpn.beans

data class AvailabilityBean(var area: String?, var content: String?, var status: String?,var isHead : Boolean=false)
