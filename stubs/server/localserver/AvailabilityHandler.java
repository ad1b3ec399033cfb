// Stand-in for the availability service a VPN server answers on its own address: GET / gives data/availability.json ({"<area>":{"<service>":"Yes"|"No"}}).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AvailabilityHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange e) throws IOException {
        if (!e.getRequestURI().getPath().equals("/")) {
            LocalServer.send(e, 404, "not found");
            return;
        }
        LocalServer.send(e, 200, new String(Files.readAllBytes(LocalServer.data().resolve("availability.json")), StandardCharsets.UTF_8));
    }
}
