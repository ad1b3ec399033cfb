package com.free.ai.camelvpn

/**
 * Run on the home screen's lifecycle scope once the connect interstitial loaded: refreshes the
 * connect UI for the status and opens the connected screen.
 */
class MainAdLoadedAction(private val activity: MainActivity, private val status: Int?, unused: Any?) {

    suspend operator fun invoke() {
        activity.updateStatus(status!!)
    }
}
