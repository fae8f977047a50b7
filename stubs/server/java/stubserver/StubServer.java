/*
 * Serves the app's HTTPS requests on the loopback address from a shared Store. start loads the
 * store, and the constructor lets each endpoint group register its handlers through route or
 * routes. listen then opens a TLS socket whose accept loop hands each connection to serve on a
 * pooled daemon thread. serve parses one HTTP/1.1 request, and dispatch picks its handler by exact
 * path, then by the longest prefix route, then by the longest route the path runs straight on
 * from. The handler runs while holding the store's lock, and the answer is written with
 * Connection: close. stop closes the socket, which ends the accept loop, and clears the running
 * server so start can run again.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the broker's backend, which can't be had: a small HTTPS server on 127.0.0.1 (JDK
 * only) that answers the app's requests from in-memory data seeded from stubs/server/data.json.
 * Its paths are the values of the app's ApiUrls constants; each part adds the endpoints its jobs
 * call (see README.md).
 *
 * <p>System properties: stub.port (8443), stub.keystore and stub.keystore.password (PKCS12, made
 * by keys.sh), stub.data (stubs/server/data.json), stub.verbose (log each request).
 */
public final class StubServer {

    /** One endpoint. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    private static StubServer running;

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> prefixRoutes = new ArrayList<>();
    private final boolean verbose = Boolean.getBoolean("stub.verbose");
    private ServerSocket socket;
    private ExecutorService workers;

    private StubServer(Store store) {
        this.store = store;
        StartChain.register(this);
        Portfolio.register(this);
        Clients.register(this);
        Orders.register(this);
        Schemes.register(this);
        Mandates.register(this);
        Documents.register(this);
        Reports.register(this);
        Goals.register(this);
        Notes.register(this);
        Onboarding.register(this);
        Kyc.register(this);
        Cas.register(this);
        Volt.register(this);
    }

    /** Starts the server once; later calls return the port of the running one. */
    public static synchronized int start() {
        if (running != null) return running.socket.getLocalPort();
        try {
            StubServer s = new StubServer(Store.load(Path.of(System.getProperty("stub.data", "stubs/server/data.json"))));
            s.listen(Integer.getInteger("stub.port", 8443));
            running = s;
            return s.socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        running.workers.shutdownNow();
        running = null;
    }

    /** The data of the running server (tests read the OTPs and links it "sent" from here). */
    public static synchronized Store store() {
        if (running == null) throw new IllegalStateException("stub server is not running");
        return running.store;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start();
        System.out.println("stub server on https://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    /**
     * Registers the handler of one ApiUrls constant. A value ending in "/" is a prefix: the rest
     * of the path (an id, a file name) is in Call.rest. A host or a query in the value is ignored.
     */
    public void route(String apiUrlsValue, Handler handler) {
        String key = key(apiUrlsValue);
        if (routes.put(key, handler) != null) throw new IllegalStateException("path routed twice: " + key);
        if (key.endsWith("/")) prefixRoutes.add(key);
    }

    /** Registers one handler for several ApiUrls constants; constants sharing a path are routed once. */
    public void routes(Handler handler, String... apiUrlsValues) {
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String v : apiUrlsValues) {
            if (seen.add(key(v))) route(v, handler);
        }
    }

    Store data() {
        return store;
    }

    static String key(String value) {
        String v = value;
        int q = v.indexOf('?');
        if (q >= 0) v = v.substring(0, q);
        int scheme = v.indexOf("://");
        if (scheme >= 0) {
            int slash = v.indexOf('/', scheme + 3);
            v = slash < 0 ? "" : v.substring(slash);
        }
        while (v.startsWith("/")) v = v.substring(1);
        return v;
    }

    private void listen(int port) throws Exception {
        String ksPath = System.getProperty("stub.keystore");
        String ksPass = System.getProperty("stub.keystore.password", "changeit");
        if (ksPath == null) throw new IllegalStateException("set -Dstub.keystore (made by stubs/server/keys.sh)");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ksPath)) {
            ks.load(in, ksPass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, ksPass.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        socket = tls.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    workers.execute(() -> serve(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Reads one HTTP/1.1 request, answers it and closes the connection. */
    private void serve(Socket client) {
        try (client) {
            client.setSoTimeout(30000);
            InputStream in = client.getInputStream();
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.merge(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim(), (a, b) -> a + "; " + b);
            }
            byte[] body = body(in, headers);
            // The JVM's HttpURLConnection sends a query's spaces unencoded (a device's encodes them):
            // the target runs up to the protocol.
            int end = requestLine.lastIndexOf(" HTTP/");
            String raw = end > parts[0].length() ? requestLine.substring(parts[0].length() + 1, end) : parts[1];
            String target = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int q = target.indexOf('?');
            Call call = new Call(parts[0], normalize(q < 0 ? target : target.substring(0, q)), q < 0 ? null : target.substring(q + 1), headers, body);
            dispatch(call);
            if (verbose) System.out.println("stub: " + call.method + " " + call.path + " -> " + call.status);
            OutputStream out = client.getOutputStream();
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(call.status).append(' ').append(reason(call.status)).append("\r\n");
            head.append("Content-Type: ").append(call.contentType).append("\r\n");
            head.append("Content-Length: ").append(call.out.length).append("\r\n");
            for (String c : call.setCookies) head.append("Set-Cookie: ").append(c).append("\r\n");
            call.extraHeaders.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(call.out);
            out.flush();
        } catch (IOException e) {
            if (verbose) System.out.println("stub: connection dropped: " + e);
        }
    }

    private void dispatch(Call call) {
        if (store.maintenance()) {
            call.json(503, Json.obj("status", -1, "message", "The system is under maintenance"));
            return;
        }
        Handler h = routes.get(call.path);
        if (h == null) {
            String best = null;
            for (String p : prefixRoutes) {
                if (call.path.startsWith(p) && (best == null || p.length() > best.length())) best = p;
            }
            if (best == null) {
                // A path the app follows with JSON or its query without a separator
                // ("client/level{...}", "client/list&investorUid=...", "goal/summarysummary=true&...").
                for (String p : routes.keySet()) {
                    String rest = call.path.substring(Math.min(p.length(), call.path.length()));
                    boolean follows = !rest.isEmpty() && (rest.charAt(0) != '/' && !Character.isLetterOrDigit(rest.charAt(0))
                            || rest.matches("\\w+=.*"));
                    if (call.path.startsWith(p) && follows && (best == null || p.length() > best.length())) best = p;
                }
            }
            if (best != null) {
                h = routes.get(best);
                call.rest = call.path.substring(best.length()).replaceFirst("^/", "");
                if (call.rest.startsWith("&") || call.rest.startsWith("?") || call.rest.matches("\\w+=.*")) call.readForm(call.rest);
            }
        }
        if (h == null) {
            call.json(404, Json.obj("status", -1, "message", "No such path: " + call.path));
            return;
        }
        try {
            synchronized (store) {
                h.handle(call);
            }
        } catch (java.time.DateTimeException | NumberFormatException | StringIndexOutOfBoundsException e) {
            // A date or number the request sent that cannot be read: refused as wrong input.
            call.refuse("Please check the dates and amounts entered");
        } catch (Exception e) {
            call.json(500, Json.obj("status", -1, "message", "Server error: " + e));
        }
    }

    /** "/webapi/auth/login" and "/auth/login" both give "auth/login". */
    private String normalize(String rawPath) {
        String p = Call.decode(rawPath.replace("+", "%2B"));
        int scheme = p.indexOf("://");
        if (scheme >= 0) {
            int slash = p.indexOf('/', scheme + 3);
            p = slash < 0 ? "" : p.substring(slash);
        }
        while (p.startsWith("/")) p = p.substring(1);
        String api = store.apiPath();
        int at = p.startsWith(api) ? 0 : p.indexOf("/" + api);
        if (at >= 0) p = p.substring(at + (at == 0 ? 0 : 1) + api.length());
        return p;
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.getOrDefault("transfer-encoding", ""))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (String size = line(in); size != null; size = line(in)) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = line(in);
                        if (trailer == null || trailer.isEmpty()) break;
                    }
                    break;
                }
                b.write(in.readNBytes(n));
                line(in);
            }
            return b.toByteArray();
        }
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0").trim());
        return in.readNBytes(length);
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 503: return "Service Unavailable";
            default: return code >= 500 ? "Server Error" : "Status";
        }
    }
}
