// Stand-in for the speed-test locate service: GET answers the nearest test server's download and upload addresses (this server's /ndt/v7/ endpoints); the upload address carries the sending time (upload.duration.ms of data/speedtest.properties) as duration_ms.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public final class SpeedTestLocateHandler implements HttpHandler {
    private final LocalServer server;

    public SpeedTestLocateHandler(LocalServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange e) throws IOException {
        String base = server.base();
        String uploadMs = SpeedTestHandler.settings().getProperty("upload.duration.ms", "10000").trim();
        LocalServer.send(e, 200, "{\"results\":[{\"machine\":\"127.0.0.1\",\"location\":{\"city\":\"Loopback\",\"country\":\"US\"},"
                + "\"urls\":{\"http:///ndt/v7/download\":\"" + base + "/ndt/v7/download\","
                + "\"http:///ndt/v7/upload\":\"" + base + "/ndt/v7/upload?duration_ms=" + uploadMs + "\"}}]}");
    }
}
