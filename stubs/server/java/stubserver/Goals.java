package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: goals. A goal (or a retirement plan) is saved, listed with its reckoning and
 * deleted; holdings of each kind (MF folios, FDs, share/bond entries, insurance) are allocated
 * to goals by percentage, at most 100% of each across goals. The reckoning: the amount needed at
 * the goal date after inflation, the value of the allocated holdings now and projected at the
 * expected return, the shortfall and the lump sum or monthly SIP that would close it.
 */
final class Goals {
    private final Store st;

    Goals(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Goals h = new Goals(server.data());
        server.route(ApiUrls.GOAL_SUMMARY, h::list);
        server.route(ApiUrls.GOAL_SUMMARY_BROKER, h::list);
        server.route(ApiUrls.SAVE_GOAL, h::save);
        server.route(ApiUrls.SAVE_GOAL_BROKER, h::save);
        server.route(ApiUrls.CLIENT_GOAL_DELETE_PATH, h::delete);
        server.route(ApiUrls.BROKER_GOAL_DELETE_PATH, h::delete);
        server.route(ApiUrls.GOAL_FOLIOS, h::folios);
        server.route(ApiUrls.SELECTED_USER_GOAL_FOLIOS, h::folios);
        server.route(ApiUrls.GOAL_ALLOCATION_PATH, h::allocate);
        server.route(ApiUrls.BROKER_GOAL_ALLOCATION_PATH, h::allocate);
    }

    /** Each holding of a kind (MF, FD, SB, INSURANCE, OA) of the users: id, name, value. */
    static List<Map<String, Object>> assets(Store st, Set<String> uids, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (kind.equals("MF") || kind.equals("ALL")) {
            for (Map<String, Object> h : st.holdings(uids)) {
                Map<String, Object> r = new LinkedHashMap<>(h);
                r.putAll(obj("id", s(h, "folioid"), "asset", "MF", "aum", num(h, "currentValue"), "amount", num(h, "currentValue")));
                out.add(r);
            }
        }
        for (Map<String, Object> a : st.otherAssets(uids)) {
            String k = a.containsKey("scripId") ? "SB" : "FD".equals(s(a, "assetType")) ? "FD" : "INSURANCE";
            if (!kind.equals("ALL") && !kind.equals(k) && !kind.equals("OA")) continue;
            Map<String, Object> r = new LinkedHashMap<>(a);
            r.putAll(obj("asset", k, "schemeName", s(a, "name"), "aum", num(a, "currentValue"), "price", num(a, "currentValue"),
                    "premiumAmount", s(a, "premiumAmount"), "policyName", s(a, "policyName"), "fdName", s(a, "issuer")));
            out.add(r);
        }
        return out;
    }

    private double allocated(String asset, String id, String goalid, boolean others) {
        double sum = 0;
        for (Map<String, Object> a : st.table("goalAllocations")) {
            if (s(a, "asset").equals(asset) && s(a, "id").equals(id) && s(a, "goalid").equals(goalid) != others) sum += num(a, "percent");
        }
        return sum;
    }

    /** The goal with its reckoning, as the goal list and detail read it. */
    Map<String, Object> row(Map<String, Object> g) {
        Map<String, Object> r = new LinkedHashMap<>(g);
        LocalDate due = LocalDate.parse(s(g, "requirementDate").substring(0, 10));
        double years = Math.max(0, (due.toEpochDay() - LocalDate.now().toEpochDay()) / 365.0);
        double infl = num(g, "inflationRate") / 100;
        double ret = num(g, "expectedReturn") / 100;
        double today = num(g, "targetAmount");
        if (g.containsKey("retirementAge")) {
            double annual = num(g, "expense") * 12 * Math.pow(1 + infl, years);
            double yearsAfter = num(g, "lifeExpectancy") - num(g, "retirementAge");
            double real = (1 + num(g, "postRetirementReturn") / 100) / (1 + infl) - 1;
            double corpus = Math.abs(real) < 1e-9 ? annual * yearsAfter
                    : annual * (1 - Math.pow(1 + real, -yearsAfter)) / real * (1 + real);
            today = corpus / Math.pow(1 + infl, years);
            r.put("presentAge", num(g, "startAge")
                    + (LocalDate.now().getYear() - LocalDate.parse(s(g, "startDate").substring(0, 10)).getYear()));
        }
        double future = today * Math.pow(1 + infl, years);
        double current = num(g, "currentSavings");
        for (Map<String, Object> a : assets(st, Set.of(s(g, "uid")), "ALL")) current += num(a, "currentValue") * allocated(s(a, "asset"),
                s(a, "id"), s(g, "goalid"), false) / 100;
        double projected = current * Math.pow(1 + ret, years);
        double shortfall = Math.max(0, future - projected);
        double rm = ret / 12;
        double months = Math.max(1, years * 12);
        Map<String, Object> cat = st.row("goalCategories", "categoryid", s(g, "categoryid"));
        r.putAll(obj("id", s(g, "goalid"), "amountReqTodayVal", Store.round(today, 0), "amountReqFutureVal", Store.round(future, 0),
                "currentValue", Store.round(current, 0), "projectedValue", Store.round(projected, 0), "shortFallValue",
                Store.round(shortfall, 0), "lumpsumToBeInvested", Store.round(shortfall / Math.pow(1 + ret, years), 0),
                "SIPShortFallValue", Store.round(rm == 0 ? shortfall / months : shortfall * rm / (Math.pow(1 + rm, months) - 1), 0),
                "currentValuePercent", Store.round(future == 0 ? 0 : current / future * 100, 2), "projectedValuePercent",
                Store.round(future == 0 ? 0 : Math.min(100, projected / future * 100), 2), "imagePath", cat == null ? ""
                : s(cat, "imagePath"), "category", cat == null ? s(g, "category") : s(cat, "category"), "clientName",
                s(st.user(s(g, "uid")), "name"), "isFiled", true));
        // dates as the goal screens parse them (the form's prefill, the list's day)
        r.put("startDate", s(g, "startDate").substring(0, 10) + "T00:00:00.000Z");
        r.put("requirementDate", s(g, "requirementDate").substring(0, 10) + "T00:00:00.000Z");
        return r;
    }

    /** The goals of the clients in view with their reckoning, and the totals. */
    void list(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        double[] sum = new double[3];
        for (Map<String, Object> g : st.owned("goals", Store.uids(st.scope(c, u)))) {
            Map<String, Object> r = row(g);
            rows.add(r);
            sum[0] += num(r, "amountReqFutureVal");
            sum[1] += num(r, "currentValue");
            sum[2] += num(r, "projectedValue");
        }
        c.ok(obj("data", rows, "summary", obj("amountReqFutureVal", sum[0], "currentValue", sum[1], "projectedValue", sum[2]),
                "categories", st.table("goalCategories")));
    }

    /** The report lines of the users' goals (GOAL_EXPORT). */
    static List<String> lines(Store st, Set<String> uids) {
        Goals h = new Goals(st);
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : st.owned("goals", uids)) {
            Map<String, Object> r = h.row(g);
            out.add(s(r, "clientName") + " | " + s(r, "goalName") + " | due " + s(r, "requirementDate") + " | needed Rs. "
                    + s(r, "amountReqFutureVal") + " | now Rs. " + s(r, "currentValue") + " | projected Rs. " + s(r, "projectedValue")
                    + " | SIP to close Rs. " + s(r, "SIPShortFallValue"));
        }
        return out;
    }

    /**
     * Saves a goal (goalid to edit): name, a target amount and a later requirement date, or for
     * retirement the ages (present < retirement < life expectancy) and the monthly expense.
     */
    void save(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        // an edit keeps the goal's owner (a broker edits any of his clients' goals); a new goal is the client's in view
        Map<String, Object> g = st.row("goals", "goalid", c.any("goalid"));
        if (g != null && !st.visible(u).contains(st.user(s(g, "uid")))) g = null;
        Map<String, Object> client = g != null ? st.user(s(g, "uid")) : st.client(c, u);
        boolean retirement = c.has("retirementAge");
        String due = Orders.iso(c.any("requirementDate"));
        String start = Orders.iso(c.any("startDate"));
        if (start.isEmpty()) start = LocalDate.now().toString();
        if (retirement && c.has("startAge")) {
            due = LocalDate.now().plusYears(Math.max(0, c.num("retirementAge", 0) - c.num("startAge", 0))).toString();
        }
        String error = client == null ? "Please select the investor" : c.any("goalName").isEmpty() ? "Please enter the goal's name"
                : retirement
                        && !(c.num("startAge", 0) < c.num("retirementAge", 0) && c.num("retirementAge", 0) < c.num("lifeExpectancy", 0))
                        ? "Please check the ages"
                : retirement && Store.num(c.params, "expense") <= 0 ? "Please enter the monthly expense"
                : !retirement && Store.num(c.params, "targetAmount") <= 0 ? "Please enter the target amount"
                : due.length() < 10 || due.compareTo(LocalDate.now().toString()) <= 0 ? "The goal date must be in the future" : null;
        if (error != null) {
            c.refuse(error);
            return;
        }
        if (g == null) st.table("goals").add(g = obj("goalid", st.newId(), "createdAt", Store.today()));
        g.put("uid", s(client, "uid"));
        for (String k
                : new String[] {"goalName", "categoryid", "inflationRate", "expectedReturn", "targetAmount", "retirementAge",
                "lifeExpectancy", "expense", "postRetirementReturn", "currentSavings", "startAge"}) {
            if (c.has(k)) g.put(k, c.str(k));
        }
        if (!c.has("categoryid")) g.put("categoryid", retirement ? "1" : "5");
        g.put("requirementDate", due.substring(0, 10));
        g.put("startDate", start.substring(0, 10));
        c.json(obj("status", 0, "message", "Goal saved", "result", row(g)));
    }

    void delete(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> g = st.row("goals", "goalid", c.any("goalid"));
        if (g == null || !st.visible(u).contains(st.user(s(g, "uid")))) {
            c.refuse("No such goal");
            return;
        }
        st.table("goals").remove(g);
        st.table("goalAllocations").removeIf(a -> s(a, "goalid").equals(s(g, "goalid")));
        c.json(obj("status", 0, "message", "Goal deleted"));
    }

    /**
     * The holdings that can serve the goal (goalid): each with folioAllocation (its % for this
     * goal) and goalAllocation (its % not yet given to any goal), as the goal's lists read them.
     * The path names the kind (MF, FD, SB, INSURANCE, OA); the folio paths list all kinds.
     */
    void folios(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String goalid = c.any("goalid", "goal_id");
        Map<String, Object> g = st.row("goals", "goalid", goalid);
        if (g == null || !st.visible(u).contains(st.user(s(g, "uid")))) {
            c.refuse("No such goal");
            return;
        }
        String kind = c.path.startsWith("goal") || c.path.startsWith("selected") ? "ALL"
                : c.path.substring(0, c.path.indexOf('/')).toUpperCase(java.util.Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : assets(st, Set.of(s(g, "uid")), kind)) {
            a.put("folioAllocation", allocated(s(a, "asset"), s(a, "id"), goalid, false));
            a.put("goalAllocation", 100 - num(a, "folioAllocation") - allocated(s(a, "asset"), s(a, "id"), goalid, true));
            a.put("goalid", goalid);
            a.put("goalName", s(g, "goalName"));
            rows.add(a);
        }
        // the goal's reckoning beside its holdings (the detail's header reads it from this answer)
        Map<String, Object> r = row(g);
        r.putAll(obj("data", c.page(rows), "totalCount", rows.size(), "totalNoRows", rows.size(), "count", rows.size()));
        c.ok(r);
    }

    /**
     * Allocates one holding (asset, id) across goals: allocation [{goalid, folioAllocation %}];
     * refused when the total passes 100% or a goal is not the holder's.
     */
    void allocate(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String asset = c.any("asset").isEmpty() ? "MF" : c.any("asset").toUpperCase(java.util.Locale.ROOT);
        String id = c.any("id");
        Map<String, Object> holding = null;
        for (Map<String, Object> a : assets(st, Store.uids(st.visible(u)), asset)) {
            if (s(a, "id").equals(id)) holding = a;
        }
        if (holding == null) {
            c.refuse("No such holding");
            return;
        }
        double total = 0;
        for (Object o : c.list("allocation")) {
            Map<String, Object> a = Store.map(o);
            Map<String, Object> g = st.row("goals", "goalid", s(a, "goalid"));
            if (g == null || !s(g, "uid").equals(s(holding, "uid"))) {
                c.refuse("The goal does not belong to this investor");
                return;
            }
            total += num(a, "folioAllocation");
        }
        if (total > 100) {
            c.refuse("Maximum 100% allowed");
            return;
        }
        st.table("goalAllocations").removeIf(a -> s(a, "asset").equals(asset) && s(a, "id").equals(id));
        for (Object o : c.list("allocation")) {
            Map<String, Object> a = Store.map(o);
            if (num(a, "folioAllocation") > 0) st.table("goalAllocations").add(obj("goalid", s(a, "goalid"), "asset", asset, "id", id,
                    "percent", num(a, "folioAllocation")));
        }
        c.json(obj("status", 0, "message", "Allocation saved"));
    }
}
