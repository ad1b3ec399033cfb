/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.free.ai.camelvpn

import kotlinx.coroutines.delay

suspend fun delayOneSecond() {
    delay(1000L)
}
