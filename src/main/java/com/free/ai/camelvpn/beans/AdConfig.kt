/*
 * Holds the list of AdMixed entries of an ad configuration.
 */
package com.free.ai.camelvpn.beans

data class AdConfig(val adMixed: List<AdMixed>)
