// Stand-in for a speed-test server: GET /ndt/v7/download streams random bytes for the time set in data/speedtest.properties; POST /ndt/v7/upload reads the whole body and answers how many bytes came.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Random;

public final class SpeedTestHandler implements HttpHandler {
    /** Bytes received by uploads since the server started. */
    public volatile long uploadedBytes;
    /** Bytes sent by downloads since the server started. */
    public volatile long downloadedBytes;

    @Override
    public void handle(HttpExchange e) throws IOException {
        String path = e.getRequestURI().getPath();
        if (path.equals("/ndt/v7/download") && "GET".equals(e.getRequestMethod())) {
            download(e);
        } else if (path.equals("/ndt/v7/upload") && "POST".equals(e.getRequestMethod())) {
            upload(e);
        } else {
            LocalServer.send(e, 404, "not found");
        }
    }

    private void download(HttpExchange e) throws IOException {
        Properties settings = settings();
        long durationMs = Long.parseLong(settings.getProperty("download.duration.ms", "10000").trim());
        byte[] chunk = new byte[Integer.parseInt(settings.getProperty("download.chunk.bytes", "65536").trim())];
        new Random().nextBytes(chunk);
        e.getResponseHeaders().set("Content-Type", "application/octet-stream");
        e.sendResponseHeaders(200, 0);
        long end = System.currentTimeMillis() + durationMs;
        try (OutputStream out = e.getResponseBody()) {
            while (System.currentTimeMillis() < end) {
                out.write(chunk);
                downloadedBytes += chunk.length;
            }
        }
    }

    /** data/speedtest.properties, read at each request. */
    static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = java.nio.file.Files.newInputStream(LocalServer.data().resolve("speedtest.properties"))) {
            settings.load(in);
        }
        return settings;
    }

    private void upload(HttpExchange e) throws IOException {
        long count = 0;
        byte[] buffer = new byte[65536];
        try (InputStream in = e.getRequestBody()) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                count += read;
            }
        }
        uploadedBytes += count;
        LocalServer.send(e, 200, "{\"bytes\":" + count + "}");
    }
}
