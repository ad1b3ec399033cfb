/*
 * Does the same steps as updateStatus: refreshes the UI for the status, then opens the connected
 * screen.
 */
package com.free.ai.camelvpn

fun MainActivity.updateStatusSecond(status: Int) {
    updateConnectUi(status)
    openConnectedScreen()
}
