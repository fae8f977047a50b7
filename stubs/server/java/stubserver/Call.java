package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: one request and its answer. Parameters are read from the query, a form body
 * and a JSON object body alike, so a handler does not care how the app sent them.
 */
public final class Call {
    public final String method;
    /** Path under the API path, without a leading slash: the value of an ApiUrls constant. */
    public final String path;
    /** What follows a prefix route's path (an id or a file name), else "". */
    public String rest = "";
    public final Map<String, String> headers;
    public final byte[] body;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, String> cookies = new LinkedHashMap<>();

    int status = 200;
    String contentType = "application/json; charset=utf-8";
    byte[] out = new byte[0];
    final List<String> setCookies = new ArrayList<>();

    Call(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        readForm(rawQuery);
        String type = header("content-type").toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{")) {
            try {
                params.putAll(Json.parseObject(text));
            } catch (IllegalArgumentException ignored) {
                // not a JSON object: the query and form parameters stand alone
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            readForm(text);
        }
        for (String part : header("cookie").split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
    }

    private void readForm(String raw) {
        if (raw == null) return;
        while (raw.startsWith("?")) raw = raw.substring(1);
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** Percent-decoding that leaves a stray '%' as it is. */
    static String decode(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '+') {
                b.write(' ');
            } else if (c == '%' && isHex(s, k + 1) && isHex(s, k + 2)) {
                b.write(Integer.parseInt(s.substring(k + 1, k + 3), 16));
                k += 2;
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                b.write(bytes, 0, bytes.length);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(String s, int k) {
        return k < s.length() && Character.digit(s.charAt(k), 16) >= 0;
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** A parameter as text, "" when absent or null. */
    public String str(String key) {
        Object v = params.get(key);
        return v == null ? "" : String.valueOf(v).trim();
    }

    public boolean has(String key) {
        return !str(key).isEmpty();
    }

    /** Host name of the request, without the port. */
    public String host() {
        String h = header("host");
        int colon = h.indexOf(':');
        return (colon < 0 ? h : h.substring(0, colon)).toLowerCase();
    }

    public void json(Object value) {
        json(200, value);
    }

    public void json(int code, Object value) {
        status = code;
        contentType = "application/json; charset=utf-8";
        out = Json.write(value).getBytes(StandardCharsets.UTF_8);
    }

    public void bytes(int code, String type, byte[] data) {
        status = code;
        contentType = type;
        out = data;
    }

    public void setCookie(String cookie) {
        setCookies.add(cookie);
    }

    /** The answer the app reads as success: {"status":0,"result":...}. */
    public void ok(Object result) {
        json(Json.obj("status", 0, "result", result));
    }

    /** The answer the app reads as a refusal: {"status":-1,"message":...}. */
    public void refuse(Object message) {
        json(Json.obj("status", -1, "message", message));
    }
}
