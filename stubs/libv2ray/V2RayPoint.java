// Stand-in for the V2Ray core's running instance (libv2ray.V2RayPoint): running flag, runLoop/stopLoop driving the
// callbacks (prepare, setup, onEmitStatus, shutdown) and traffic counters read from this app's own byte counts.
package libv2ray;

import android.net.TrafficStats;
import android.os.Process;

import java.util.HashMap;
import java.util.Map;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet callback;
    private final boolean asyncResolve;
    private volatile boolean running;
    private String configureFileContent = "";
    private String domainName = "";
    /** Last byte count handed out per "tag>>>direction", so each query gives the bytes since the previous one. */
    private final Map<String, Long> lastCounts = new HashMap<>();

    V2RayPoint(V2RayVPNServiceSupportsSet callback, boolean asyncResolve) {
        this.callback = callback;
        this.asyncResolve = asyncResolve;
    }

    public boolean getIsRunning() {
        return running;
    }

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String content) {
        configureFileContent = content == null ? "" : content;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String name) {
        domainName = name == null ? "" : name;
    }

    /** Checks the config, then calls prepare and setup and reports the core as running. */
    public synchronized void runLoop(boolean preferIpv6) throws Exception {
        if (running) {
            return;
        }
        if (Libv2ray.outboundServer(configureFileContent) == null) {
            callback.onEmitStatus(-1, "no proxy outbound in config");
            throw new IllegalArgumentException("no proxy outbound in config");
        }
        callback.prepare();
        lastCounts.clear();
        running = true;
        if (callback.setup(configureFileContent) != 0) {
            running = false;
            throw new IllegalStateException("VPN setup failed");
        }
        callback.onEmitStatus(0, "V2Ray core started: " + domainName);
    }

    /** Stops the core; the callback's shutdown runs once, after the running flag is down. */
    public void stopLoop() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        callback.shutdown();
        callback.onEmitStatus(0, "V2Ray core stopped");
    }

    /** Bytes counted for this app since the previous query of the same tag and direction ("uplink"/"downlink"). */
    public synchronized long queryStats(String tag, String direction) {
        int uid = Process.myUid();
        long total = "uplink".equals(direction) ? TrafficStats.getUidTxBytes(uid) : TrafficStats.getUidRxBytes(uid);
        if (total < 0) {
            total = 0;
        }
        String key = tag + ">>>" + direction;
        Long last = lastCounts.put(key, total);
        return last == null ? 0L : Math.max(0L, total - last);
    }
}
