package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the portfolio endpoints. Holdings, values, gains and XIRR are reckoned from
 * the clients' transactions and SIPs and the schemes' NAVs (Store), for the clients a request
 * covers (Store.scope: the selected client, a family, or all of a broker's clients).
 */
final class Portfolio {
    private final Store st;

    private Portfolio(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Portfolio h = new Portfolio(server.data());
        server.route(ApiUrls.portfolioSummaryPath, h::summary);
        server.route(ApiUrls.HOLDINGS_PATH, h::holdings);
        server.route(ApiUrls.summaryUrl, h::home);
        server.route(ApiUrls.netGainPath, h::netGain);
        server.route(ApiUrls.asOnDatePath, h::asOnDate);
        server.route(ApiUrls.GAIN_DETAILS_PATH, h::gainDetails);
        server.route(ApiUrls.portfolioDetailUrl, h::schemeProfiles);
        server.route(ApiUrls.apiEndpoint, h::otherAssets);
        server.route(ApiUrls.popularFundsPath, h::popularFunds);
        server.route(ApiUrls.MEMBER_LIST, h::members);
        server.route(ApiUrls.investmentTypesUrl, h::investmentTypes);
    }

    /** The holdings the request asks for: its clients', narrowed to a scheme, an asset class or active folios. */
    private List<Map<String, Object>> holdings(Call c, Set<String> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        String schid = c.any("schid");
        String asset = c.any("assetType", "assetClass");
        for (Map<String, Object> h : st.holdings(uids)) {
            if ((schid.isEmpty() || schid.equals(s(h, "schid")))
                    && (asset.isEmpty() || asset.equalsIgnoreCase(s(h, "assetClass")))) out.add(h);
        }
        return out;
    }

    /** One portfolio: totals, its schemes, its members and the growth of the last year. */
    private Map<String, Object> group(Call c, String name, List<Map<String, Object>> clients) {
        Set<String> uids = Store.uids(clients);
        Map<String, Object> g = st.summary(uids);
        g.put("name", name);
        g.put("applicantName", name);
        g.put("sellValue", 0.0);
        List<Map<String, Object>> schemes = new ArrayList<>();
        for (Map<String, Object> h : holdings(c, uids)) schemes.add(withTxns(h));
        g.put("schemes", schemes);
        List<Map<String, Object>> applicants = new ArrayList<>();
        for (Map<String, Object> u : clients) {
            Map<String, Object> a = st.summary(Set.of(s(u, "uid")));
            a.put("applicantName", s(u, "name"));
            a.put("name", s(u, "name"));
            a.put("uid", s(u, "uid"));
            a.put("sellValue", 0.0);
            applicants.add(a);
        }
        g.put("applicants", applicants);
        g.put("graph", st.growth(uids));
        return g;
    }

    /** A scheme row with its transactions (txns.data, newest first) and their net amount (txns.summary.amount). */
    private Map<String, Object> withTxns(Map<String, Object> h) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double net = 0;
        for (Map<String, Object> t : st.txns(Set.of(s(h, "uid")))) {
            if (!s(t, "schid").equals(s(h, "schid")) || !s(t, "folioNo").equals(s(h, "folioNo"))) continue;
            net += Store.inflow(s(t, "type")) ? num(t, "amount") : -num(t, "amount");
            rows.add(obj("txnType", s(t, "type"), "amount", num(t, "amount"), "units", num(t, "units"), "nav", num(t, "nav"),
                    "navDate", s(t, "date").substring(0, 10) + "T00:00:00.000Z", "folioNo", s(t, "folioNo")));
        }
        rows.sort((a, b) -> s(b, "navDate").compareTo(s(a, "navDate")));
        Map<String, Object> r = new LinkedHashMap<>(h);
        r.put("txns", obj("data", rows, "summary", obj("amount", Store.round(net, 2))));
        return r;
    }

    private String scopeName(Map<String, Object> u, List<Map<String, Object>> clients) {
        return clients.size() == 1 ? s(clients.get(0), "name") : Store.isClient(u) ? s(st.head(u), "name") + " family" : s(u, "name");
    }

    /**
     * The portfolio summary: totals at the top (and the broker's book: AUM, investors, SIPs),
     * data[0] the portfolio with its schemes and members; with assetType (empty: all), data holds those holdings.
     */
    void summary(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> clients = st.scope(c, u);
        Set<String> uids = Store.uids(clients);
        Map<String, Object> r = st.summary(uids);
        int investors = 0;
        for (Map<String, Object> cl : clients) {
            if (!st.holdings(Set.of(s(cl, "uid"))).isEmpty()) investors++;
        }
        int sips = 0;
        double perMonth = 0;
        for (Map<String, Object> p : st.owned("systematic", uids)) {
            if ("SIP".equals(s(p, "type")) && "Active".equals(s(p, "status"))) {
                sips++;
                perMonth += num(p, "amount");
            }
        }
        r.put("noOfInvestors", investors);
        r.put("noOfSIP", sips);
        r.put("amountOfSIPPerMonth", perMonth);
        r.put("foliosUnderProcess", false);
        r.put("summary", st.summary(uids));
        r.put("graph", st.growth(uids));
        r.put("allocation", allocation(uids));
        // assetType asked (empty: every type): the holdings, one row each with its transactions
        r.put("data", c.params.containsKey("assetType") ? holdings(c, uids).stream().map(this::withTxns).toList()
                : List.of(group(c, scopeName(u, clients), clients)));
        c.ok(r);
    }

    /**
     * The FD holdings (the portfolio's holdings tab): each deposit with its issuer, type, rate,
     * allotment and maturity dates, cost, value and gain, in one group (data[0]: applicantName,
     * summary with CAGR, data the deposits). Sorted by orderBy (a number field) when asked, paged.
     */
    void holdings(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> clients = st.scope(c, u);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<double[]> flows = new ArrayList<>();
        double value = 0;
        double cost = 0;
        for (Map<String, Object> a : st.otherAssets(Store.uids(clients))) {
            if (!"FD".equals(s(a, "assetType"))) continue;
            value += num(a, "currentValue");
            cost += num(a, "purchaseValue");
            flows.add(new double[] {java.time.LocalDate.parse(s(a, "startDate")).toEpochDay(), -num(a, "purchaseValue")});
            rows.add(obj("fixedAssetid", s(a, "id"), "scheme", s(a, "issuer"), "fixedAssetName", s(a, "issuer"), "fdType", s(a, "fdType"),
                    "rateOfInterest", num(a, "rateOfInterest"), "allotmentDate", s(a, "startDate") + "T00:00:00.000Z", "maturityDate",
                    s(a, "maturityDate") + "T00:00:00.000Z", "purchaseValue", num(a, "purchaseValue"), "currentValue", num(a, "currentValue"),
                    "gain", Store.round(num(a, "currentValue") - num(a, "purchaseValue"), 2), "applicantName", s(a, "clientName")));
        }
        flows.add(new double[] {st.asOn().toEpochDay(), value});
        String sort = c.any("orderBy", "sortBy");
        if (!sort.isEmpty()) {
            rows.sort((a, b) -> Double.compare(num(a, sort), num(b, sort)));
            if (!"false".equals(c.any("orderByDesc"))) java.util.Collections.reverse(rows);
        }
        Map<String, Object> summary = obj("currentValue", Store.round(value, 2), "purchaseValue", Store.round(cost, 2), "gain",
                Store.round(value - cost, 2), "CAGR", rows.isEmpty() ? 0.0 : Store.round(Store.xirr(flows) * 100, 2));
        // one group for the clients in view, its deposits under data (as the holdings tab reads data[0].data)
        String name = scopeName(u, clients);
        c.ok(obj("data", List.of(obj("applicantName", name, "summary", summary, "data", c.page(rows))), "summary", summary,
                "applicantName", name, "totalCount", rows.size()));
    }

    /** Value by category, for the allocation chart. */
    private List<Map<String, Object>> allocation(Set<String> uids) {
        Map<String, Double> by = new LinkedHashMap<>();
        for (Map<String, Object> h : st.holdings(uids)) by.merge(s(h, "assetClass"), num(h, "currentValue"), Double::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        by.forEach((k, v) -> out.add(obj("category", k, "value", Store.round(v, 2))));
        return out;
    }

    /** The client home: data[0] the totals, allocation by asset class, the broker's popup. */
    void home(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> clients = st.scope(c, u);
        Set<String> uids = Store.uids(clients);
        Map<String, Object> r = st.summary(uids);
        r.put("data", List.of(group(c, scopeName(u, clients), clients)));
        r.put("allocation", allocation(uids));
        Map<String, Object> config = Store.map(st.broker(s(u, "domain")).get("config"));
        r.put("popup",
                obj("popupImagePath", s(config, "popupImagePath"), "popupMessage", s(config, "popupMessage"), "popupURL",
                s(config, "popupURL")));
        c.ok(r);
    }

    void netGain(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u != null) c.ok(st.summary(Store.uids(st.scope(c, u))));
    }

    /** The NAVs' date (navUpdatedUpTo as the UTC timestamp the app parses): public (the client home asks it with the basic headers only, no session). */
    void asOnDate(Call c) {
        c.ok(obj("navUpdatedUpTo", st.navDate() + "T00:00:00.000Z", "asOnDate", st.navDate().toString()));
    }

    /**
     * Gains of a period (period=1Y etc.; schid narrows to a scheme): the totals, and units and
     * amounts held short and long term (equity a year, else three years).
     */
    void gainDetails(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Set<String> uids = Store.uids(st.scope(c, u));
        Map<String, Object> r = st.summary(uids);
        double[] shortTerm = new double[2];
        double[] longTerm = new double[2];
        String schid = c.any("schid");
        for (Map<String, Object> t : st.txns(uids)) {
            if (!schid.isEmpty() && !schid.equals(s(t, "schid")) || !Store.inflow(s(t, "type"))) continue;
            Map<String, Object> sc = st.scheme(s(t, "schid"));
            int years = "Equity".equals(s(sc, "assetClass")) ? 1 : 3;
            boolean isLong = !java.time.LocalDate.parse(s(t, "date")).plusYears(years).isAfter(st.asOn());
            double[] bucket = isLong ? longTerm : shortTerm;
            bucket[0] += num(t, "units");
            bucket[1] += num(t, "units") * st.nav(sc);
        }
        r.put("keys", List.of("shortTerm", "longTerm"));
        r.put("shortTerm", obj("units", Store.round(shortTerm[0], 3), "amount", Store.round(shortTerm[1], 2)));
        r.put("longTerm", obj("units", Store.round(longTerm[0], 3), "amount", Store.round(longTerm[1], 2)));
        c.ok(r);
    }

    /**
     * The client's active profiles on which the scheme can be bought: those on the exchange the folio sent (schid, folio)
     * was bought through, with their holders; every active one for a scheme not held.
     */
    void schemeProfiles(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.client(c, u);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (client != null) {
            Set<String> via = new java.util.HashSet<>();
            for (Map<String, Object> t : st.owned("transactions", Set.of(s(client, "uid")))) {
                if (s(t, "schid").equals(c.any("schid")) && s(t, "folioNo").equals(c.any("folio"))) via.add(s(t, "exchange"));
            }
            for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
                boolean holds = via.isEmpty() || via.contains("") || via.contains(s(p, "exchange"));
                if ("Active".equals(s(p, "status")) && holds) rows.add(st.profileRow(p));
            }
        }
        c.ok(obj("recommended", false, "data", rows));
    }

    /** Other assets of the client: FDs, shares and bonds, insurance, with their totals. */
    void otherAssets(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = st.otherAssets(Store.uids(st.scope(c, u)));
        double value = 0;
        double cost = 0;
        for (Map<String, Object> r : rows) {
            value += num(r, "currentValue");
            cost += num(r, "purchaseValue");
        }
        c.ok(obj("data", rows, "summary",
                obj("currentValue", Store.round(value, 2), "purchaseValue", Store.round(cost, 2), "gain", Store.round(value - cost, 2),
                "sellValue", 0.0)));
    }

    /** The schemes that did best over the period asked (1Year by default), and the NAV date: shared data, public. */
    void popularFunds(Call c) {
        String period = c.any("period").isEmpty() ? "1Year" : c.any("period");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> sc : st.table("schemes")) {
            if (!"1".equals(s(sc, "isNfo"))) rows.add(st.schemeRow(sc));
        }
        rows.sort((a, b) -> Double.compare(num(b, period), num(a, period)));
        c.ok(obj("data", rows.subList(0, Math.min(10, rows.size())), "navUpdatedUpTo", st.navDate() + "T00:00:00.000Z"));
    }

    /** The members a report can be for: the family (a client) or the broker's clients. */
    void members(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : st.visible(u)) rows.add(st.clientRow(m));
        c.okRows(rows);
    }

    /**
     * Which orders the scheme allows (schid): purchase (NRP) and SIP while it is open, redemption
     * (NRS), switch (SWO), STP and SWP when the client holds it.
     */
    void investmentTypes(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> sc = st.scheme(c.any("schid"));
        if (sc == null) {
            c.refuse("Please select a scheme");
            return;
        }
        Map<String, Object> client = st.client(c, u);
        boolean held = client != null && !holdings(c, Set.of(s(client, "uid"))).isEmpty();
        List<String> types = new ArrayList<>(List.of("NRP"));
        if (!"1".equals(s(sc, "isNfo"))) types.add("SIP");
        if (held) types.addAll(List.of("NRS", "SWO", "STP", "SWP"));
        c.ok(obj("allowedInvestmentTypes", types, "data", obj("allowedInvestmentTypes", types), "schid", s(sc, "schid"), "schemeName",
                s(sc, "schemeName"), "swp", held, "frequencies", List.of(s(sc, "frequencies").split(","))));
    }
}
