/*
 * One ad entry: id, style, type name, key and numeric type.
 */
package com.free.ai.camelvpn.beans

data class AdMixed(val adId: String, val adStyle: Int, val adType: String, val key: String, val type: Int)
