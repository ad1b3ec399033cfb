/*
 * Config for one ad place: its ad sources in list order, plus a mutable loading flag, limit
 * (default 3) and showTime (default 6).
 */
package com.free.ai.camelvpn.beans

class AdPlaceBean(val adPlace: String, val adSource: List<AdSourceBean>) {
    var isLoading: Boolean = false
    var limit: Int = 3
    var showTime : Int = 6
    /**
     * One ad source; adStyle defaults to 0.
     */
    class AdSourceBean(val adType: String, val adStyle: Int = 0, val adId: String) {
        override fun toString(): String {
            return "AdSourceBean(adType='$adType', adStyle=$adStyle, adId='$adId')"
        }
    }

    override fun toString(): String {
        return "AdPlaceBean(adPlace='$adPlace', adSource=$adSource, isLoading=$isLoading, limit=$limit, showTime=$showTime)"
    }


}
