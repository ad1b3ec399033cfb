/*
 * Switches to the main dispatcher and runs a TrafficUpdateCoroutine built from the fragment,
 * server and config, suspending until that call returns.
 */
package com.free.ai.camelvpn.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectVpnLambda(private val fragment: MainFragment, private val server: String, private val config: String) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            TrafficUpdateCoroutine(fragment, server, config)()
        }
    }
}
