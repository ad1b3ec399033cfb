/*
 * Groups ad config, API settings, integer priorities, proxy settings and a template string
 * together.
 */
package com.free.ai.camelvpn.beans

data class TemplateBean(
    val adConfig: AdConfig,
    val api: Api,
    val priority: List<Int>,
    val proxy: Proxy,
    val template: String
)
