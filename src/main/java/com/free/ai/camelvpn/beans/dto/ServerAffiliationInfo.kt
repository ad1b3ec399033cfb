package com.free.ai.camelvpn.beans.dto

/**
 * Extra per-server data kept in MMKV by guid: the last measured delay.
 */
data class ServerAffiliationInfo(var testDelayMillis: Long = 0L)
