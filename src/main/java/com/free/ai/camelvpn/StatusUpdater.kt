/*
 * Refreshes the connect UI for the status, then opens the connected screen.
 */
package com.free.ai.camelvpn

fun MainActivity.updateStatus(status: Int) {
    updateConnectUi(status)
    openConnectedScreen()
}
