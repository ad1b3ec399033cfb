/*
 * Android service that runs StartVpnAction on its own coroutine scope when the start intent's
 * "key" extra is 7, using the Pair in "content", and cancels those running jobs when the key is
 * 72. Android calls onCreate before any onStartCommand, so the Go binding has its context and the
 * v2ray environment path before the first test starts.
 */
package com.free.ai.camelvpn.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import go.Seq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import v2ray.V2RayUtils
import app.vpn.StartVpnAction

class V2RayTestService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Seq.setContext(this)
        Libv2ray.initV2Env(V2RayUtils.envPath(this))


    }

    /**
     * SupervisorJob keeps one failed test from cancelling the scope or the other tests.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob()) }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing key matches no branch, so nothing is launched or cancelled.
        when (intent?.getIntExtra("key", 0)) {
            7 -> {
                val content = intent!!.getSerializableExtra("content") as Pair<String, String>
                scope.launch {
                    StartVpnAction(content, this@V2RayTestService)
                }
            }

            72 -> {
                // Only the running tests are cancelled; the scope stays open, so a 7 sent after a
                // 72 starts a new test.
                scope.coroutineContext[Job]?.cancelChildren()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
