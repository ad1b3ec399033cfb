/*
 * Sets the fragment's connect state to the given status and then opens the connected activity.
 */
package com.free.ai.camelvpn.ui.fragment

class ApplyStatusRetryLambda(private val fragment: MainFragment, private val status: Int) {
    operator fun invoke() {
        fragment.updateConnectState(status)
        fragment.openConnectedActivity()
    }
}
