/*
 * Suspend wrapper that runs the given AnalyticsLogger's fetchIpInfo once.
 */
package app.log

class IpInfoFetchCoroutine(
    private val reporter: AnalyticsLogger
) {

    suspend fun run() = reporter.fetchIpInfo()
}
