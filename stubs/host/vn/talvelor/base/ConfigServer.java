/* Stand-in for the remote config server and the country lookup, on 127.0.0.1, for runs and tests:
   point BaseConfig.host at start()'s answer. */
package vn.talvelor.base;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    private HttpServer server;
    // When set, every request is answered 500.
    public volatile boolean fail = false;

    // Starts on a free port and returns the base URL, e.g. http://127.0.0.1:40123.
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/android/apps/control-new.php", exchange -> answer(exchange, readConfig()));
        // The country answer is fixed at VN whatever address asks, unlike a lookup by IP address,
        // which answers from the caller's own address.
        server.createContext("/json", exchange -> answer(exchange, "{\"country\":\"VN\"}".getBytes(StandardCharsets.UTF_8)));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static byte[] readConfig() throws IOException {
        try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void answer(HttpExchange exchange, byte[] body) throws IOException {
        if (fail) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
