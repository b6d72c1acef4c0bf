/*
 * Stand-in for the speed-test hosts (the download file server and the upload endpoint the speed test
 * names): a small HTTP server on this machine. GET /download?bytes=N sends N bytes (default 8 MiB);
 * POST /upload reads the whole body and answers with the number of bytes it received.
 */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SpeedTestServer {
    private final HttpServer server;

    /** Starts on localhost; port 0 takes a free port. */
    public SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 8L << 20;
        exchange.sendResponseHeaders(200, bytes);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = bytes; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long received = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int read; (read = in.read(buffer)) > 0; ) {
                received += read;
            }
        }
        byte[] answer = Long.toString(received).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        SpeedTestServer server = new SpeedTestServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("speed-test server on " + server.url("/"));
    }
}
