// Stand-in for the object store the app uploads images to (Aliyun OSS, reached through the OSS SDK with a path-style
// endpoint http://127.0.0.1:<port>, so objects live at /<bucket>/<key>): a tiny HTTP server on 127.0.0.1 that keeps
// objects in memory. A PUT stores the request body under its path (answered 200 with an ETag), a GET serves the stored
// bytes with the content type they were put with (404 when nothing is stored there). Signatures are not checked.
package standin.objectstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectStore {

    private static HttpServer server;
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final Map<String, String> types = new ConcurrentHashMap<>();

    /** Starts serving on 127.0.0.1:port (0: any free port) with an empty store; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        objects.clear();
        types.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", ObjectStore::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bytes stored under the path (e.g. "/park/images/x.jpg"), or null. */
    public static byte[] get(String path) {
        return objects.get(path);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // Only the path is used as the key, so a GET with a query string, such as an OSS
            // image-processing parameter, still serves the stored bytes unchanged.
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            if ("PUT".equals(method)) {
                byte[] body = readAll(exchange.getRequestBody());
                objects.put(path, body);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                types.put(path, type == null ? "application/octet-stream" : type);
                exchange.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                // A Content-MD5 header is not checked here; OSS rejects a PUT whose body does not
                // match it.
                exchange.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method)) {
                byte[] body = objects.get(path);
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                exchange.getResponseHeaders().add("Content-Type", types.get(path));
                exchange.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                // HEAD, DELETE and other methods get 405 here, where OSS answers HEAD with the
                // object's headers and DELETE by removing the object.
                exchange.sendResponseHeaders(405, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
