package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Stand-in server: its in-memory data, seeded from data.json (brokers with their public config,
 * users, families, schemes, transactions, orders, profiles, banks, mandates, goals, notes, ...),
 * plus what the requests create: sessions, pending OTPs and tokens, and an outbox of the texts
 * and mails the real backend would send. Also the shared reckoning: who a request is for, NAVs,
 * holdings, gains and XIRR.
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
    /** Uploaded and generated files by file name (Documents). */
    final Map<String, byte[]> files = new HashMap<>();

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

    synchronized boolean maintenance() {
        return Boolean.TRUE.equals(data.get("maintenance"));
    }

    /** Puts the backend into maintenance (every request answered 503) or takes it out. */
    public synchronized void setMaintenance(boolean on) {
        data.put("maintenance", on);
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

    /** Every session (and its reAuth cookie) forgotten, as when the stand-in starts again, without closing its port. */
    public synchronized void forgetSessions() {
        sessions.clear();
        reAuth.clear();
    }

    /** How many sessions the user {@code uid} has open (a logout closes one). */
    public synchronized int sessionsOf(String uid) {
        return java.util.Collections.frequency(sessions.values(), uid);
    }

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

    /** The session goes on as {@code user} (a broker opening a client's account works as that client). */
    void actAs(Call c, Map<String, Object> user) {
        String sid = c.cookies.getOrDefault("connect.sid", "");
        if (sid.startsWith("s%3A")) sid = sid.substring(4);
        if (sid.startsWith("s:")) sid = sid.substring(2);
        if (sessions.containsKey(sid)) sessions.put(sid, s(user, "uid"));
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

    // ---- tables ----

    /** A table of data.json (schemes, orders, banks, ...); an absent one starts empty. */
    List<Map<String, Object>> table(String name) {
        return list(data.computeIfAbsent(name, k -> new ArrayList<>()));
    }

    /** The first row of the table whose key holds the value (any case), or null. */
    public Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> r : table(table)) {
            if (!value.isEmpty() && s(r, key).equalsIgnoreCase(value)) return r;
        }
        return null;
    }

    /** The rows of the table that belong to one of the users (their "uid"). */
    public List<Map<String, Object>> owned(String table, Collection<String> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (uids.contains(s(r, "uid"))) out.add(r);
        }
        return out;
    }

    private long seq = 5000;

    /** A new id, unique across the tables. */
    synchronized String newId() {
        return String.valueOf(++seq);
    }

    static double num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Double.isFinite(v) ? Math.round(v * f) / f : 0;
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ---- who a request is for ----

    static boolean isClient(Map<String, Object> u) {
        return "client".equals(s(u, "userType"));
    }

    /** The broker's clients (users of type client of the domain). */
    List<Map<String, Object>> clients(String domain) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            if (isClient(u) && s(u, "domain").equals(domain)) out.add(u);
        }
        return out;
    }

    List<Map<String, Object>> family(Map<String, Object> client) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : clients(s(client, "domain"))) {
            if (s(u, "familyId").equals(s(client, "familyId"))) out.add(u);
        }
        return out;
    }

    /** The head of the client's family, or the client. */
    Map<String, Object> head(Map<String, Object> client) {
        for (Map<String, Object> f : families) {
            if (s(f, "id").equals(s(client, "familyId")) && user(s(f, "headUid")) != null) return user(s(f, "headUid"));
        }
        return client;
    }

    /** The users the session user may see: a broker or admin all the domain's clients, a client the family. */
    List<Map<String, Object>> visible(Map<String, Object> u) {
        return isClient(u) ? family(u) : clients(s(u, "domain"));
    }

    /**
     * The clients a request covers: the one it names (investorUid, selectedUser, ...; levelNo 98
     * is the family-head view, the whole family) when the session user may see it; else the
     * session client, or all the broker's clients.
     */
    List<Map<String, Object>> scope(Call c, Map<String, Object> u) {
        Map<String, Object> t = user(c.targetUid());
        List<Map<String, Object>> mine = visible(u);
        if (t == null || !mine.contains(t)) t = isClient(u) ? u : null;
        if (t == null) return mine;
        return "98".equals(c.targetLevel()) ? family(t) : List.of(t);
    }

    /** The one client a request is for (the one named, else the session client), or null. */
    Map<String, Object> client(Call c, Map<String, Object> u) {
        Map<String, Object> t = user(c.targetUid());
        if (t != null && visible(u).contains(t)) return t;
        return isClient(u) ? u : null;
    }

    static Set<String> uids(List<Map<String, Object>> users) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> u : users) out.add(s(u, "uid"));
        return out;
    }

    // ---- schemes and NAVs ----

    Map<String, Object> scheme(String schid) {
        return row("schemes", "schid", schid);
    }

    /** The last NAV date of the seed: NAVs, valuations and returns are as on this day. */
    LocalDate asOn() {
        return LocalDate.parse(s(data, "navDate"));
    }

    /**
     * The NAV date shown, as a server's: the last business day (today, or the Friday before a weekend). The seed's NAVs
     * are shown moved on to it: the NAV shown on a day is the seed's NAV of that many days before the seed's NAV date, so
     * NAVs, returns and values stay as seeded.
     */
    LocalDate navDate() {
        LocalDate d = LocalDate.now();
        while (weekend(d)) d = d.minusDays(1);
        return d;
    }

    /** The seed's day whose NAV is shown on the day {@code shown}. */
    LocalDate seedDay(LocalDate shown) {
        return shown.minusDays(navDate().toEpochDay() - asOn().toEpochDay());
    }

    static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** The business day on or before the day, not after the NAV date. */
    LocalDate navDay(LocalDate day) {
        LocalDate d = day.isAfter(asOn()) ? asOn() : day;
        while (weekend(d)) d = d.minusDays(1);
        return d;
    }

    /**
     * The scheme's NAV on the day. A scheme's history follows from its seed: the NAV on the NAV
     * date, its growth a year and its swing (both in %); before launch it stands at the launch NAV.
     */
    double nav(Map<String, Object> scheme, LocalDate day) {
        return navOn(scheme, navDay(day));
    }

    /** The NAV on the day as its seed has it, after the NAV date too: the series goes on from the NAV date by the same rule. */
    double navOn(Map<String, Object> scheme, LocalDate d) {
        LocalDate launch = LocalDate.parse(s(scheme, "launchDate"));
        if (d.isBefore(launch)) d = launch;
        if (launch.isAfter(asOn())) return num(scheme, "nav");
        long k = asOn().toEpochDay() - d.toEpochDay();
        double g = num(scheme, "growth") / 100;
        double w = num(scheme, "swing") / 100;
        double v = num(scheme, "nav") * Math.pow(1 + g, -k / 365.0) * (1 + w * Math.sin(k / 29.0) + w / 2 * Math.sin(k / 7.0));
        return round(v, 4);
    }

    double nav(Map<String, Object> scheme) {
        return nav(scheme, asOn());
    }

    private static final Object[] PERIODS = {"1Day", 1, "7Day", 7, "15Day", 15, "30Day", 30, "1Month", 30, "3Month", 91, "6Month", 182,
            "1Year", 365, "2Year", 730, "3Year", 1095, "5Year", 1826, "10Year", 3652};

    /** The scheme as the lists show it: its seed plus NAV, NAV date and the returns of each period (CAGR from a year). */
    Map<String, Object> schemeRow(Map<String, Object> sc) {
        Map<String, Object> r = new LinkedHashMap<>(sc);
        double nav = nav(sc);
        LocalDate launch = LocalDate.parse(s(sc, "launchDate"));
        r.put("nav", nav);
        r.put("currentNAV", nav);
        r.put("navDate", navDate().toString());
        for (String k : new String[] {"schemename", "SchemeName", "originalschemename"}) r.put(k, s(sc, "schemeName"));
        for (String k : new String[] {"schemeId", "schemeid"}) r.put(k, s(sc, "schid"));
        r.put("category", s(sc, "objective"));
        for (int k = 0; k < PERIODS.length; k += 2) {
            int days = (Integer) PERIODS[k + 1];
            LocalDate then = navDay(asOn().minusDays(days));
            if (then.isBefore(launch)) continue;
            double ratio = nav / nav(sc, then);
            r.put((String) PERIODS[k], round(days < 365 ? (ratio - 1) * 100 : (Math.pow(ratio, 365.0 / days) - 1) * 100, 2));
        }
        // SIP returns: a monthly SIP over the years (since launch), where the scheme has them
        for (int years : new int[] {1, 3, 5, 10, 15, 20, 0}) {
            LocalDate start = years == 0 ? launch : asOn().minusYears(years);
            if (!start.isBefore(launch) && start.isBefore(asOn())) r.put((years == 0 ? "sinceInception" : years + "Year") + "SIPReturn", sipReturn(sc, start));
        }
        return r;
    }

    /** The yearly return (XIRR, in %) of one unit of money put in the scheme each month from the start, valued at the NAV date. */
    double sipReturn(Map<String, Object> sc, LocalDate start) {
        double units = 0;
        List<double[]> flows = new ArrayList<>();
        for (LocalDate d = start; d.isBefore(asOn()); d = d.plusMonths(1)) {
            units += 1 / nav(sc, d);
            flows.add(new double[] {d.toEpochDay(), -1});
        }
        flows.add(new double[] {asOn().toEpochDay(), units * nav(sc)});
        return round(xirr(flows) * 100, 2);
    }

    // ---- transactions, holdings, gains ----

    static boolean inflow(String type) {
        return !List.of("R", "SO", "SWP", "STPO").contains(type);
    }

    /**
     * The transactions of the users, oldest first, each with its NAV and units: the seeded ones
     * and those of allotted or processed orders and imports, and the instalments of each SIP
     * (STP, SWP) from its start to the NAV date (to the day it stopped), on its day of the month,
     * skipping a pause, at the amount then in force.
     */
    List<Map<String, Object>> txns(Collection<String> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : table("transactions")) {
            if (uids.contains(s(t, "uid"))) out.add(priced(t));
        }
        for (Map<String, Object> p : table("systematic")) {
            if (!uids.contains(s(p, "uid"))) continue;
            LocalDate end = asOn();
            if (!s(p, "stoppedOn").isEmpty()) end = LocalDate.parse(s(p, "stoppedOn"));
            if (!s(p, "endDate").isEmpty() && LocalDate.parse(s(p, "endDate")).isBefore(end)) end = LocalDate.parse(s(p, "endDate"));
            int day = (int) Math.max(1, Math.min(28, num(p, "day")));
            for (LocalDate d = LocalDate.parse(s(p, "startDate")).withDayOfMonth(day); !d.isAfter(end); d = d.plusMonths(1)) {
                String on = d.toString();
                if (d.isBefore(LocalDate.parse(s(p, "startDate"))) || on.compareTo(s(p, "pausedFrom")) >= 0
                        && on.compareTo(s(p, "pausedUntil")) < 0) continue;
                double amount = num(p, "amount");
                for (Object ch : (List<?>) p.getOrDefault("changes", List.of())) {
                    if (s(map(ch), "from").compareTo(on) <= 0) amount = num(map(ch), "amount");
                }
                String type = s(p, "type");
                boolean out2 = !type.equals("SIP");
                out.add(priced(Json.obj("uid", s(p, "uid"), "schid", s(p, "schid"), "folioNo", s(p, "folioNo"), "date", d.toString(),
                        "type", type.equals("SIP") ? "SIP" : out2 ? (type.equals("STP") ? "STPO" : "SWP") : type, "amount", amount,
                        "sipid", s(p, "id"))));
                if (type.equals("STP")) {
                    out.add(priced(Json.obj("uid", s(p, "uid"), "schid", s(p, "targetSchid"), "folioNo", s(p, "targetFolioNo"), "date",
                            d.toString(), "type", "STPI", "amount", amount, "sipid", s(p, "id"))));
                }
            }
        }
        out.sort(Comparator.comparing(t -> s(t, "date")));
        return out;
    }

    /** A copy of the transaction with the NAV of its day, and units from the amount or the amount from units. */
    Map<String, Object> priced(Map<String, Object> t) {
        Map<String, Object> r = new LinkedHashMap<>(t);
        Map<String, Object> sc = scheme(s(t, "schid"));
        double nav = sc == null ? 10 : nav(sc, LocalDate.parse(s(t, "date").substring(0, 10)));
        r.put("nav", nav);
        if (num(t, "units") == 0) r.put("units", round(num(t, "amount") / nav, 3));
        if (num(t, "amount") == 0) r.put("amount", round(num(r, "units") * nav, 2));
        if (sc != null) r.put("schemeName", s(sc, "schemeName"));
        return r;
    }

    /**
     * The holdings of the users, one a user, scheme and folio, with units held, cost (average cost
     * of the units left), current value at the latest NAV, gain, absolute return and XIRR.
     */
    List<Map<String, Object>> holdings(Collection<String> uids) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        Map<String, List<double[]>> flows = new HashMap<>();
        for (Map<String, Object> t : txns(uids)) {
            String key = s(t, "uid") + "|" + s(t, "schid") + "|" + s(t, "folioNo");
            Map<String, Object> h = by.computeIfAbsent(key, k -> Json.obj("uid", s(t, "uid"), "schid", s(t, "schid"),
                    "folioNo", s(t, "folioNo"), "units", 0.0, "purchaseValue", 0.0, "firstDate", s(t, "date"),
                    "exchange", EXCHANGE_CODE.getOrDefault(s(t, "exchange"), ""))); // the exchange it is held on, as a code
            double units = num(h, "units");
            double u = num(t, "units");
            double a = num(t, "amount");
            long day = LocalDate.parse(s(t, "date").substring(0, 10)).toEpochDay();
            if (inflow(s(t, "type"))) {
                h.put("units", units + u);
                h.put("purchaseValue", num(h, "purchaseValue") + a);
                flows.computeIfAbsent(key, k -> new ArrayList<>()).add(new double[] {day, -a});
            } else if (units > 0) {
                h.put("purchaseValue", num(h, "purchaseValue") * Math.max(0, units - u) / units);
                h.put("units", Math.max(0, units - u));
                flows.computeIfAbsent(key, k -> new ArrayList<>()).add(new double[] {day, a});
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : by.entrySet()) {
            Map<String, Object> h = e.getValue();
            if (num(h, "units") < 0.001) continue;
            Map<String, Object> sc = scheme(s(h, "schid"));
            Map<String, Object> u = user(s(h, "uid"));
            double nav = nav(sc);
            double prev = nav(sc, navDay(asOn().minusDays(1)));
            double units = round(num(h, "units"), 3);
            double value = round(units * nav, 2);
            double cost = round(num(h, "purchaseValue"), 2);
            List<double[]> f = new ArrayList<>(flows.get(e.getKey()));
            f.add(new double[] {asOn().toEpochDay(), value});
            for (String k
                    : new String[] {"schemeName", "fundName", "fundid", "objective", "objectiveid", "assetClass", "schemeGroupId",
                    "schemeGroupName", "isin", "plan", "option"}) h.put(k, s(sc, k));
            h.put("schemename", s(sc, "schemeName"));
            h.put("name", s(sc, "schemeName"));
            h.put("category", s(sc, "objective"));
            for (String k : new String[] {"applicantName", "investorName", "clientName"}) h.put(k, s(u, "name"));
            // the holder's contacts, where an order's OTP is sent
            h.put("email", s(u, "email"));
            h.put("mobile", s(u, "phone"));
            h.put("folio", s(h, "folioNo"));
            h.put("folioid", s(h, "uid") + "_" + s(h, "schid") + "_" + s(h, "folioNo").replaceAll("\\W", ""));
            h.put("units", units);
            h.put("allUnits", units);
            h.put("nav", nav);
            h.put("currentNAV", nav);
            h.put("navDate", navDate().toString());
            h.put("avgNav", round(cost / units, 4));
            h.put("purchaseValue", cost);
            h.put("currentValue", value);
            h.put("gain", round(value - cost, 2));
            h.put("absoluteReturn", round(cost == 0 ? 0 : (value - cost) / cost * 100, 2));
            h.put("XIRR", round(xirr(f) * 100, 2));
            h.put("CAGR", h.get("XIRR"));
            h.put("oneDayChange", round(units * (nav - prev), 2));
            out.add(h);
        }
        return out;
    }

    /** Totals of holdings: current and purchase value, gain, returns, XIRR of all their flows, one-day change. */
    Map<String, Object> summary(Collection<String> uids) {
        double value = 0;
        double cost = 0;
        double day = 0;
        double equity = 0;
        for (Map<String, Object> h : holdings(uids)) {
            value += num(h, "currentValue");
            cost += num(h, "purchaseValue");
            day += num(h, "oneDayChange");
            if ("Equity".equals(s(h, "assetClass"))) equity += num(h, "currentValue");
        }
        List<double[]> f = new ArrayList<>();
        for (Map<String, Object> t : txns(uids)) {
            double a = num(t, "amount");
            f.add(new double[] {LocalDate.parse(s(t, "date").substring(0, 10)).toEpochDay(), inflow(s(t, "type")) ? -a : a});
        }
        f.add(new double[] {asOn().toEpochDay(), value});
        double xirr = round(xirr(f) * 100, 2);
        return Json.obj("currentValue", round(value, 2), "purchaseValue", round(cost, 2), "gain", round(value - cost, 2), "netGain",
                round(value - cost, 2), "returnPercentage", round(cost == 0 ? 0 : (value - cost) / cost * 100, 2), "XIRR", xirr, "CAGR",
                xirr, "oneDayChange", round(day, 2), "changePercent", round(value - day == 0 ? 0 : day / (value - day) * 100, 2), "AUM",
                round(value, 2), "AUMEquity", round(equity, 2), "AUMNonEquity", round(value - equity, 2), "navUpdatedUpTo",
                navDate().toString(), "asOnDate", navDate().toString());
    }

    /** Month-end points of the last year: money put in so far and its value then. */
    List<Map<String, Object>> growth(Collection<String> uids) {
        List<Map<String, Object>> txns = txns(uids);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int m = 12; m >= 0; m--) {
            LocalDate end = m == 0 ? asOn() : asOn().minusMonths(m).withDayOfMonth(1).minusDays(1);
            double net = 0;
            Map<String, Double> units = new TreeMap<>();
            for (Map<String, Object> t : txns) {
                if (s(t, "date").compareTo(end.toString()) > 0) break;
                double sign = inflow(s(t, "type")) ? 1 : -1;
                net += sign * num(t, "amount");
                units.merge(s(t, "schid"), sign * num(t, "units"), Double::sum);
            }
            double value = 0;
            for (Map.Entry<String, Double> e : units.entrySet()) value += e.getValue() * nav(scheme(e.getKey()), end);
            out.add(Json.obj("date", end.toString(), "netInvestment", round(net, 2), "AUM", round(value, 2), "value", round(value, 2)));
        }
        return out;
    }

    /** The annual rate that makes the flows ({epoch day, amount}) sum to nothing (Newton's method); 0 when none. */
    static double xirr(List<double[]> flows) {
        if (flows.size() < 2) return 0;
        double t0 = flows.get(0)[0];
        double r = 0.1;
        for (int it = 0; it < 100; it++) {
            double f = 0;
            double df = 0;
            for (double[] c : flows) {
                double y = (c[0] - t0) / 365.0;
                f += c[1] / Math.pow(1 + r, y);
                df -= y * c[1] / Math.pow(1 + r, y + 1);
            }
            if (df == 0) break;
            double next = r - f / df;
            if (!Double.isFinite(next) || next <= -0.99) return 0;
            if (Math.abs(next - r) < 1e-7) return next;
            r = next;
        }
        return Double.isFinite(r) ? r : 0;
    }

    // ---- rows as the screens read them ----

    /** A client as the client lists read it. */
    Map<String, Object> clientRow(Map<String, Object> u) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k
                : new String[] {"uid", "name", "pan", "email", "dob", "address1", "address2", "address3", "city", "state", "pin",
                "familyId", "appid", "username"}) r.put(k, s(u, k));
        Map<String, Object> head = head(u);
        boolean isHead = head == u;
        r.put("mobile", s(u, "phone"));
        r.put("mobileNo", s(u, "phone"));
        r.put("investorName", s(u, "name"));
        r.put("clientName", s(u, "name"));
        r.put("familyHead", isHead ? "self" : s(head, "name"));
        r.put("fhName", s(head, "name"));
        r.put("fhEmail", s(head, "email"));
        r.put("is_family_head", isHead ? 1 : 0);
        r.put("levelNo", "100");
        r.put("levelName", "Investor");
        Map<String, Object> kyc = row("kyc", "uid", s(u, "uid"));
        r.put("kycStatus", kyc == null ? "Not Available" : s(kyc, "status"));
        return r;
    }

    static final Map<String, String> EXCHANGE_CODE = Map.of("NSE", "1", "BSE", "2", "MFU", "3", "NSE2", "4");
    private static final Map<String, String> ID_KEY = Map.of("NSE", "nseid", "BSE", "bseid", "MFU", "mfuid", "NSE2", "nseInvestid");

    /** The exchange of a request: "exchange" as code (1 NSE, 2 BSE, 3 MFU, 4 NSE invest) or name. */
    static String exchange(String value) {
        for (Map.Entry<String, String> e : EXCHANGE_CODE.entrySet()) {
            if (e.getValue().equals(value) || e.getKey().equalsIgnoreCase(value)) return e.getKey();
        }
        return "";
    }

    /** A bank account as the bank lists read it. */
    Map<String, Object> bankRow(Map<String, Object> b) {
        Map<String, Object> r = new LinkedHashMap<>(b);
        r.put("bankId", s(b, "id"));
        r.put("accNo", s(b, "accountNo"));
        r.put("accountType", s(b, "accType"));
        r.put("ifsc", s(b, "ifscCode"));
        r.put("IFSC", s(b, "ifscCode"));
        r.put("neftOrIfscCode", s(b, "ifscCode"));
        r.put("bankBranch", s(b, "branchName"));
        r.put("defaultAccountFlag", s(b, "defaultBankFlag"));
        r.put("defaultBank", s(b, "defaultBankFlag"));
        r.put("bankHolderName", s(user(s(b, "uid")), "name"));
        return r;
    }

    /**
     * An investment profile (BSE UCC, NSE IIN, MFU CAN, NSE invest) as the profile screens read
     * it: ids and codes under each exchange's names, holders, tax status, banks, nominees.
     */
    static String isoDob(String d) {
        return d.isEmpty() ? "" : d + "T00:00:00.000Z";
    }

    Map<String, Object> profileRow(Map<String, Object> p) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        String ex = s(p, "exchange");
        Map<String, Object> u = user(s(p, "uid"));
        r.put(ID_KEY.getOrDefault(ex, "id"), s(p, "id"));
        for (String k : new String[] {"uccid", "iinid", "canid", "profileId", "onboardingId"}) r.put(k, s(p, "id"));
        for (String k : new String[] {"uccNumber", "ucc", "clientCode", "iinNo", "iin", "iinNumber", "canNumber", "can", "nseUccCode"}) {
            r.put(k, s(p, "code"));
        }
        r.put("exchange", EXCHANGE_CODE.getOrDefault(ex, ""));
        r.put("exchangeId", EXCHANGE_CODE.getOrDefault(ex, ""));
        r.put("exchangeName", ex);
        for (String k : new String[] {"investorName", "name", "AppName", "applicantName", "clientName"}) r.put(k, s(u, "name"));
        for (String k : new String[] {"firstHolderPAN", "pan", "panNo", "PAN"}) r.put(k, s(u, "pan"));
        for (String k : new String[] {"appid", "email", "dob"}) r.put(k, s(u, k));
        // dates of birth as the profile's readers parse them (NomineeAuthBse, onboarding details, holders): ISO with time
        r.put("dob", isoDob(s(u, "dob")));
        r.put("mobile", s(u, "phone"));
        r.put("mobileNo", s(u, "phone"));
        r.put("levelNo", "100");
        List<Object> holders = Json.cast(p.get("holders") == null ? List.of() : p.get("holders"));
        for (int k = 1; k < 3; k++) {
            Map<String, Object> h = holders.size() > k ? user(String.valueOf(holders.get(k))) : null;
            String jh = "JH" + k;
            r.put(jh + "Name", s(h == null ? Map.of() : h, "name"));
            r.put(jh + "PANNo", s(h == null ? Map.of() : h, "pan"));
            r.put(jh + "Pan", s(h == null ? Map.of() : h, "pan"));
            r.put(jh + "Dob", isoDob(s(h == null ? Map.of() : h, "dob")));
            r.put(jh + "Email", s(h == null ? Map.of() : h, "email"));
            r.put(jh + "MobileNo", s(h == null ? Map.of() : h, "phone"));
        }
        r.put("holdingNatureDescription", s(p, "holdingNature"));
        r.put("taxStatus", s(p, "taxStatusDescription"));
        r.put("guardianPan", "");
        r.put("guardianPAN", "");
        r.put("activationStatus", "Active".equals(s(p, "status")) ? "YES" : "NO");
        r.put("isLead", "0");
        r.put("source", "app");
        Map<String, Object> arn = row("arns", "arnid", s(p, "arnid"));
        r.put("arnNo", arn == null ? "" : s(arn, "arnNo"));
        Map<String, Object> banks = new LinkedHashMap<>();
        List<Map<String, Object>> bankList = new ArrayList<>();
        for (Map<String, Object> b : owned("banks", List.of(s(p, "uid")))) {
            bankList.add(bankRow(b));
            banks.put("bank" + bankList.size(), bankRow(b));
        }
        r.put("banks", banks);
        r.put("bankList", bankList);
        r.put("nominees", nominees(p));
        return r;
    }

    /** An account's nominees: those its own nomination named (profileId), else the client's on file (named by no account). */
    List<Map<String, Object>> nominees(Map<String, Object> p) {
        List<Map<String, Object>> own = new ArrayList<>(), onFile = new ArrayList<>();
        for (Map<String, Object> n : owned("nominees", List.of(s(p, "uid")))) {
            if (s(n, "profileId").equals(s(p, "id"))) own.add(n);
            else if (s(n, "profileId").isEmpty()) onFile.add(n);
        }
        return own.isEmpty() ? onFile : own;
    }

    /** FDs, shares and bonds, and insurance of the users, valued: rows with name, type, purchase and current value. */
    List<Map<String, Object>> otherAssets(Collection<String> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> fd : owned("fds", uids)) {
            double years = Math.max(0, (asOn().toEpochDay() - LocalDate.parse(s(fd, "startDate")).toEpochDay()) / 365.0);
            double value = num(fd, "amount") * Math.pow(1 + num(fd, "rateOfInterest") / 100, years);
            Map<String, Object> r = new LinkedHashMap<>(fd);
            r.putAll(Json.obj("name", s(fd, "issuer"), "assetName", s(fd, "issuer"), "fdName", s(fd, "issuer"), "assetType", "FD", "type",
                    "FD", "purchaseValue", num(fd, "amount"), "currentValue", round(value, 2), "clientName",
                    s(user(s(fd, "uid")), "name")));
            out.add(r);
        }
        for (Map<String, Object> sb : owned("shareBonds", uids)) {
            Map<String, Object> scrip = row("scrips", "id", s(sb, "scripId"));
            Map<String, Object> r = new LinkedHashMap<>(sb);
            r.putAll(Json.obj("name", s(scrip, "name"), "assetName", s(scrip, "name"), "schemeName", s(scrip, "name"), "assetType",
                    s(scrip, "type"), "type", s(scrip, "type"), "amount", round(num(sb, "units") * num(sb, "price"), 2), "purchaseValue",
                    round(num(sb, "units") * num(sb, "price"), 2), "currentValue", round(num(sb, "units") * num(scrip, "price"), 2),
                    "nav", num(scrip, "price"), "navDate", asOn().toString(), "clientName", s(user(s(sb, "uid")), "name")));
            out.add(r);
        }
        for (Map<String, Object> in : owned("insurance", uids)) {
            Map<String, Object> r = new LinkedHashMap<>(in);
            r.putAll(Json.obj("name", s(in, "policyName"), "assetName", s(in, "policyName"), "assetType", "Insurance", "purchaseValue",
                    num(in, "premiumAmount"), "currentValue", num(in, "sumAssured"), "clientName", s(user(s(in, "uid")), "name")));
            out.add(r);
        }
        return out;
    }
}
