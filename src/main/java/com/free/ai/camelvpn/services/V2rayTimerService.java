/*
 * Runs as a service that, on SERVICE_COMMAND 1, starts a one-second Timer task and a stats
 * coroutine. On command 2, or when the service is destroyed, it stops them and reports the bytes
 * received and sent since the last baseline. Byte counts come from TrafficStats for this app's own
 * UID, or from device-wide totals when the UID lookup fails. reportTrafficUsage is the shared end
 * point: it cancels serviceJob, takes the delta and moves the baselines forward. It passes the
 * delta to the analytics handler only when the remote config has a metric duration that is set and
 * non-zero.
 */
package com.free.ai.camelvpn.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.IBinder;

import app.activity.tasks.MergedLambda;

import app.log.AnalyticsLogger;
import app.config.ConfigRepository;
import app.status.ModeHandler;

import app.vpn.LocalBinder;
import app.vpn.VpnState;
import app.vpn.TrafficStatsTask;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.Api;
import com.free.ai.camelvpn.beans.CountryIPAddressBean;
import com.free.ai.camelvpn.beans.Metric;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Measures this app's traffic from instance creation until a stop command or destruction, then
 * reports the difference. The byte baselines are taken when the instance is built and move on
 * with each report, so no traffic is reported twice.
 */
public final class V2rayTimerService extends Service {
    public Timer trafficTimer;
    public ElapsedSecondsTimerTask trafficTimerTask;
    /**
     * Reset to 0 on each start, stop and destroy in this class.
     */
    public long elapsedSeconds = 0;
    public final long updateIntervalMillis = 1000L;
    /**
     * Holds the coroutine launched by command 1; a later command 1 and reportTrafficUsage both
     * cancel it.
     */
    public Job serviceJob;

    /**
     * Set in the instance initializer below and moved forward by reportTrafficUsage; every delta
     * is measured from these.
     */
    public long initialRxBytes;
    public long initialTxBytes;

    public final Lazy vpnUidLazy;

    {
        vpnUidLazy = LazyKt.lazy(new MergedLambda(5, this));
    }
    public static long savedRxBytes = 0;
    public static long savedTxBytes = 0;
    /**
     * Null when the package lookup throws NameNotFoundException; each reader then falls back to
     * device-wide TrafficStats totals instead of per-UID counts.
     */
    public final Integer vpnUid;

    {
        Integer uid = null;

        try {
            String appPackageName = Utils.getApp().getPackageName();
            // Looks up the UID of this app's own package through the application context that
            // Utils holds.
            uid = Utils.getApp().getPackageManager().getPackageUid(appPackageName, PackageManager.MATCH_ALL);
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("The VPN app is not found.");
        }
        vpnUid = uid;
    }

    {
        // This block must come after the UID block: instance initializers run in source order, so
        // vpnUid is already assigned when the baselines are read.
        initialRxBytes = vpnUid != null ? TrafficStats.getUidRxBytes(vpnUid) : TrafficStats.getTotalRxBytes();
        initialTxBytes = vpnUid != null ? TrafficStats.getUidTxBytes(vpnUid) : TrafficStats.getTotalTxBytes();
    }

    public final void reportTrafficUsage() {
        Job job = serviceJob;
        if (job != null) {
            // Cancelling first stops the stats coroutine before the final byte read.
            job.cancel(null);
        }
        Integer num = this.vpnUid;
        long uidRxBytes = num != null ? TrafficStats.getUidRxBytes(num) : TrafficStats.getTotalRxBytes();
        long uidTxBytes = num != null ? TrafficStats.getUidTxBytes(num) : TrafficStats.getTotalTxBytes();
        // Example: baseline rx 1000 and current rx 5000 give rxDelta 4000, and the baseline
        // becomes 5000, so an immediate second call reports about 0.
        long rxDelta = uidRxBytes - this.initialRxBytes;
        long txDelta = uidTxBytes - this.initialTxBytes;
        this.initialRxBytes = uidRxBytes;
        this.initialTxBytes = uidTxBytes;
        XLog.d("uid " + num + " rxBytes " + rxDelta + "  txBytes " + txDelta + " onVpnDisconnected ");
        Api api = ConfigRepository.loadAllConfigPrefix().getApi();
        Metric metric;
        // duration stays null when the config has no api or the api has no metric; null or 0 skips
        // the report, although the baselines have already moved.
        Integer duration = api != null && (metric = api.getMetric()) != null ? metric.getDuration() : null;
        if (duration != null && duration.intValue() != 0) {
            AnalyticsLogger mode = ModeHandler.getInstance(Utils.getApp());
            CountryIPAddressBean countryIPAddressBean = VpnState.countryIpAddress;
            String ip;
            // A missing country bean or missing IP falls back to "" rather than skipping the
            // report.
            if (countryIPAddressBean == null || (ip = countryIPAddressBean.getIp()) == null) {
                ip = "";
            }
            mode.reportDuration(rxDelta, ip, txDelta, 1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Timer and task are cancelled and then nulled, so a later command 1 builds new ones.
        Timer timer = this.trafficTimer;
        if (timer != null) {
            timer.cancel();
        }

        TimerTask task = this.trafficTimerTask;
        if (task != null) {
            task.cancel();
        }

        this.trafficTimer = null;
        this.trafficTimerTask = null;
        this.elapsedSeconds = 0L;
        // Command 2 runs the same teardown. Each path sends its own report, counting only the
        // traffic since the previous one.
        this.reportTrafficUsage();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without SERVICE_COMMAND, and any value other than 1 or 2, change nothing.
        if (intent != null && intent.hasExtra("SERVICE_COMMAND")) {

            int commandType = intent.getIntExtra("SERVICE_COMMAND", 1);
            if (commandType == 1) {
                // A timer and stats job still running from an earlier start are stopped first.
                if (this.trafficTimer != null) {
                    this.trafficTimer.cancel();
                }
                if (this.serviceJob != null) {
                    this.serviceJob.cancel(null);
                }
                this.elapsedSeconds = 0L;
                this.trafficTimer = new Timer();
                // A new task is built on each start because a TimerTask can be scheduled only
                // once, even after it is cancelled.
                ElapsedSecondsTimerTask timerTask = this.trafficTimerTask = new ElapsedSecondsTimerTask(3, this);
                Timer timer = this.trafficTimer;
                if (timer != null) {
                    // The first run comes after 1 second, then one every updateIntervalMillis (1
                    // s).
                    timer.schedule(timerTask, 1000L, this.updateIntervalMillis);
                }
                // Launch the traffic stats coroutine on the dispatcher
                TrafficStatsTask statsTask = new TrafficStatsTask(this);
                // The job is launched in GlobalScope on the main dispatcher, so it is not tied to
                // this service's lifecycle; this class stops it through serviceJob.
                Job coroutine = statsTask.launchIn(GlobalScope.INSTANCE, Dispatchers.getMain());
                serviceJob = coroutine;
            } else if (commandType == 2) {
                Timer timer = this.trafficTimer;
                if (timer != null) {
                    timer.cancel();
                }
                TimerTask task = this.trafficTimerTask;
                if (task != null) {
                    task.cancel();
                }
                this.trafficTimer = null;
                this.trafficTimerTask = null;
                this.elapsedSeconds = 0L;
                this.reportTrafficUsage();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder.
        return new LocalBinder();
    }
}
