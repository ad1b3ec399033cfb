/*
 * Ad settings: four optional ids, native refresh time 240 by default, and a flow-button flag.
 */
package com.free.ai.camelvpn.beans

class AdBean(
    val interstitial: String?,
    val adNative: String?,
    val adOpen: String?,
    val interAdOpen: String?,
    val nativeAdRefreshTime: Int = 240,
    val flowButtonEnable: Boolean = true
) {

}
