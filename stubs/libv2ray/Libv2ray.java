// Stand-in for the V2Ray core's entry points (libv2ray.Libv2ray): environment, point factory and an outbound delay test
// that times a real TCP connect to the config's outbound server.
package libv2ray;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Libv2ray {
    /** Connect timeout of the delay test, in milliseconds. */
    private static final int CONNECT_TIMEOUT = 10000;

    private static String envPath;

    private Libv2ray() {
    }

    /** Remembers where the core looks for its asset files and makes sure the folder exists. */
    public static void initV2Env(String path) {
        envPath = path;
        if (path != null) {
            new File(path).mkdirs();
        }
    }

    public static String getEnvPath() {
        return envPath;
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet callback, boolean adns) {
        return new V2RayPoint(callback, adns);
    }

    /** Milliseconds a TCP connect to the config's proxy outbound server takes; throws when it fails. */
    public static long measureOutboundDelay(String config) throws Exception {
        InetSocketAddress server = outboundServer(config);
        if (server == null) {
            throw new IllegalArgumentException("no proxy outbound in config");
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getHostString(), server.getPort()), CONNECT_TIMEOUT);
        }
        return Math.max(1L, (System.nanoTime() - start) / 1000000L);
    }

    /** The first outbound that carries a server (vnext or servers list): its address and port, not resolved. */
    static InetSocketAddress outboundServer(String config) throws Exception {
        JSONObject root = new JSONObject(config);
        JSONArray outbounds = root.optJSONArray("outbounds");
        if (outbounds == null) {
            return null;
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
            if (settings == null) {
                continue;
            }
            JSONArray list = settings.optJSONArray("vnext");
            if (list == null) {
                list = settings.optJSONArray("servers");
            }
            if (list != null && list.length() > 0) {
                JSONObject server = list.getJSONObject(0);
                String address = server.optString("address", "");
                if (!address.isEmpty()) {
                    return InetSocketAddress.createUnresolved(address, server.optInt("port", 0));
                }
            }
        }
        return null;
    }
}
