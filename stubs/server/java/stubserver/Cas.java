package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: importing holdings held elsewhere from a consolidated account statement
 * (CAS). Asked for by PAN with an OTP to the investor (or uploaded), the statement is the
 * investor's outside holdings (seeded as externalHoldings); its schemes and transaction types
 * are mapped to the scheme master and the app's types, and the last step imports them as the
 * client's transactions. Also moving an outside holding onto the platform (transfer).
 */
final class Cas {
    private final Store st;

    private Cas(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Cas h = new Cas(server.data());
        server.routes(h::request, ApiUrls.BROKER_PATH, ApiUrls.CLIENT_PATH);
        server.route(ApiUrls.CAS_UPLOAD_PATH, h::upload);
        server.routes(h::status, ApiUrls.getUploadStatus, ApiUrls.getUpdateStep);
        server.route(ApiUrls.FETCH_MAPPING_URL, h::mapping);
        server.route(ApiUrls.SAVE_MAPPING_URL, h::saveMapping);
        server.route(ApiUrls.CAS_STEP_PATH, h::importStep);
        server.route(ApiUrls.casImportList, h::imports);
        server.route(ApiUrls.LIST_PATH, h::rows);
    }

    private Map<String, Object> upload(Call c, Map<String, Object> u) {
        Map<String, Object> x = st.row("casUploads", "casUploadid", c.any("casUploadid"));
        return x != null && st.visible(u).contains(st.user(s(x, "uid"))) ? x : null;
    }

    private Map<String, Object> row(Map<String, Object> x) {
        Map<String, Object> r = new LinkedHashMap<>(x);
        r.remove("otp");
        r.put("setpNo", s(x, "stepNo"));
        return r;
    }

    /**
     * stepNo 0: a client (pan, appid or the one in view) asks for the statement; an OTP goes to
     * the mobile or e-mail (the import stays at step 0, which opens the app's OTP screen); a client
     * whose statement is in gets the import at its step. With otp: verified, the statement is fetched.
     */
    void request(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (c.has("otp")) {
            Map<String, Object> x = upload(c, u);
            if (x == null) {
                for (Map<String, Object> y : st.table("casUploads")) {
                    if ("0".equals(s(y, "stepNo")) && st.visible(u).contains(st.user(s(y, "uid")))) x = y;
                }
            }
            if (x == null || !s(x, "otp").equals(c.str("otp"))) {
                c.refuse(x == null ? "Please ask for the statement again" : "Invalid OTP");
                return;
            }
            fetch(x);
            // an investor maps nothing (the app's mapping steps are the distributor's): his statement is imported as fetched,
            // each scheme as a mapping saved for him names it, else as the one it is taken for; the import form then shows it "last imported"
            if (Store.isClient(u)) importRows(x, List.of());
            c.json(obj("status", 0, "message", "Statement received", "result", row(x)));
            return;
        }
        Map<String, Object> client = st.client(c, u);
        String pan = c.any("pan").toUpperCase(Locale.ROOT);
        for (Map<String, Object> y : st.visible(u)) {
            if (s(y, "pan").equals(pan) || s(y, "appid").equals(c.any("appid"))) client = y;
        }
        if (client == null) {
            c.refuse("No investor with this PAN");
            return;
        }
        // an import of this client under way (statement in) goes on at its step: the app opens that step's screen
        for (Map<String, Object> y : st.owned("casUploads", Set.of(s(client, "uid")))) {
            if (!List.of("0", "5", "7").contains(s(y, "stepNo"))) {
                c.json(obj("status", 0, "message", "Import in progress", "result", row(y)));
                return;
            }
        }
        String otp = Store.newOtp();
        boolean mobile = !c.any("mobile").isEmpty();
        Map<String, Object> x = obj("casUploadid", st.newId(), "uid", s(client, "uid"), "appid", s(client, "appid"), "pan",
                s(client, "pan"), "stepNo", "0", "status", "OTP sent", "createdAt", Store.now(), "otp", otp, "rta", "CAMS+KFINTECH",
                "mobile", s(client, "phone"), "email", s(client, "email"), "ismobile", mobile);
        st.table("casUploads").add(x);
        st.send(mobile ? "sms" : "email", mobile ? s(client, "phone") : s(client, "email"), otp + " is your OTP to fetch your statement",
                otp);
        c.json(obj("status", 0, "message", "OTP sent", "result", row(x)));
    }

    /** The statement: the investor's outside holdings, as raw rows to map. */
    private void fetch(Map<String, Object> x) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : st.table("externalHoldings")) {
            if (s(e, "pan").equals(s(x, "pan"))) rows.add(new LinkedHashMap<>(e));
        }
        x.put("rows", rows);
        // the app's steps: 1 schemes to map, 4 transaction types to map, 2 ARNs to choose and import, 5 importing, 7 imported
        x.put("stepNo", "1");
        x.put("status", rows.isEmpty() ? "No holdings found" : "Statement received");
        x.remove("otp");
    }

    /** An uploaded statement file (casUploadid, or a new import for the client in view). */
    void upload(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> x = upload(c, u);
        if (x == null) {
            Map<String, Object> client = st.client(c, u);
            if (client == null) {
                c.refuse("Please select the investor");
                return;
            }
            st.table("casUploads").add(x = obj("casUploadid", st.newId(), "uid", s(client, "uid"), "appid", s(client, "appid"), "pan",
                    s(client, "pan"), "stepNo", "1", "createdAt", Store.now(), "rta", "CAS"));
        }
        if (!c.files.isEmpty()) Documents.store(st, c, u, "CAS statement");
        fetch(x);
        if (Store.isClient(u)) importRows(x, List.of());
        c.json(obj("status", 0, "message", "Statement uploaded", "result", row(x)));
    }

    /** Where an import stands (casUploadid, else the latest of the clients in view). */
    void status(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> x = upload(c, u);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> y : st.owned("casUploads", Store.uids(st.scope(c, u)))) all.add(0, row(y));
        if (x == null && !all.isEmpty()) x = st.row("casUploads", "casUploadid", s(all.get(0), "casUploadid"));
        Map<String, Object> r = x == null ? obj("stepNo", 0) : row(x);
        // the statement's ARNs; upload/status lists the distributor's own (those not among them are another's)
        Set<String> arns = new LinkedHashSet<>();
        for (Map<String, Object> e : Json.<List<Map<String, Object>>>cast(x == null ? List.of() : x.getOrDefault("rows", List.of()))) {
            arns.add(s(e, "arn"));
        }
        r.put("arns", new ArrayList<>(arns));
        r.put("data", c.path.startsWith("upload/") ? st.table("arns") : all);
        c.ok(r);
    }

    /** The statement's schemes to map (with a suggested scheme), or with stepNo 4 and over its transaction types. */
    void mapping(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> x = upload(c, u);
        if (x == null) {
            c.refuse("No such import");
            return;
        }
        boolean types = c.num("stepNo", 3) >= 4;
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        Map<String, Object> map = Store.map(x.get("schemeMapping"));
        for (Map<String, Object> e : Json.<List<Map<String, Object>>>cast(x.getOrDefault("rows", List.of()))) {
            String key = types ? s(e, "type") : s(e, "scode");
            if (by.containsKey(key)) continue;
            // the scheme it is taken for: the one mapped, else the suggestion (named; its schid "" until one is picked)
            Map<String, Object> guess = map.containsKey(key) ? st.scheme(String.valueOf(map.get(key))) : guess(s(e, "schemeName"));
            by.put(key, types
                    ? obj("schemeName", s(e, "schemeName"), "orgTxnType", s(e, "type"), "type", s(e, "type"), "newtransactiontype",
                    s(e, "type").contains("SIP") ? "SIP" : "P", "customType", s(e, "type").contains("SIP") ? "SIP" : "P")
                    : obj("sCode", s(e, "scode"), "schemeName", s(e, "schemeName"), "originalschemename", s(e, "schemeName"), "rta",
                    s(e, "rta"), "schid", map.containsKey(key) ? map.get(key) : "",
                    "neworiginalschemename", guess == null ? "" : s(guess, "schemeName")));
        }
        List<Map<String, Object>> rows = new ArrayList<>(by.values());
        c.ok(obj("data", rows, "totalSchemesFound", rows.size(), "uniqueUnmappedScodesData", rows, "stepNo", c.num("stepNo", 3),
                "casUploadid", s(x, "casUploadid")));
    }

    /** The scheme whose name shares the most words with the statement's name. */
    private Map<String, Object> guess(String name) {
        Map<String, Object> best = null;
        int score = 1;
        Set<String> words = Set.of(name.toUpperCase(Locale.ROOT).split("\\W+"));
        for (Map<String, Object> sc : st.table("schemes")) {
            int n = 0;
            for (String w : s(sc, "schemeName").toUpperCase(Locale.ROOT).split("\\W+")) n += words.contains(w) && w.length() > 2 ? 1 : 0;
            if (n > score) {
                score = n;
                best = sc;
            }
        }
        return best;
    }

    /** The mapping of a step (schemeMapping: [{sCode, schid}] or [{orgTxnType, customType}]): kept; the step moves on. */
    void saveMapping(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> x = upload(c, u);
        if (x == null) {
            c.refuse("No such import");
            return;
        }
        Map<String, Object> schemes = Store.map(x.computeIfAbsent("schemeMapping", k -> new LinkedHashMap<>()));
        Map<String, Object> types = Store.map(x.computeIfAbsent("typeMapping", k -> new LinkedHashMap<>()));
        // the app sends a type's row again each time it draws it, the newest first: the first of each type is the one kept
        Map<String, Object> newTypes = new LinkedHashMap<>();
        for (Object o : c.list("schemeMapping")) {
            Map<String, Object> m = Store.map(o);
            if (!s(m, "sCode").isEmpty() || !s(m, "schid").isEmpty() && m.containsKey("schemeName") && !m.containsKey("customType")) {
                // no scheme picked: the suggestion shown is kept
                Map<String, Object> sc = s(m, "schid").isEmpty() ? guess(s(m, "schemeName")) : st.scheme(s(m, "schid"));
                if (sc == null) {
                    c.refuse("Please map " + s(m, "schemeName") + " to a scheme");
                    return;
                }
                schemes.put(s(m, "sCode").isEmpty() ? s(m, "schemeName") : s(m, "sCode"), s(sc, "schid"));
            } else {
                newTypes.putIfAbsent(s(m, "orgTxnType").isEmpty() ? s(m, "schemeName") : s(m, "orgTxnType"), s(m, "customType"));
            }
        }
        types.putAll(newTypes);
        x.put("stepNo", c.num("stepNo", 3) >= 4 ? "2" : "4");
        c.json(obj("status", 0, "message", "Mapping saved", "result", row(x)));
    }

    /** The last step (chosenArns): the mapped rows become the client's transactions. */
    void importStep(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> x = upload(c, u);
        if (x == null) {
            c.refuse("No such import");
            return;
        }
        int added = importRows(x, c.list("chosenArns"));
        // the app's step 5 ends its steps (the import under way); the import itself is done (7, the import list's "Success")
        Map<String, Object> r = row(x);
        r.put("stepNo", "5");
        c.json(obj("status", 0, "message", added + " transactions imported", "result", r));
    }

    /**
     * The statement's rows (of the ARNs chosen, or all) become the client's transactions, each of the scheme and the type it
     * is mapped to (the suggestion where none was saved; "Ignore" leaves a row out): the import is done (step 7).
     */
    private int importRows(Map<String, Object> x, List<Object> arns) {
        // the mapping saved for this client's statements (an earlier import's, then this one's)
        Map<String, Object> schemes = new LinkedHashMap<>(), types = new LinkedHashMap<>();
        for (Map<String, Object> y : st.owned("casUploads", Set.of(s(x, "uid")))) {
            schemes.putAll(Store.map(y.get("schemeMapping")));
            types.putAll(Store.map(y.get("typeMapping")));
        }
        int added = 0;
        for (Map<String, Object> e : Json.<List<Map<String, Object>>>cast(x.getOrDefault("rows", List.of()))) {
            // a statement's row lands once: one already imported for this client (by any import) is left
            if (st.owned("transactions", Set.of(s(x, "uid"))).stream().anyMatch(t -> s(t, "source").startsWith("CAS ")
                    && s(t, "folioNo").equals(s(e, "folioNo")) && s(t, "date").equals(s(e, "date")) && num(t, "amount") == num(e, "amount"))) continue;
            Map<String, Object> m = guess(s(e, "schemeName"));
            String schid = schemes.containsKey(s(e, "scode")) ? String.valueOf(schemes.get(s(e, "scode"))) : m == null ? "" : s(m, "schid");
            String type = txnType(types.containsKey(s(e, "type")) ? String.valueOf(types.get(s(e, "type"))) : s(e, "type"));
            if (type == null || st.scheme(schid) == null || !arns.isEmpty() && !arns.toString().contains(s(e, "arn"))) continue;
            st.table("transactions").add(obj("uid", s(x, "uid"), "schid", schid, "folioNo", s(e, "folioNo"), "date", s(e, "date"), "type",
                    type, "amount", num(e, "amount"), "source", "CAS " + s(x, "casUploadid")));
            added++;
        }
        x.put("stepNo", "7");
        x.put("status", "Imported");
        x.put("imported", added);
        return added;
    }

    /** A statement's or the mapping's type (a label or a code of the app's type list) as a transaction type; null: left out. */
    private static String txnType(String t) {
        String k = t.toUpperCase(Locale.ROOT);
        if (List.of("IGNORE", "IGN").contains(k)) return null;
        if (k.contains("SIP")) return "SIP";
        if (List.of("SELL", "NRS", "REDEMPTION", "R", "REVERSAL OF PURCHASE", "RVP").contains(k)) return "R";
        if (List.of("SWITCH OUT", "SWO", "SO").contains(k)) return "SO";
        if (List.of("SYSTEMATIC TRANSFER OUT", "STO", "STPO").contains(k)) return "STPO";
        return k.equals("SWP") ? "SWP" : "P";
    }

    /** The imports of the clients in view (rta, appid filters), newest first. */
    void imports(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.owned("casUploads", Store.uids(st.scope(c, u)))) {
            if (c.any("appid").isEmpty() || c.any("appid").equals(s(x, "appid"))) rows.add(0, row(x));
        }
        c.okRows(rows);
    }

    /**
     * "list": the imports of the clients in view, newest first, as the import list shows them (client, source,
     * step; filters: clientName, rta, 0 for any) or, without filters, the states.
     */
    void rows(Call c) {
        if (!c.has("filters")) {
            c.okRows(st.table("states"));
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String name = c.any("clientName").toLowerCase(Locale.ROOT);
        String rta = c.any("rta");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.owned("casUploads", Store.uids(st.visible(u)))) {
            Map<String, Object> r = row(x);
            r.putAll(obj("clientName", s(st.user(s(x, "uid")), "name"), "source", s(x, "rta")));
            if (s(r, "clientName").toLowerCase(Locale.ROOT).contains(name) && (rta.isEmpty() || "0".equals(rta) || s(x, "rta").contains(rta))) {
                rows.add(0, r);
            }
        }
        c.okRows(rows);
    }
}
