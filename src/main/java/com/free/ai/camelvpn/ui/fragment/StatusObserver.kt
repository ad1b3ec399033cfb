/*
 * Reacts to status values passed to invoke, with the handling fixed per instance by branch. With
 * branch 0 every status is stored in VpnState; 0 and 4 update the connect state, clear the connect
 * timer and reset the speed text, 4 also showing a failure tip; 1 leads to the connected page,
 * first going through a cached or preloaded mixed ad when not purchased; 2 only updates the state.
 * With any other branch, status 1 triggers a delayed traffic refresh.
 */
package com.free.ai.camelvpn.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.ads.AdCache
import app.util.ConnectFailTip
import app.vpn.VpnState
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.AdLoadCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatusObserver(private val fragment: MainFragment, private val branch: Int) : Function1<Int?, Unit?> {
    private fun handleStatus(status: Int?) {
        when (branch) {
            0 -> {
                // Branch 0 assumes a non-null status; null throws NullPointerException here.
                val s = status!!
                VpnState.status = s
                when (s) {
                    0 -> {
                        fragment.updateConnectState(s)
                        // Cancelling and nulling the timer keeps it from firing after this status
                        // arrives.
                        fragment.connectTimer?.let {
                            it.cancel()
                            fragment.connectTimer = null
                        }
                        fragment.onEvent("0Kb/S", "0Kb/S")
                    }
                    4 -> {
                        fragment.updateConnectState(s)
                        fragment.connectTimer?.let {
                            it.cancel()
                            fragment.connectTimer = null
                        }
                        // The tip needs a context, which requireContext gives only while attached.
                        if (fragment.isAdded) {
                            ConnectFailTip.show(fragment.requireContext())
                        }
                        fragment.onEvent("0Kb/S", "0Kb/S")
                    }
                    1 -> {
                        // connected: show an ad unless purchased, then open the result page
                        val lifecycleOwner = fragment.lifecycleScope
                        lifecycleOwner.a {
                            XLog.d("!! connect")
                            val isBuyVip = SPUtils.getInstance().getBoolean("purchase")
                            if (!isBuyVip) {
                                // With a cached ad the page opens at once; otherwise an adMixed
                                // preload starts with an AdLoadCallback holding the fragment and
                                // status, and the state is not updated here.
                                if (AdCache.hasCachedMixedAd()) {
                                    fragment.updateConnectState(s)
                                    fragment.openConnectedActivity()
                                } else {
                                    AdCache.preloadAd("adMixed", AdLoadCallback(fragment, s, 1), 5)
                                }
                            } else {
                                fragment.updateConnectState(s)
                                fragment.openConnectedActivity()
                            }
                            // The timer is cleared on every path of the status 1 case, whether or
                            // not an ad is loading.
                            fragment.connectTimer?.let {
                                it.cancel()
                                fragment.connectTimer = null
                            }
                        }
                    }
                    else -> {
                        // Only 2 updates the display; other unlisted values are stored in VpnState
                        // and otherwise ignored.
                        if (s == 2) {
                            fragment.updateConnectState(s)
                        }
                    }
                }
            }
            else -> {
                // Here status may be null; only 1 leads to any work.
                val s = status
                if (s == 1) {
                    val lifecycleOwner = fragment.lifecycleScope
                    lifecycleOwner.launch {
                        // The refresh runs in the fragment's lifecycle scope, so it is cancelled
                        // if that scope ends within the 100 ms delay.
                        delay(100L)
                        fragment.refreshTraffic()
                    }
                }
            }
        }
    }

    /**
     * Entry point as a Function1; forwards the status unchanged.
     */
    override fun invoke(p1: Int?) {
        handleStatus(p1)
    }
}
