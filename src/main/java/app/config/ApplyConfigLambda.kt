/*
 * Fetches config JSON for a stored key and flag; callable only within a CoroutineScope.
 */
package app.config

import kotlinx.coroutines.CoroutineScope

class ApplyConfigLambda(
    private val loader: ConfigRepository,
    private val key: String,
    private val enabled: Boolean,
) {
    suspend operator fun CoroutineScope.invoke() =
        loader.fetchConfigJson(key, enabled)
}
