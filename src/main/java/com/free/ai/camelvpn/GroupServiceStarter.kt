/*
 * Fetches config for the activity's serviceId with second argument 0.
 */
package com.free.ai.camelvpn

import app.config.ConfigRepository

suspend fun MainActivity.groupServiceStarter(): String? {
    return ConfigRepository.fetchServiceUrl(serviceId, 0)
}
