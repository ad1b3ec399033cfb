package app.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.callbacks.EventBus
import app.callbacks.EventSink
import app.config.ConfigRepository
import com.free.ai.camelvpn.beans.CountryIPAddressBean
import com.free.ai.camelvpn.beans.dto.V2rayConfig
import com.free.ai.camelvpn.services.SuperVpnService
import com.free.ai.camelvpn.services.V2RayVpnService
import com.free.ai.camelvpn.services.V2rayTimerService
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import libv2ray.V2RayPoint
import libv2ray.V2RayVPNServiceSupportsSet
import util.AppUtils
import java.lang.ref.SoftReference

/**
 * The VPN state shared by the home screen and the VPN service: UI state (0 idle, 1 connected, 2 connecting,
 * 4 failed), the current server, the V2Ray core and the running service.
 */
object VpnState {
    private const val TAG = "VpnState"

    /** Seconds between two traffic readings. */
    private const val STATS_INTERVAL_SECONDS = 1L

    @JvmField
    var connectState: Int = 0

    /** Current server: outbound server address, local SOCKS port, country. */
    @JvmField
    var countryIpAddress: CountryIPAddressBean? = null

    @JvmField
    val v2rayPoint: V2RayPoint = Libv2ray.newV2RayPoint(CoreCallback, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)

    @JvmField
    var serviceRef: SoftReference<ServiceController>? = null

    @JvmField
    var statsSubscription: Job? = null

    private val statsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Parses the config, sets the current server and starts the VPN service with the config. */
    @JvmStatic
    fun connect(activity: Activity, serviceId: Int, config: String?) {
        if (config.isNullOrEmpty()) {
            AppUtils.sendMessage(32, activity, "")
            return
        }
        val parsed = try {
            Gson().fromJson(config, V2rayConfig::class.java)
        } catch (e: Exception) {
            null
        }
        val country = ConfigRepository.getCountryForGroup(serviceId, 0) ?: SuperVpnService.DEFAULT_COUNTRY
        countryIpAddress = CountryIPAddressBean(parsed?.proxyOutbound?.serverAddress, parsed?.socksPort, country, country)
        val intent = Intent(activity, V2RayVpnService::class.java)
        intent.putExtra(V2RayVpnService.EXTRA_CONFIG, config)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent)
        } else {
            activity.startService(intent)
        }
    }

    /** Asks the VPN service to stop (key 4); with no service running the UI is told it is stopped. */
    @JvmStatic
    fun stopVpn(context: Context) {
        if (serviceRef?.get() == null) {
            AppUtils.sendMessage(41, context, "")
            return
        }
        val intent = Intent("com.v2ray.ang.action.service")
        intent.setPackage(context.packageName)
        intent.putExtra("key", 4)
        intent.putExtra("content", "")
        context.sendBroadcast(intent)
    }

    /** Runs the core with the config; reports 31/99/100/812 and starts the timer and stats on success, else 32. */
    @JvmStatic
    fun startCore(options: Boolean, config: String) {
        val controller = serviceRef?.get() ?: return
        val service = controller.service
        if (!v2rayPoint.getIsRunning()) {
            try {
                v2rayPoint.setConfigureFileContent(config)
                v2rayPoint.setDomainName(countryIpAddress?.ip ?: "")
                v2rayPoint.runLoop(options)
            } catch (e: Exception) {
                Log.e(TAG, "core start failed", e)
            }
        }
        if (v2rayPoint.getIsRunning()) {
            AppUtils.sendMessage(31, service, "")
            countryIpAddress?.let { AppUtils.sendMessage(99, service, it) }
            AppUtils.sendMessage(100, service, "")
            AppUtils.sendMessage(812, service, "")
            val timer = Intent(service, V2rayTimerService::class.java)
            timer.putExtra(SuperVpnService.serviceCommand, 1)
            service.startService(timer)
            startStatsQuery()
        } else {
            AppUtils.sendMessage(32, service, "")
            service.stopSelf()
        }
    }

    /** Reads the core's traffic counters every second and hands the speeds to the registered EventSinks. */
    @JvmStatic
    fun startStatsQuery() {
        statsSubscription?.cancel()
        statsSubscription = statsScope.launch {
            while (isActive && v2rayPoint.getIsRunning()) {
                delay(STATS_INTERVAL_SECONDS * 1000)
                val up = speedText(v2rayPoint.queryStats("proxy", "uplink"))
                val down = speedText(v2rayPoint.queryStats("proxy", "downlink"))
                for (listener in ArrayList<EventSink>(EventBus.registeredListeners)) {
                    listener.onEvent(up, down)
                }
            }
        }
    }

    private fun speedText(bytes: Long): String = "${bytes / 1024 / STATS_INTERVAL_SECONDS}Kb/S"

    /** The core's callbacks, handed on to the running VPN service. */
    private object CoreCallback : V2RayVPNServiceSupportsSet {
        override fun onEmitStatus(code: Long, message: String?): Long {
            Log.d(TAG, "core status $code $message")
            return 0
        }

        override fun prepare(): Long = 0

        override fun protect(fd: Long): Boolean = serviceRef?.get()?.isModeEnabled(fd.toInt()) ?: true

        override fun setup(conf: String?): Long {
            val controller = serviceRef?.get() ?: return -1
            return try {
                controller.start()
                0
            } catch (e: Exception) {
                Log.e(TAG, "VPN setup failed", e)
                -1
            }
        }

        override fun shutdown(): Long {
            serviceRef?.get()?.stop()
            return 0
        }
    }
}
