/*
 * Writes up into tvNetworkOne and down into tvNetworkTwo of the fragment's binding, on the
 * caller's thread.
 */
package com.free.ai.camelvpn.ui.fragment

class TrafficUpdateCoroutine(
    private val fragment: MainFragment,
    private val up: String,
    private val down: String
) {

    fun run() {
        fragment.binding.tvNetworkOne.text = up
        fragment.binding.tvNetworkTwo.text = down
    }
}
