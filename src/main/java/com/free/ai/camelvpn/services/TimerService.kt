/*
 * Tracks session time and traffic, driven by the integer SERVICE_COMMAND extra sent to
 * onStartCommand. Command 1 resets tickCount, schedules a fresh Timer running
 * ElapsedSecondsTimerTask and launches trafficCollector in a GlobalScope job. Command 2 and
 * onDestroy cancel the timer and task, clear tickCount and call reportTraffic. reportTraffic
 * cancels that job, measures bytes moved since the stored baseline and sends them to Analytics
 * when a metric duration is configured. The rx/tx baselines, timer, task, job and tick count are
 * shared mutable state, so each report covers traffic since construction or since the previous
 * report.
 */
package com.free.ai.camelvpn.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.os.IBinder
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.Utils
import config.ConfigStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vpn.Analytics
import vpn.IpInfoHolder
import vpn.TimerBinder
import java.util.Timer

class TimerService : Service() {

    private val appContext : Context by lazy { applicationContext }

    var timer: Timer? = null
    var timerTask: ElapsedSecondsTimerTask? = null
    var tickCount = 0L
    var job: Job? = null
    val tickInterval = 10L // timer period in milliseconds

    /**
     * Resolved once at construction; on NameNotFoundException it stays null, and every byte
     * reading then falls back to device-wide totals.
     */
    private val uid: Int? = try {
        val packageName = Utils.getApp().packageName
        Utils.getApp().packageManager.getPackageUid(packageName, 131072)
    } catch (e: PackageManager.NameNotFoundException) {
        println("The VPN app is not found.")
        null
    }

    /**
     * Baseline is taken when the service object is built, not when command 1 arrives, and moves
     * on with each report.
     */
    var startRxBytes = if (uid != null) TrafficStats.getUidRxBytes(uid) else TrafficStats.getTotalRxBytes()
    var startTxBytes = if (uid != null) TrafficStats.getUidTxBytes(uid) else TrafficStats.getTotalTxBytes()

    companion object {
        var totalRxBytes = 0L
        var totalTxBytes = 0L
    }


    /**
     * Works by difference: with a baseline of 1000 received bytes and a reading of 1500, it logs
     * 500 and moves the baseline to 1500, so an immediate second call logs about 0.
     */
    fun reportTraffic() {
        job?.let {
            it.cancel()
        }

        val rxBytes = if (uid != null) TrafficStats.getUidRxBytes(uid) else TrafficStats.getTotalRxBytes()
        val txBytes  = if (uid != null) TrafficStats.getUidTxBytes(uid) else TrafficStats.getTotalTxBytes()
        var rxBytesVPN = rxBytes - startRxBytes
        var txBytesVPN = txBytes - startTxBytes
        startRxBytes = rxBytes
        startTxBytes = txBytes
        XLog.d("uid $uid rxBytes $rxBytesVPN  txBytes $txBytesVPN onVpnDisconnected ")
        val templateBean = ConfigStore.getConfig().api
        // Skipped when api, metric or duration is null, or duration is 0; the delta and the
        // baseline move happen either way.
        if (templateBean?.metric?.duration != null && templateBean.metric?.duration != 0) {
            Analytics.getInstance(Utils.getApp())
                .logTraffic(
                    rxBytesVPN,
                    IpInfoHolder.countryIp?.ip ?: "",
                    txBytesVPN,
                    1
                )
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return TimerBinder()
    }

    /**
     * Repeats command 2's cleanup, so a destroy right after command 2 reports only the bytes moved
     * since that report.
     */
    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        tickCount = 0L

        reportTraffic()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent!=null&&intent.hasExtra("SERVICE_COMMAND")) {
            val tag = SuperVpnService.TAG
            var mValue =  intent.getIntExtra("SERVICE_COMMAND", 1)
            // 1 starts timing, 2 stops it and reports traffic, other values do nothing.
            when (mValue) {
                1->{
                    // Each start stops an earlier Timer and collector, builds a new Timer and task
                    // and restarts the tick count.
                    timer?.cancel()
                    job?.cancel()
                    tickCount = 0L
                    timer = Timer()
                    timerTask = ElapsedSecondsTimerTask(3, this)

                    // Schedule the timerTask with a fixed delay between runs.
                    // So, timerTask should take much less time than 'tickInterval'.
                    timer?.schedule(
                        timerTask!!,
                        tickInterval * 100,
                        tickInterval
                    )

                    // The GlobalScope job outlives the service; reportTraffic or the next start
                    // cancels it.
                    job = GlobalScope.launch { trafficCollector() }
                }
                2->{
                    timer?.cancel()
                    timerTask?.cancel()
                    timer = null
                    timerTask = null
                    tickCount = 0L

                    reportTraffic()
                }
                else-> { }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
