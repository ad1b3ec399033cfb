/*
 * Saves -1 as "service_id" for the later connect, then fetches with id -1.
 */
package com.free.ai.camelvpn

import app.config.ConfigRepository

suspend fun freeServiceStarter(): String? {
    com.blankj.utilcode.util.SPUtils.getInstance().put("service_id", -1)
    return ConfigRepository.fetchServiceUrl(-1, 0)
}
