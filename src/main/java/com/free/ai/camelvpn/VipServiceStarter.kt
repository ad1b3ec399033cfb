/*
 * Fetches config for serviceId with second argument 1, used for purchasers in VIP-only groups.
 */
package com.free.ai.camelvpn

import app.config.ConfigRepository

suspend fun MainActivity.vipServiceStarter(): String? {
    return ConfigRepository.fetchServiceUrl(serviceId, 1)
}
