/*
 * Runs one VPN session. onStartCommand keeps the handed-over config, publishes this service in
 * VpnState.serviceRef, registers the event receiver once, goes foreground and starts VpnStartTask
 * on an IO scope. The core's setup callback in VpnState reaches start(), which builds the TUN
 * interface, starts tun2socks with the descriptor and watches the underlying network. stop() and
 * onDestroy both pass through release(), which frees what start() and onStartCommand created. The
 * stopping flag keeps a stop from running twice, and serviceRef is cleared only while it still
 * points at this instance.
 */
package com.free.ai.camelvpn.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import app.vpn.FdSendTask
import app.vpn.ServiceController
import app.vpn.SystemEventReceiver
import app.vpn.UnderlyingNetworkCallback
import app.vpn.VpnStartTask
import app.vpn.VpnState
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.beans.dto.V2rayConfig
import com.google.gson.Gson
import go.Seq
import helper.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import util.AppUtils
import v2ray.V2RayUtils
import java.io.File
import java.lang.ref.SoftReference
import java.net.InetAddress

/**
 * The VPN service: takes the config, runs the V2Ray core, holds the TUN interface and answers the UI's
 * messages through SystemEventReceiver(0).
 */
class V2RayVpnService : VpnService(), ServiceController {

    /** Config handed over by the start intent; null makes prepareV2ray look for the saved one. */
    var pendingConfig: String? = null

    /** The core's runLoop option. */
    var coreOptions: Boolean = false

    /**
     * Replaced on every start(); the old descriptor is closed first, and release() closes and
     * clears it.
     */
    private var tunInterface: ParcelFileDescriptor? = null
    private var tun2socksProcess: Process? = null
    private var networkCallback: UnderlyingNetworkCallback? = null
    private var receiver: SystemEventReceiver? = null
    /**
     * Reset by every onStartCommand; once true, later stop() calls return at once, e.g. when
     * onRevoke and the core's shutdown callback both reach stop().
     */
    private var stopping = false
    /**
     * SupervisorJob keeps one failed task from cancelling the others; the whole scope is cancelled
     * in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        Seq.setContext(this)
        Libv2ray.initV2Env(V2RayUtils.envPath(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopping = false
        // A START_STICKY service restarted by the system gets a null intent, so the config is null
        // in that case.
        pendingConfig = intent?.getStringExtra(EXTRA_CONFIG)
        // Set before the start task runs, because VpnState.startCore and the core callbacks find
        // the service only through this reference.
        VpnState.serviceRef = SoftReference<ServiceController>(this)
        // onStartCommand runs for every start of the same instance, so the receiver is registered
        // once; release() sets it back to null.
        if (receiver == null) {
            val filter = IntentFilter("com.v2ray.ang.action.service")
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            val eventReceiver = SystemEventReceiver(0)
            // From Android 13 the export flag can be given; a receiver that is not exported gets
            // only this app's broadcasts, such as VpnState.stopVpn's package-bound intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(eventReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(eventReceiver, filter)
            }
            receiver = eventReceiver
        }
        if (NotificationHelper.instance == null) {
            NotificationHelper.instance = NotificationHelper()
        }
        // A service started with startForegroundService must call startForeground within a few
        // seconds, or the system stops the app.
        startForeground(NOTIFICATION_ID, NotificationHelper.instance!!.buildNotification(this))
        scope.launch { VpnStartTask(this@V2RayVpnService).start() }
        return START_STICKY
    }

    /** No config came with the start (e.g. a restart by the system): use the last saved one, else report failure. */
    fun prepareV2ray() {
        val saved = SPUtils.getInstance().getString("key_config_json")
        if (!saved.isNullOrEmpty()) {
            pendingConfig = saved
            scope.launch { VpnStartTask(this@V2RayVpnService).start() }
        } else {
            // Same failure message (32) that VpnState sends for an empty config or a core that
            // does not start.
            AppUtils.sendMessage(32, this, "")
            stopSelf()
        }
    }

    /** Called by the core's setup: builds the TUN interface and hands it on. */
    override fun start() {
        val builder = Builder()
        builder.setSession(getString(R.string.app_name))
        builder.setMtu(VPN_MTU)
        builder.addAddress(InetAddress.getByName(TUN_ADDRESS), 30)
        // Prefix 0 routes every IPv4 destination into the TUN.
        builder.addRoute(InetAddress.getByName("0.0.0.0"), 0)
        try {
            // The app's own connections, the core's included, then go out directly instead of
            // through the TUN.
            builder.addDisallowedApplication(packageName)
        } catch (e: Exception) {
            Log.w(TAG, "cannot exclude own package", e)
        }
        tunInterface?.close()
        // Robolectric's builder gives no interface; the core then runs without a TUN.
        val tun = builder.establish()
        tunInterface = tun
        // establish also returns null when the app has not been prepared as the VPN.
        if (tun == null) {
            Log.w(TAG, "no TUN interface established")
        } else {
            runTun2socks(tun)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .build()
            val callback = UnderlyingNetworkCallback(this)
            try {
                connectivity.requestNetwork(request, callback)
                // Kept only once registration succeeded, so release() unregisters only a callback
                // that was registered.
                networkCallback = callback
            } catch (e: Exception) {
                Log.w(TAG, "no underlying network callback", e)
            }
        }
    }

    /** Starts the tun2socks helper where the app ships one and sends it the TUN descriptor. */
    private fun runTun2socks(tun: ParcelFileDescriptor) {
        // With no library directory or no binary the method returns quietly and the core runs
        // without tun2socks.
        val binary = File(applicationInfo.nativeLibraryDir ?: return, "libtun2socks.so")
        if (!binary.exists()) {
            return
        }
        val socksPort = try {
            Gson().fromJson(pendingConfig, V2rayConfig::class.java).socksPort
        } catch (e: Exception) {
            null
        } ?: return
        // The same path goes to tun2socks as --sock-path and to FdSendTask together with the TUN
        // descriptor.
        val sockPath = File(filesDir, "sock_path").absolutePath
        val command = listOf(
            binary.absolutePath,
            "--netif-ipaddr", TUN_PEER_ADDRESS,
            "--netif-netmask", "255.255.255.252",
            "--socks-server-addr", "127.0.0.1:$socksPort",
            "--tunmtu", VPN_MTU.toString(),
            "--sock-path", sockPath,
            "--enable-udprelay",
            "--loglevel", "notice"
        )
        try {
            // stderr is merged into stdout; the process is kept so release() can destroy it.
            tun2socksProcess = ProcessBuilder(command).redirectErrorStream(true).directory(filesDir).start()
            scope.launch { FdSendTask(this@V2RayVpnService, sockPath, tun.fileDescriptor).sendFd() }
        } catch (e: Exception) {
            Log.e(TAG, "tun2socks failed", e)
        }
    }

    /** Stops the core and the VPN, tells the timer and the UI (41) and ends the service. */
    override fun stop() {
        if (stopping) {
            return
        }
        stopping = true
        if (VpnState.v2rayPoint.getIsRunning()) {
            VpnState.v2rayPoint.stopLoop()
        }
        release()
        // Command 2 asks V2rayTimerService to stop.
        val timer = Intent(this, V2rayTimerService::class.java)
        timer.putExtra(SuperVpnService.serviceCommand, 2)
        startService(timer)
        AppUtils.sendMessage(41, this, "")
        // true also removes the foreground notification.
        stopForeground(true)
        stopSelf()
    }

    /** Drops the stats query, the network callback, the receiver, tun2socks and the TUN descriptor. */
    private fun release() {
        VpnState.statsSubscription?.cancel()
        VpnState.statsSubscription = null
        // Each resource is released in its own try, so one failure does not leave the rest open.
        networkCallback?.let {
            try {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            } catch (e: Exception) {
                Log.w(TAG, "network callback", e)
            }
        }
        networkCallback = null
        receiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                Log.w(TAG, "receiver", e)
            }
        }
        receiver = null
        tun2socksProcess?.destroy()
        tun2socksProcess = null
        try {
            tunInterface?.close()
        } catch (e: Exception) {
            Log.w(TAG, "tun close", e)
        }
        tunInterface = null
    }

    /**
     * VpnService.protect: the socket with this descriptor bypasses the VPN; false when protecting
     * fails.
     */
    override fun isModeEnabled(mode: Int): Boolean = protect(mode)

    override fun getService(): Service = this

    override fun onRevoke() {
        stop()
    }

    override fun onDestroy() {
        // Unlike stop(), no timer command and no message 41 are sent here.
        if (VpnState.v2rayPoint.getIsRunning()) {
            stopping = true
            VpnState.v2rayPoint.stopLoop()
        }
        release()
        // A newer instance may already have replaced the reference; only this instance's own entry
        // is cleared.
        if (VpnState.serviceRef?.get() === this) {
            VpnState.serviceRef = null
        }
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "V2RayVpnService"
        const val EXTRA_CONFIG = "config"
        const val NOTIFICATION_ID = 2
        private const val VPN_MTU = 1500
        private const val TUN_ADDRESS = "26.26.26.1"
        private const val TUN_PEER_ADDRESS = "26.26.26.2"
    }
}
