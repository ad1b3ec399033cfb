/*
 * Runs AnalyticsLogger.fetchIpInfo once as a suspend call, the same as IpInfoFetchCoroutine.
 */
package app.log

class IpInfoRetryCoroutine(
    private val reporter: AnalyticsLogger
) {

    suspend fun run() = reporter.fetchIpInfo()
}
