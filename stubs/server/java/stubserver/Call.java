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
    /** Files of a multipart body: part name -> (file name, bytes). */
    public final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();

    int status = 200;
    String contentType = "application/json; charset=utf-8";
    byte[] out = new byte[0];
    final List<String> setCookies = new ArrayList<>();
    final Map<String, String> extraHeaders = new LinkedHashMap<>();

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
        } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
            readParts(type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
        }
        for (String part : header("cookie").split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
    }

    void readForm(String raw) {
        if (raw == null) return;
        while (raw.startsWith("?")) raw = raw.substring(1);
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** Multipart form: text parts become parameters, file parts go to files (name -> file name, bytes). */
    private void readParts(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int gap = part.indexOf("\r\n\r\n");
            if (gap < 0) continue;
            String head = part.substring(0, gap);
            String value = part.substring(gap + 4, Math.max(gap + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                files.put(name.group(1), Map.entry(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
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

    public void setHeader(String name, String value) {
        extraHeaders.put(name, value);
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

    // ---- parameters as the app sends them: JSON text in the query, filter lists, pages ----

    /** A parameter that holds JSON (an object, a list, or their text), else null. */
    public Object parsed(String key) {
        Object v = params.get(key);
        if (v instanceof String) {
            String t = ((String) v).trim();
            if (!t.startsWith("{") && !t.startsWith("[")) return null;
            try {
                return Json.parse(t);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return v;
    }

    /** An object parameter (or its JSON text); empty when absent. */
    public Map<String, Object> obj(String key) {
        Object v = parsed(key);
        return v instanceof Map ? Store.map(v) : new LinkedHashMap<>();
    }

    /** A list parameter (or its JSON text); empty when absent. */
    public List<Object> list(String key) {
        Object v = parsed(key);
        return v instanceof List ? Json.cast(v) : new ArrayList<>();
    }

    private Map<String, Object> filters;

    /**
     * The "filters" parameter as one map: the app sends a list of one-key objects
     * ([{"name":"ab"},{"pan":""}]) or an object.
     */
    public Map<String, Object> filters() {
        if (filters == null) {
            filters = new LinkedHashMap<>(obj("filters"));
            for (Object f : list("filters")) {
                if (f instanceof Map) filters.putAll(Store.map(f));
            }
        }
        return filters;
    }

    /** The first of the keys that a parameter or a filter holds, as text; "" when none. */
    public String any(String... keys) {
        for (String k : keys) {
            if (has(k)) return str(k);
            Object f = filters().get(k);
            if (f != null && !String.valueOf(f).trim().isEmpty() && !(f instanceof Map)) return String.valueOf(f).trim();
        }
        return "";
    }

    public int num(String key, int otherwise) {
        try {
            return has(key) ? (int) Double.parseDouble(str(key)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The selectedUser (or selectedMember) object, from a parameter or a filter. */
    public Map<String, Object> selected() {
        for (String k : new String[] {"selectedUser", "selectedMember", "selectedClient"}) {
            Map<String, Object> m = obj(k);
            if (m.isEmpty() && filters().get(k) instanceof Map) m = Store.map(filters().get(k));
            if (!Store.s(m, "uid").isEmpty()) return m;
        }
        return new LinkedHashMap<>();
    }

    /** The uid a request is for: investorUid, else the selected user's, else clientUid or uid. */
    public String targetUid() {
        String uid = any("investorUid", "clientUid", "applicantUid");
        if (uid.isEmpty()) uid = Store.s(selected(), "uid");
        return uid.isEmpty() ? any("uid") : uid;
    }

    /** The level of the selected user (98 a family head's family view), when that user is the one the request is for. */
    public String targetLevel() {
        Map<String, Object> m = selected();
        if (!Store.s(m, "uid").equals(targetUid()) && filters().get("selectedUser") instanceof Map) m = Store.map(filters().get("selectedUser"));
        String level = Store.s(m, "uid").equals(targetUid()) ? Store.s(m, "levelNo") : "";
        return level.isEmpty() ? any("levelNo") : level;
    }

    /**
     * One page of the rows as currentPage and pageSize (or page and limit) ask; all of them when
     * no page size is asked.
     */
    public <T> List<T> page(List<T> rows) {
        int size = num("pageSize", num("limit", 0));
        if (size <= 0) return rows;
        int page = Math.max(1, num("currentPage", num("page", 1)));
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The list answer most screens read: result.data (one page), with the counts. */
    public void okRows(List<Map<String, Object>> rows) {
        ok(Json.obj("data", page(rows), "totalCount", rows.size(), "totalNoRows", rows.size(), "count", rows.size()));
    }
}
