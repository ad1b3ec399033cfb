/*
 * Holds IP lookup details; every field is nullable and mutable, so any can be missing or set
 * later.
 */
package com.free.ai.camelvpn.beans

data class IpInfoBean(
    var city: String?,
    var country: String?,
    var hostname: String?,
    var ip: String?,
    var loc: String?,
    var org: String?,
    var region: String?,
    var timezone: String?
){
    override fun toString(): String {
        return "IpInfoBean(city=$city, country=$country, hostname=$hostname, ip=$ip, loc=$loc, org=$org, region=$region, timezone=$timezone)"
    }
}
