/*
 * Reports a failing server URL to the configured report endpoints, at most once per five seconds.
 * It logs an event, then tries each report URL until one send succeeds; if none does, it refreshes
 * config from the git URLs and retries once.
 */
package app.log

import app.config.ConfigRepository
import kotlinx.coroutines.CoroutineScope

class ServerErrorReporter(private val session: AnalyticsLogger, private val serverUrl: String) {
    suspend fun CoroutineScope.report() {
        // The timestamp lives on the logger, so reporters sharing one logger share this throttle.
        if (System.currentTimeMillis() - session.lastReportTime <= 5000) return
        session.lastReportTime = System.currentTimeMillis()
        session.logEvent("event_server_url_error", serverUrl)

        val bean = ConfigRepository.loadAllConfigPrefix()
        var success = false

        for (reportUrl in bean.api.report) {
            if (session.trySend(reportUrl, serverUrl)) {
                success = true
                break
            }
        }

        if (success) return

        // Stops at the first git URL whose request returns non-null.
        for (gitUrl in bean.api.git) if (ConfigRepository.requestAllConfigPrefix(gitUrl) != null) break

        for (reportUrl in bean.api.report) {
            if (session.trySend(reportUrl, serverUrl)) break
        }
    }
}
