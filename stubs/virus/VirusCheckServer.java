package virus;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nano.CheckVirus;

/**
 * Stand-in for the virus-check service (https://service.example/api/check-virus), which cannot be had: a small
 * HTTP server on this machine that takes the same protobuf request, checks each submitted app's signature
 * against the known-bad signatures it is given (none built in), and answers with the apps that match.
 * Run: java virus.VirusCheckServer PORT SIGNATURE_FILE (one signature a line).
 */
public final class VirusCheckServer {
    public static final String PATH = "/api/check-virus";

    private final Set<String> badSignatures;
    private HttpServer server;

    public VirusCheckServer(Set<String> badSignatures) {
        this.badSignatures = new HashSet<>(badSignatures);
    }

    /** Starts on localhost (port 0: a free one) and returns the URL to post to. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The submitted apps whose signature is a known-bad one. */
    public CheckVirus.CheckVirusResponse check(CheckVirus.CheckVirusRequest request) {
        List<CheckVirus.AppInfo> found = new ArrayList<>();
        for (CheckVirus.AppInfo app : request.apps) {
            if (badSignatures.contains(app.signature)) {
                found.add(app);
            }
        }
        CheckVirus.CheckVirusResponse response = new CheckVirus.CheckVirusResponse();
        response.viruses = found.toArray(new CheckVirus.AppInfo[0]);
        return response;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            CheckVirus.CheckVirusRequest request;
            try {
                request = MessageNano.mergeFrom(new CheckVirus.CheckVirusRequest(), exchange.getRequestBody().readAllBytes());
            } catch (IOException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            byte[] body = MessageNano.toByteArray(check(request));
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        Set<String> signatures = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            if (!line.trim().isEmpty()) {
                signatures.add(line.trim());
            }
        }
        System.out.println(new VirusCheckServer(signatures).start(Integer.parseInt(args[0])));
    }
}
