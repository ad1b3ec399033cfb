package com.free.ai.camelvpn

/**
 * Run on the home screen's lifecycle scope when the connect interstitial failed to load: refreshes
 * the connect UI for the status and opens the connected screen all the same.
 */
class MainAdFailedAction(private val activity: MainActivity, private val status: Int?, unused: Any?) {

    suspend operator fun invoke() {
        activity.updateStatusSecond(status!!)
    }
}
