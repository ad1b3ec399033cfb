/*
 * Top-level wrapper whose ad configuration may be null.
 */
package com.free.ai.camelvpn.beans

data class AdsConfigBean(
    val adConfig: AdConfig?
)
