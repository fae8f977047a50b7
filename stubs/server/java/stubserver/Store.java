package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in server: its in-memory data, seeded from data.json (brokers with their public config,
 * users, families), plus what the requests create: sessions, pending OTPs and tokens, and an
 * outbox of the texts and mails the real backend would send.
 */
public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final long OTP_LIFETIME_MS = 10 * 60 * 1000L;

    final Map<String, Object> data;
    final List<Map<String, Object>> brokers;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> families;
    /** connect.sid -> uid; reAuth token -> uid (a session is opened again from it). */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> reAuth = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();

    /** An OTP or a token the app must bring back: login second factor, registration, reset link. */
    static final class Pending {
        final String kind;
        final Map<String, Object> data = new LinkedHashMap<>();
        String otp = "";
        long expires;

        Pending(String kind) {
            this.kind = kind;
            this.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        }
    }

    private Store(Map<String, Object> data) {
        this.data = data;
        this.brokers = list(data.get("brokers"));
        this.users = list(data.get("users"));
        this.families = list(data.get("families"));
    }

    static Store load(Path file) throws IOException {
        return new Store(Json.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    static String s(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    String apiPath() {
        return s(data, "apiPath");
    }

    boolean maintenance() {
        return Boolean.TRUE.equals(data.get("maintenance"));
    }

    public Map<String, Object> broker(String domain) {
        for (Map<String, Object> b : brokers) {
            if (s(b, "domain").equalsIgnoreCase(domain)) return b;
        }
        return null;
    }

    /**
     * The broker a request is for: the first label of the host ("demo" in demo.mfd.test), else a
     * "domain" parameter, else the first broker (the shared demo data).
     */
    Map<String, Object> brokerFor(Call c) {
        String host = c.host();
        int dot = host.indexOf('.');
        Map<String, Object> b = broker(dot < 0 ? host : host.substring(0, dot));
        if (b == null && c.has("domain")) b = broker(c.str("domain"));
        return b != null ? b : brokers.get(0);
    }

    public Map<String, Object> user(String uid) {
        return find(u -> s(u, "uid").equals(uid));
    }

    Map<String, Object> find(Predicate<Map<String, Object>> p) {
        for (Map<String, Object> u : users) {
            if (p.test(u)) return u;
        }
        return null;
    }

    /** A user of this broker whose user id, e-mail or PAN is the given text. */
    Map<String, Object> userByLogin(Map<String, Object> broker, String login) {
        return find(u -> s(u, "domain").equals(s(broker, "domain"))
                && (s(u, "username").equalsIgnoreCase(login) || s(u, "email").equalsIgnoreCase(login) || s(u, "pan").equalsIgnoreCase(login)));
    }

    Map<String, Object> userByPhone(Map<String, Object> broker, String phone) {
        String digits = lastTen(phone);
        return digits.isEmpty() ? null : find(u -> s(u, "domain").equals(s(broker, "domain")) && lastTen(s(u, "phone")).equals(digits));
    }

    static String lastTen(String phone) {
        String d = phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String newOtp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    String addPending(Pending p) {
        String t = token();
        pending.put(t, p);
        return t;
    }

    /** The live pending entry of this kind for the token, or null. */
    Pending pending(String token, String kind) {
        Pending p = pending.get(token);
        if (p == null || !p.kind.equals(kind)) return null;
        if (p.expires < System.currentTimeMillis()) {
            pending.remove(token);
            return null;
        }
        return p;
    }

    /** "Sends" a text or a mail: it lands in the outbox, where tests and the log read it. */
    void send(String channel, String to, String text, String otp) {
        outbox.add(Json.obj("channel", channel, "to", to, "text", text, "otp", otp));
        System.out.println("stub " + channel + " to " + to + ": " + text);
    }

    /** The outbox, oldest first: channel ("sms"/"email"), to, text, otp. */
    public synchronized List<Map<String, Object>> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last OTP sent to this mobile number or e-mail address, or null. */
    public synchronized String lastOtp(String to) {
        for (int k = outbox.size() - 1; k >= 0; k--) {
            Map<String, Object> m = outbox.get(k);
            if (s(m, "to").equalsIgnoreCase(to) && !s(m, "otp").isEmpty()) return s(m, "otp");
        }
        return null;
    }

    // ---- sessions ----

    /** Opens a session: the connect.sid, c_ux and reAuth cookies the app keeps and sends back. */
    void startSession(Call c, Map<String, Object> u) {
        String sid = token();
        String again = token();
        sessions.put(sid, s(u, "uid"));
        reAuth.put(again, s(u, "uid"));
        String expires = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1)
                .format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH));
        c.setCookie("connect.sid=s%3A" + sid + "; Path=/; HttpOnly");
        c.setCookie("c_ux=" + token() + "; Path=/; HttpOnly; Expires=" + expires);
        c.setCookie("reAuth=" + again + "; Path=/; HttpOnly");
    }

    /** The session's user; a valid reAuth cookie alone opens a new session. Null when neither. */
    Map<String, Object> sessionUser(Call c) {
        String sid = c.cookies.getOrDefault("connect.sid", "");
        if (sid.startsWith("s%3A")) sid = sid.substring(4);
        if (sid.startsWith("s:")) sid = sid.substring(2);
        String uid = sessions.get(sid);
        if (uid == null) {
            uid = reAuth.get(c.cookies.getOrDefault("reAuth", ""));
            if (uid != null) startSession(c, user(uid));
        }
        return uid == null ? null : user(uid);
    }

    /** The session's user, or null after answering HTTP 401. */
    Map<String, Object> requireSession(Call c) {
        Map<String, Object> u = sessionUser(c);
        if (u == null) c.json(401, Json.obj("status", -1, "message", "Your session has expired, please log in again"));
        return u;
    }

    /**
     * The password a request carries. With isEncryption the app sends Base64 of five random
     * characters followed by the password.
     */
    static String password(Call c) {
        String p = c.str("password");
        if (!"true".equalsIgnoreCase(c.str("isEncryption"))) return p;
        try {
            String plain = new String(Base64.getMimeDecoder().decode(p), StandardCharsets.UTF_8);
            return plain.length() >= 5 ? plain.substring(5) : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
