package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the app's back-end server: a small HTTP server on 127.0.0.1 (a free port).
 * A request path (query left aside) gets the reply set for it by {@link #reply}, else the file
 * of the same path under the reply folder given to {@link #start(File)}; an unknown path gets
 * 404 and {"result":0,"message":"no reply"}. A request without a JSESSIONID cookie gets one.
 * Every request is recorded (method, path, decoded form fields, names of uploaded files).
 */
public class StubServer {

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String cookie;
        /** Query and form fields (url-encoded or multipart), decoded; the last value of a name wins. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Uploaded file names by field name. */
        public final Map<String, String> files = new LinkedHashMap<>();

        Request(String method, String path, String cookie) {
            this.method = method;
            this.path = path;
            this.cookie = cookie;
        }

        public String field(String name) {
            return fields.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    private static class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private static final String JSON = "application/json;charset=UTF-8";
    private static final String BYTES = "application/octet-stream";

    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private File folder;
    private HttpServer server;

    public static StubServer start() throws IOException {
        return start(null);
    }

    /** Starts on a free port; replies not set by a test come from files under {@code folder}. */
    public static StubServer start(File folder) throws IOException {
        StubServer stub = new StubServer();
        stub.folder = folder;
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public void stop() {
        for (CountDownLatch hold : holds.values()) {
            hold.countDown();
        }
        server.stop(0);
    }

    /** The base URL, e.g. http://127.0.0.1:34567, to store as the app's server address. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public StubServer reply(String path, String json) {
        return reply(path, 200, json);
    }

    public StubServer reply(String path, int status, String json) {
        replies.put(path, new Reply(status, json.getBytes(StandardCharsets.UTF_8), JSON));
        return this;
    }

    /** Bytes for a download path. */
    public StubServer reply(String path, byte[] bytes) {
        replies.put(path, new Reply(200, bytes, BYTES));
        return this;
    }

    /**
     * Holds the answers to this path, as a slow server does, until {@link #release}: each request is
     * recorded and answered then, while other paths are answered meanwhile.
     */
    public StubServer hold(String path) {
        holds.put(path, new CountDownLatch(1));
        return this;
    }

    public StubServer release(String path) {
        CountDownLatch hold = holds.remove(path);
        if (hold != null) {
            hold.countDown();
        }
        return this;
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to one path, in order. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request to a path, or null. */
    public Request last(String path) {
        List<Request> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final CountDownLatch hold = holds.get(exchange.getRequestURI().getPath());
        if (hold == null) {
            answer(exchange);
            return;
        }
        Thread later = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    hold.await();
                    answer(exchange);
                } catch (Exception ignored) {
                }
            }
        }, "stub-held-reply");
        later.setDaemon(true);
        later.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            Request request = new Request(exchange.getRequestMethod(), path, cookie);
            decodeForm(exchange.getRequestURI().getRawQuery(), request.fields);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                decodeMultipart(body, type, request);
            } else if (body.length > 0) {
                decodeForm(new String(body, StandardCharsets.UTF_8), request.fields);
            }
            requests.add(request);

            if (cookie == null || !cookie.contains("JSESSIONID=")) {
                exchange.getResponseHeaders().add("Set-Cookie",
                        "JSESSIONID=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
            }
            Reply reply = find(path);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply.body);
            out.close();
        } finally {
            exchange.close();
        }
    }

    private Reply find(String path) throws IOException {
        Reply reply = replies.get(path);
        if (reply != null) {
            return reply;
        }
        if (folder != null) {
            File file = new File(folder, path);
            if (file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                boolean json = text.startsWith("{") || text.startsWith("[");
                return new Reply(200, bytes, json ? JSON : BYTES);
            }
        }
        return new Reply(404, "{\"result\":0,\"message\":\"no reply\"}".getBytes(StandardCharsets.UTF_8), JSON);
    }

    private static void decodeForm(String form, Map<String, String> fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Fields and file names of a multipart/form-data body. */
    private static void decodeMultipart(byte[] body, String type, Request request) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                request.files.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                request.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
