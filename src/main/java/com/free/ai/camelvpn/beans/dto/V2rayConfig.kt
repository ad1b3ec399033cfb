package com.free.ai.camelvpn.beans.dto

/**
 * The parts of a V2Ray JSON config the app reads: the inbounds (local SOCKS port) and the proxy outbound's server.
 */
data class V2rayConfig(
    val inbounds: List<InboundBean>? = null,
    val outbounds: List<OutboundBean>? = null
) {
    /** The first outbound that carries a server. */
    val proxyOutbound: OutboundBean?
        get() = outbounds?.firstOrNull { it.serverAddress != null }

    /** Port of the local SOCKS inbound. */
    val socksPort: Int?
        get() = inbounds?.firstOrNull { it.protocol == "socks" }?.port

    data class InboundBean(val tag: String? = null, val port: Int? = null, val protocol: String? = null)

    data class OutboundBean(val tag: String? = null, val protocol: String? = null, val settings: SettingsBean? = null) {
        val serverAddress: String?
            get() = (settings?.vnext ?: settings?.servers)?.firstOrNull()?.address

        val serverPort: Int?
            get() = (settings?.vnext ?: settings?.servers)?.firstOrNull()?.port

        data class SettingsBean(val vnext: List<ServerBean>? = null, val servers: List<ServerBean>? = null)

        data class ServerBean(val address: String? = null, val port: Int? = null)
    }
}
