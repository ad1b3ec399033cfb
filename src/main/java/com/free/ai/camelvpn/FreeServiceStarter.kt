package com.free.ai.camelvpn

import app.config.ConfigRepository

/**
 * Uses the fixed id -1 and ignores serviceId.
 */
suspend fun freeServiceStarter(): String? {
    com.blankj.utilcode.util.f_2.b().f(-1, "service_id")
    return ConfigRepository.fetchServiceUrl(-1, 0)
}
