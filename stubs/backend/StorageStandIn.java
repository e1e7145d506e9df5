/*
 * Stand-in for the AWS S3 storage that the app uploads moment photos and videos to (through the AWS
 * SDK's TransferUtility, with the credentials that api/moment/aws/sts hands out): a small HTTP
 * server on 127.0.0.1 that keeps each object PUT to /bucket/key (path-style addressing; the SDK's
 * aws-chunked body is read as its data) and answers
 * its ETag (the MD5 of its bytes, which the SDK checks), and gives it back on GET. BackendStandIn
 * starts it and points the app's storage setting (caldetia.s3.url) at it. No credential is checked.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageStandIn {
    /** The storage started last (tests and the back end's routes read what it holds). */
    public static volatile StorageStandIn served;

    /** The objects, by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    private StorageStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    static StorageStandIn start() throws IOException {
        StorageStandIn storage = new StorageStandIn();
        storage.server.start();
        served = storage;
        return storage;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String payload = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (payload != null && payload.startsWith("STREAMING-")) body = unchunk(body);
            switch (exchange.getRequestMethod()) {
                case "PUT":
                    if (name.indexOf('/') <= 0) {
                        exchange.sendResponseHeaders(400, -1);
                        return;
                    }
                    objects.put(name, body);
                    exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
                    exchange.sendResponseHeaders(200, -1);
                    return;
                case "GET":
                    byte[] object = objects.get(name);
                    if (object == null) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    exchange.sendResponseHeaders(200, object.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(object);
                    }
                    return;
                default:
                    exchange.sendResponseHeaders(405, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n", data, "\r\n", to size 0. */
    private static byte[] unchunk(byte[] body) throws IOException {
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, at, lineEnd - at, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            data.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return data.toByteArray();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
