/*
 * Provides one function object whose behaviour is chosen by caseIndex, with captured holding the
 * context that case needs. Case 0 stores a VPN status in VpnState and drives a MainActivity. Cases
 * 1, 3 and 4 format or slice text. Any other index filters a Throwable through a captured handler.
 * p1 and captured must have the types the chosen case casts to, or a ClassCastException is thrown.
 */
package com.free.ai.camelvpn

import util.ConnectionErrorHandler
import app.vpn.VpnState
import androidx.lifecycle.lifecycleScope

// Shared lambda body; caseIndex selects which behaviour runs.
class StatusHandlerLambda(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as Int

                val status = p1
                VpnState.connectState = status
                // Status 1 runs connectFlow once the lifecycle reaches CREATED. Statuses 0 and 4
                // also stop the battery timer, and 4 runs the error handler and resets speeds to
                // "0Kb/S". Other values only set connectState.
                when (status) {
                    1 -> {
                        val activity = captured as MainActivity
            
                        activity.lifecycleScope.launchWhenCreated {
                            activity.connectFlow(status)
                        }
                    }
                    2 -> {
                        val activity = captured as MainActivity
                        activity.updateConnectUi(status)
                    }
                    0 -> {
                        val activity = captured as MainActivity
                        activity.updateConnectUi(status)

                        activity.batteryTimer?.cancel()
                        activity.batteryTimer = null
                    }
                    4 -> {
                        val activity = captured as MainActivity
                        activity.updateConnectUi(status)

                        activity.batteryTimer?.cancel()
                        activity.batteryTimer = null
                        ConnectionErrorHandler.handle(activity)
                        activity.onEvent("0Kb/S", "0Kb/S")
                    }
                }
            }
            // An element that is the captured collection itself, as in a list containing itself,
            // prints the placeholder instead of recursing.
            1 -> return if (p1 === captured) "(this Collection)" else p1.toString()
            3 -> {
                p1 as String

                // Prefixes with captured, e.g. "ab" and "c" give "abc".
                return StringBuilder().append(captured as String).append(p1).toString()
            }
            4 -> {
                p1 as IntRange

                // For example, captured "hello" with 1..3 gives "ell".
                return (captured as CharSequence).substring(p1)
            }
            else -> {
                p1 as Throwable

                val handler = captured as (Throwable) -> Throwable
                var result = try {
                    handler(p1)
                } catch (_: Throwable) {
                    null
                }
                // The handler's result is kept only if its message matches the original message or
                // the original's toString(); a mismatch or a throwing handler yields null.
                val compare = if (p1.message == result?.message || result?.message == p1.toString()) result else null
                result = compare
                return result
            }
        }
        return Unit
    }
}
