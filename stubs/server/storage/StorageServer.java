/*
 * Stand-in for the storage server behind ApiCall's URL (a hosted file store that can't be reached
 * here): serves stubs/topapps.json at http://127.0.0.1:PORT/topapps and counts the requests.
 * ApiCall reads its URL from the system property topapps.url; the README's start command and the
 * tests point it here.
 */
package storage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public class StorageServer {
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    /** Starts on a free port of 127.0.0.1, serving the given JSON file. */
    public StorageServer(Path json) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/topapps", exchange -> {
            requests.incrementAndGet();
            byte[] body = Files.readAllBytes(json);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public StorageServer() throws IOException {
        this(Paths.get("stubs/topapps.json"));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/topapps";
    }

    public void stop() {
        server.stop(0);
    }
}
