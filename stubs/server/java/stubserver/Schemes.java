package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the scheme master and fund research. Scheme lists filter by name, category
 * (objective), fund house, exchange and NFO, sort by any return period or name, and page;
 * returns come from each scheme's NAV history (Store.nav). Fact sheets, NAV history and graph,
 * objectives and fund houses, the broker's fund picks, and the scheme, folio and ARN data the
 * order forms load (rules of SIP/STP/SWP, dates, frequencies, folios with their balance).
 */
final class Schemes {
    private final Store st;

    private Schemes(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Schemes h = new Schemes(server.data());
        server.routes(c -> h.list(c, false), ApiUrls.brokerSchemeListPath, ApiUrls.BROKER_TOP_SCHEMES, ApiUrls.CLIENT_TOP_SCHEMES,
                ApiUrls.INVESTOR_TOP_SCHEMES, ApiUrls.SCHEMES_PUBLIC, ApiUrls.SCHEMES_BROKER, ApiUrls.SCHEMES_CLIENT,
                ApiUrls.searchSchemesPath, ApiUrls.brokerSearchSchemesPath, ApiUrls.clientSearchSchemesPath, ApiUrls.SCHEME_SEARCH,
                ApiUrls.BROKER_SCHEME_SEARCH, ApiUrls.SEARCH_PATH,
                ApiUrls.investorSchemeSearchPath, ApiUrls.clientSchemeSearchPath);
        server.routes(h::groups, ApiUrls.FUND_SEARCH_PATH, ApiUrls.BROKER_FUND_SEARCH_PATH);
        server.route(ApiUrls.SCHEME_LIST_PATH, h::schemeList);
        server.route(ApiUrls.TOP_SCHEMES, h::topSchemes);
        server.route(ApiUrls.SCHEME_LIST_BROKER_URL, c -> h.list(c, true));
        server.route(ApiUrls.SCHEME_LIST_USER_URL, c -> h.list(c, true));
        server.route(ApiUrls.FUND_PICK_SCHEMES, c -> h.picks(c, true));
        server.routes(c -> h.picks(c, true), ApiUrls.FUND_PICKS, ApiUrls.BROKER_FUND_PICKS, ApiUrls.CLIENT_FUND_PICKS);
        server.route(ApiUrls.UPDATE_FUND_PICK, h::updatePick);
        server.route(ApiUrls.ADD_TO_FAV_FUND, h::updatePick);
        server.routes(h::objectives, ApiUrls.OBJECTIVES, ApiUrls.OBJECTIVES_BROKER, ApiUrls.OBJECTIVES_CLIENT, ApiUrls.OBJECTIVES_PUBLIC,
                ApiUrls.BROKER_OBJECTIVES, ApiUrls.CLIENT_OBJECTIVES, ApiUrls.INVESTOR_OBJECTIVES, ApiUrls.GET_TOP_SCHEME_BROKER_OBJ_DATA);
        server.routes(h::funds, ApiUrls.FUNDS, ApiUrls.BROKER_FUNDS, ApiUrls.INVESTOR_FUNDS, ApiUrls.FUND_LIST, ApiUrls.BROKER_FUND_LIST,
                ApiUrls.CLIENT_FUND_LIST);
        // investor/list: with levelNo (the share/bond, FD and search forms) the investors; without, the fund houses to invest in,
        // as InvestorSearchFragment lists them (fundName, fundid: a tap opens the house's schemes)
        Clients investors = new Clients(server.data());
        server.route(ApiUrls.INVESTOR_LIST_PATH, c -> {
            if (c.has("levelNo")) investors.clientList(c);
            else h.funds(c);
        });
        server.routes(h::factSheet, ApiUrls.FACT_SHEET, ApiUrls.BROKER_FACT_SHEET, ApiUrls.INVESTOR_FACT_SHEET);
        server.routes(h::navHistory, ApiUrls.NAV_HISTORY, ApiUrls.BROKER_NAV_HISTORY, ApiUrls.INVESTOR_NAV_HISTORY, ApiUrls.NAV_GRAPH,
                ApiUrls.BROKER_NAV_GRAPH, ApiUrls.INVESTOR_NAV_GRAPH);
        server.routes(c -> h.form(c, "schemes"), ApiUrls.SCHEME_DETAILS, ApiUrls.SCHEME_GROUP_PATH, ApiUrls.SCHEME_GROUP_OPTIONS,
                ApiUrls.SCHEME_OPTIONS, ApiUrls.SCHEME_SYSTEMATIC_DETAILS, ApiUrls.SYSTEMATIC_DETAILS, ApiUrls.SYSTEMATIC_DATES,
                ApiUrls.SYSTEMATIC_FREQUENCIES, ApiUrls.SCHEME_INFO, ApiUrls.GET_SCHEME_GROUPS, ApiUrls.GET_SCHEMES_BY_GROUP,
                ApiUrls.SCHEME_GROUP_SCHEMES, ApiUrls.GET_FUND_SCHEAMES, ApiUrls.INVESTMENT_SCHEMES, ApiUrls.GET_TARGET_SCHEME,
                ApiUrls.SWITCH_SCHEME_PATH, ApiUrls.switchTargetsUrl, ApiUrls.switchDetailsUrl, ApiUrls.SWITCH_CONDITIONS_PATH,
                ApiUrls.mfuSchemeDetails, ApiUrls.mfuSchemeOptions, ApiUrls.GET_SCHEMES, ApiUrls.GET_INVESTMENT_TYPE,
                ApiUrls.INVESTMENT_PAGE_PATH, ApiUrls.FUND_PATH, ApiUrls.purchaseUrlPath, ApiUrls.sipUrlPath, ApiUrls.investmentUrl,
                ApiUrls.GET_SWP_DATE);
        server.routes(c -> h.form(c, "folios"), ApiUrls.FOLIO_LIST, ApiUrls.NSE_FOLIO_LIST, ApiUrls.GET_FOLIO_LIST_NSE,
                ApiUrls.mfuFolioList, ApiUrls.FOLIO_DETAILS, ApiUrls.GET_BALANCE);
        // the order forms ask a folio's rules (considerObjOfFolio); the folio's own screen asks its account
        server.route(ApiUrls.FOLIO_DETAIL_PATH, c -> {
            if (c.has("considerObjOfFolio")) h.form(c, "folios");
            else h.folioAccount(c);
        });
        server.routes(c -> h.form(c, "profiles"), ApiUrls.ARN_LIST, ApiUrls.ARN_DETAILS, ApiUrls.GET_ARN_LIST_NSE, ApiUrls.EXCHANGE_PATH,
                ApiUrls.BSE_ID_PATH, ApiUrls.INVEST_ONLINE_PATH, ApiUrls.ONLINE_INVEST_PATH, ApiUrls.exchangeOnboarding);
        // the transfer-holding form: a scheme group's options (transfer), its scheme in the option picked (holding), and the
        // ARNs of the investor's profile on the exchange (scheme)
        server.routes(c -> h.form(c, "schemes"), ApiUrls.holdingUrl, ApiUrls.brokerHoldingUrl, ApiUrls.transferUrl,
                ApiUrls.brokerTransferUrl);
        server.routes(c -> h.form(c, "profiles"), ApiUrls.schemeUrl, ApiUrls.brokerSchemeUrl);
        server.route(ApiUrls.AMC_SCHEME_LIST, h::aum);
        server.route(ApiUrls.MF_AUM_BROKER, h::aum);
        server.route(ApiUrls.MF_AUM_CLIENT, h::aum);
        server.route(ApiUrls.MARKET_UPDATE, h::market);
        server.route(ApiUrls.watchListUrl, h::watchList);
    }

    // ---- lists ----

    private static boolean yes(Object v) {
        return v != null && List.of("true", "1", "y", "yes").contains(String.valueOf(v).toLowerCase(Locale.ROOT));
    }

    /** Schemes matching the request's filters, sorted as asked (a return period, name, or scheme group). */
    List<Map<String, Object>> query(Call c, boolean nfo) {
        String q = c.any("schemeNameLike", "query", "search", "searchFor", "name", "schemeName").toLowerCase(Locale.ROOT);
        String objective = c.any("objectiveid", "objectiveId", "categoryid");
        String objectiveName = c.any("objective", "category");
        String fund = c.any("fundid", "fundId");
        String group = c.any("schemeGroupId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> sc : st.table("schemes")) {
            boolean isNfo = "1".equals(s(sc, "isNfo"));
            if (nfo != isNfo && !c.any("schid").equals(s(sc, "schid"))) continue;
            if (!q.isEmpty() && !(s(sc, "schemeName") + " " + s(sc, "fundName")).toLowerCase(Locale.ROOT).contains(q)) continue;
            if (!objective.isEmpty() && !objective.equals(s(sc, "objectiveid")) || !fund.isEmpty()
                    && !fund.equals(s(sc, "fundid"))) continue;
            if (!objectiveName.isEmpty() && !s(sc, "objective").equalsIgnoreCase(objectiveName) || !group.isEmpty()
                    && !group.equals(s(sc, "schemeGroupId"))) continue;
            rows.add(st.schemeRow(sc));
        }
        String order = c.any("orderBy");
        boolean desc = !"false".equals(c.any("orderByDesc"));
        if (order.isEmpty() || order.toLowerCase(Locale.ROOT).contains("name")) {
            rows.sort((a, b) -> s(a, "schemeName").compareToIgnoreCase(s(b, "schemeName")));
            if ("true".equals(c.any("orderByDesc"))) java.util.Collections.reverse(rows);
        } else {
            rows.sort((a, b) -> Double.compare(num(a, order), num(b, order)) * (desc ? -1 : 1));
        }
        return rows;
    }

    /** Scheme list: result.data one page of the schemes asked for (NFOs with nfo), totalCount; the fund picks when asked for them. */
    void list(Call c, boolean nfo) {
        if (c.has("isLorvabexOnline")) picks(c, true);
        else if (!Reports.assetSearch(st, c)) c.okRows(query(c, nfo));
    }

    /**
     * scheme/list: a client's schemes (investorUid, or only selectedUser) as name/schid rows; an
     * NFO list when ordered by scheme group; else the scheme list.
     */
    void schemeList(Call c) {
        if (c.has("schid") && "name".equals(c.any("orderBy"))) {
            // the switch form's targets: the other open schemes of the fund house, by name
            Map<String, Object> sc = st.scheme(c.str("schid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : st.table("schemes")) {
                if (sc != null && x != sc && s(x, "fundid").equals(s(sc, "fundid")) && !"1".equals(s(x, "isNfo"))) rows.add(formRow(x));
            }
            rows.sort((a, b) -> s(a, "name").compareTo(s(b, "name")));
            c.ok(obj("schemes", rows));
            return;
        }
        if (c.has("investorUid") || c.has("selectedUser") && !c.has("filters") && !c.has("currentPage") && !c.has("schemeGroupId")
                && !c.has("schid")) {
            Map<String, Object> u = st.requireSession(c);
            if (u == null) return;
            Map<String, Map<String, Object>> by = new LinkedHashMap<>();
            for (Map<String, Object> h : st.holdings(Store.uids(st.scope(c, u)))) by.putIfAbsent(s(h, "schid"),
                    st.schemeRow(st.scheme(s(h, "schid"))));
            by.values().forEach(r -> r.put("name", r.get("schemeName"))); // a report's scheme list shows each row's name
            c.okRows(new ArrayList<>(by.values()));
            return;
        }
        list(c, "schemeGroupName".equals(c.any("orderBy")));
    }

    /** A fund house's scheme groups (fundid) by name, as the transfer form's scheme searches read them: schemes [{schemeGroupName, ...}]. */
    void groups(Call c) {
        if (st.requireSession(c) == null) return;
        Map<String, Map<String, Object>> by = new java.util.TreeMap<>();
        for (Map<String, Object> x : st.table("schemes")) {
            if (!s(x, "fundid").equals(c.any("fundid")) || "1".equals(s(x, "isNfo"))) continue;
            by.putIfAbsent(s(x, "schemeGroupName"), obj("schemeGroupId", s(x, "schemeGroupId"), "schemeGroupName", s(x, "schemeGroupName"),
                    "name", s(x, "schemeGroupName"), "fundid", s(x, "fundid"), "rta", s(x, "rta")));
        }
        c.ok(obj("schemes", new ArrayList<>(by.values())));
    }

    /** Top schemes: the list, or (asked without a page) the plain list of the five best by 1-year return. */
    void topSchemes(Call c) {
        if (c.has("currentPage") || c.has("filters")) {
            list(c, false);
            return;
        }
        List<Map<String, Object>> rows = query(c, false);
        rows.sort((a, b) -> Double.compare(num(b, "1Year"), num(a, "1Year")));
        c.ok(rows.subList(0, Math.min(5, rows.size())));
    }

    private List<Object> pickIds(Map<String, Object> u) {
        Map<String, Object> b = st.broker(s(u, "domain"));
        return Json.cast(b.computeIfAbsent("fundPicks", k -> new ArrayList<>(List.of("101", "103", "106"))));
    }

    /** The broker's fund picks (only=true), or all schemes with isRecommended marking the picks. */
    void picks(Call c, boolean only) {
        Map<String, Object> u = st.sessionUser(c);
        Map<String, Object> b = u != null ? st.broker(s(u, "domain")) : st.brokerFor(c);
        List<Object> ids = Json.cast(b.computeIfAbsent("fundPicks", k -> new ArrayList<>(List.of("101", "103", "106"))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : query(c, false)) {
            r.put("isRecommended", ids.contains(s(r, "schid")) ? 1 : 0);
            if (!only || ids.contains(s(r, "schid"))) rows.add(r);
        }
        c.okRows(rows);
    }

    /** A broker adds a scheme to its fund picks or takes it out (schid or schemeId; isRecommended / action). */
    void updatePick(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (Store.isClient(u)) {
            c.refuse("Only the distributor can change the fund picks");
            return;
        }
        Map<String, Object> sc = st.scheme(c.any("schid", "schemeId", "schemeid"));
        if (sc == null) {
            c.refuse("Please select a scheme");
            return;
        }
        List<Object> ids = pickIds(u);
        boolean add = c.has("isRecommended") ? yes(c.str("isRecommended")) : !ids.contains(s(sc, "schid"));
        ids.remove(s(sc, "schid"));
        if (add) ids.add(s(sc, "schid"));
        c.json(obj("status", 0, "message", s(sc, "schemeName") + (add ? " added to" : " removed from") + " the fund picks", "result",
                obj("isRecommended", add ? 1 : 0)));
    }

    /** Categories of the schemes: a plain list of objectiveid, objective. */
    void objectives(Call c) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> sc : st.table("schemes")) {
            by.putIfAbsent(s(sc, "objectiveid"),
                    obj("objectiveid", s(sc, "objectiveid"), "objective", s(sc, "objective"), "objectiveName", s(sc, "objective"),
                    "category", s(sc, "objective"), "assetClass", s(sc, "assetClass")));
        }
        List<Map<String, Object>> rows = new ArrayList<>(by.values());
        rows.sort((a, b) -> s(a, "objective").compareTo(s(b, "objective")));
        c.ok(rows);
    }

    /** Fund houses (fundid, fundName) as a plain list; with filters, their schemes instead. */
    void funds(Call c) {
        if (c.has("filters") || c.has("currentPage")) {
            list(c, false);
            return;
        }
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> sc : st.table("schemes")) {
            by.putIfAbsent(s(sc, "fundid"), obj("fundid", s(sc, "fundid"), "fundName", s(sc, "fundName"), "name", s(sc, "fundName")));
        }
        List<Map<String, Object>> rows = new ArrayList<>(by.values());
        if (c.path.toLowerCase(Locale.ROOT).contains("fundlist") || c.path.startsWith("fund/list") || c.path.startsWith("investor/list")) c.okRows(rows);
        else c.ok(rows);
    }

    /** The fact sheet of schemeId: details, returns by calendar year, top holdings and sectors. */
    void factSheet(Call c) {
        Map<String, Object> sc = st.scheme(c.any("schemeId", "schid"));
        if (sc == null) {
            c.refuse("No such scheme");
            return;
        }
        Map<String, Object> r = st.schemeRow(sc);
        r.put("name", s(sc, "schemeName"));
        r.put("corpus", s(sc, "aum"));
        // the launch date as the fact sheet reads it (dd-MM-yyyy)
        r.put("launchDate", LocalDate.parse(s(sc, "launchDate")).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        r.put("factSheetDate", st.navDate().withDayOfMonth(1).minusDays(1).toString());
        r.put("schObjective", "To generate long term growth by investing in " + s(sc, "objective").toLowerCase(Locale.ROOT)
                + " securities.");
        List<Map<String, Object>> years = new ArrayList<>();
        LocalDate launch = LocalDate.parse(s(sc, "launchDate"));
        for (int y = st.navDate().getYear() - 1; y >= st.navDate().getYear() - 5 && y > launch.getYear(); y--) {
            double ret = st.nav(sc, st.seedDay(LocalDate.of(y, 12, 31))) / st.nav(sc, st.seedDay(LocalDate.of(y - 1, 12, 31))) - 1;
            years.add(obj("Year", String.valueOf(y), "RET", Store.round(ret * 100, 2)));
        }
        r.put("calenderReturn", years);
        r.put("holdings", composition(sc, "holdings"));
        r.put("sectors", composition(sc, "sectors"));
        c.ok(obj("data", r));
    }

    private static List<Map<String, Object>> composition(Map<String, Object> sc, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) sc.getOrDefault(key, List.of())) {
            Map<String, Object> m = map(o);
            // the app shows a row's sectorRating before its holding name: only a sector row has one;
            // a row seeded without its weight goes without its netAsset (null)
            out.add(obj("holdings", s(m, "name"), "name", s(m, "name"), "sectorRating", key.equals("sectors") ? s(m, "name") : "",
                    "sector", s(m, "sector"), "netAsset", m.get("weight"), "percentage", num(m, "weight"), "code", s(m, "name")));
        }
        return out;
    }

    /** NAVs of schid from fromDate (or navGraphFromDate) to toDate, the NAV date at the latest: every business day, weekly past 400 points. */
    void navHistory(Call c) {
        Map<String, Object> sc = st.scheme(c.any("schid", "schemeId"));
        if (sc == null) {
            c.refuse("No such scheme");
            return;
        }
        // to the day asked (the NAV date shown by default), no later than it: the last NAV is the scheme's NAV
        String toText = c.any("toDate", "navGraphToDate");
        LocalDate to = toText.isEmpty() ? st.navDate() : LocalDate.parse(Orders.iso(toText).substring(0, 10));
        if (to.isAfter(st.navDate())) to = st.navDate();
        while (Store.weekend(to)) to = to.minusDays(1);
        String fromText = c.any("fromDate", "navGraphFromDate");
        LocalDate from = fromText.isEmpty() ? to.minusYears(1) : LocalDate.parse(Orders.iso(fromText).substring(0, 10));
        LocalDate launch = LocalDate.parse(s(sc, "launchDate"));
        if (from.isBefore(launch)) from = launch;
        int step = to.toEpochDay() - from.toEpochDay() > 560 ? 7 : 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate d = to; !d.isBefore(from); d = d.minusDays(step)) {
            if (Store.weekend(d)) continue;
            rows.add(0, obj("navDate", d + "T00:00:00.000Z", "date", d.toString(), "nav", String.valueOf(st.navOn(sc, st.seedDay(d)))));
        }
        c.ok(obj("data", rows, "schid", s(sc, "schid"), "schemeName", s(sc, "schemeName")));
    }

    // ---- what the order forms load ----

    /** What the order forms may do with the scheme: option codes, SIP/STP/SWP rules, dates, frequencies. */
    static Map<String, Object> rules(Map<String, Object> sc) {
        List<Integer> days = new ArrayList<>();
        for (String d : s(sc, "sipDates").split(",")) days.add(Integer.valueOf(d.trim()));
        List<String> freq = List.of(s(sc, "frequencies").split(","));
        // the instalment days also under the NSE frequency codes (OM monthly, Q quarterly) the SIP form reads them by
        Map<String, Object> plan = obj("frequencies", freq, "daysOfTheMonth", days, "minAmount", num(sc, "minSip"), "maxAmount", 10000000,
                "minInstallments", 6, "maxInstallments", 360, "OM", days, "Q", days);
        // the option (G) and the plans the scheme takes: the systematic forms look their type up in it
        return obj("allowedInvestmentTypes", List.of("G", "SIP", "STP", "SWP"), "sip", plan, "stp", plan, "swp", plan, "frequencies", freq, "daysOfTheMonth",
                days, "allowStepUpSip", 1, "dividendFrequency", "", "minAmount", num(sc, "minPurchase"), "lumpsumMinAmount",
                num(sc, "minPurchase"), "minAdditional", num(sc, "minAdditional"), "investmentType", "G");
    }

    /** The scheme a form request names, by scheme id or (first of) its group or fund house. */
    private Map<String, Object> scheme(Call c) {
        Map<String, Object> sc = st.scheme(c.any("schid", "schemeId", "schemeid", "targetSchid", "toSchemeId"));
        if (sc != null) return sc;
        for (Map<String, Object> x : st.table("schemes")) {
            if (c.any("schemeGroupId").equals(s(x, "schemeGroupId")) || c.any("fundid", "fundId").equals(s(x, "fundid"))) return x;
        }
        return null;
    }

    /** A scheme row as the order forms read it: name, schemeid, the option and the rules. */
    private Map<String, Object> formRow(Map<String, Object> sc) {
        Map<String, Object> r = st.schemeRow(sc);
        r.put("name", s(sc, "schemeName"));
        r.putAll(rules(sc));
        return r;
    }

    /**
     * The data of an order form, one answer for all: the scheme's details and rules at the top;
     * data the schemes of its group or fund house (schemes), the client's folios with their
     * balance (folios), or the client's profiles with their ARNs (profiles).
     */
    void form(Call c, String family) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> sc = scheme(c);
        Map<String, Object> r = sc == null ? new LinkedHashMap<>() : formRow(sc);
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> client = st.client(c, u);
        if (family.equals("schemes")) {
            // the transfer form's holding lookup and the switch's target picker (scheme/group, SWO): the group's schemes in the
            // option asked (G, DP, DR)
            boolean byOption = List.of(StubServer.key(ApiUrls.holdingUrl), StubServer.key(ApiUrls.brokerHoldingUrl)).contains(c.path)
                    || c.path.equals(StubServer.key(ApiUrls.SCHEME_GROUP_PATH)) && c.str("subType").equals("SWO");
            boolean target = c.path.contains("switch") || c.path.contains("target") || c.path.toLowerCase(Locale.ROOT).contains("group")
                    && c.str("subType").matches("SWO|STP") && !byOption;
            for (Map<String, Object> x : st.table("schemes")) {
                boolean sameGroup = c.has("schemeGroupId") && c.str("schemeGroupId").equals(s(x, "schemeGroupId"));
                boolean sameFund = c.has("fundid") && c.str("fundid").equals(s(x, "fundid"));
                boolean option = !byOption || c.str("investmentType").startsWith(s(x, "option").substring(0, 1));
                if (option && (sameGroup || sameFund) || target && sc != null && s(x, "fundid").equals(s(sc, "fundid")) && x != sc
                        || !c.has("schemeGroupId") && !c.has("fundid") && sc == x) {
                    if (!"1".equals(s(x, "isNfo")) || x == sc) rows.add(formRow(x)); // an offer: only when asked for
                }
            }
            if (c.has("uccNumber") && client != null) family = "folios";
        }
        if (family.equals("folios") && client != null) {
            double[] balance = new double[4];
            for (Map<String, Object> h : st.holdings(Set.of(s(client, "uid")))) {
                Map<String, Object> hs = st.scheme(s(h, "schid"));
                boolean hit = (!c.has("schid") || c.str("schid").equals(s(h, "schid")))
                        && (!c.has("folioid") || c.str("folioid").equals(s(h, "folioid")))
                        && (!c.has("fundid") || c.str("fundid").equals(s(h, "fundid")))
                                && (!c.has("schemeGroupId") || c.str("schemeGroupId").equals(s(hs, "schemeGroupId")))
                                && (!c.has("iinNo") || "1".equals(s(h, "exchange"))); // an NSE account's (IIN) folios: those held on NSE
                if (!hit) continue;
                Map<String, Object> row = new LinkedHashMap<>(h);
                row.putAll(rules(hs));
                rows.add(row);
                balance[0] += num(h, "units");
                balance[1] += num(h, "currentValue");
            }
            if (rows.size() == 1) r.putAll(rows.get(0));
            r.put("keys", List.of("units", "amount"));
            r.put("units", obj("units", Store.round(balance[0], 3), "amount", Store.round(balance[1], 2)));
            r.put("amount", obj("units", Store.round(balance[0], 3), "amount", Store.round(balance[1], 2)));
        }
        if (family.equals("profiles") && client != null) {
            String ex = Store.exchange(c.any("exchange"));
            for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
                if ((ex.isEmpty() || ex.equals(s(p, "exchange"))) && "Active".equals(s(p, "status"))) rows.add(st.profileRow(p));
            }
        }
        if (family.equals("profiles") && rows.isEmpty()) {
            for (Map<String, Object> a : st.table("arns")) rows.add(new LinkedHashMap<>(a));
        }
        // the MFU and NSE order forms (the NSE one asks hasNseInvestCode) read the scheme's rules (allowedInvestmentTypes) under data
        r.put("data", c.path.equals(StubServer.key(ApiUrls.mfuSchemeDetails)) || c.has("hasNseInvestCode")
                ? (sc == null ? new LinkedHashMap<>() : formRow(sc)) : rows);
        // the STP forms read a fund house's schemes the units can move into under schemes
        if (c.path.equals(StubServer.key(ApiUrls.GET_SCHEME_GROUPS))) r.put("schemes", rows);
        // the switch form asks a target group's options: data is then the options the group allows
        if (c.path.equals(StubServer.key(ApiUrls.SWITCH_SCHEME_PATH)) && sc != null) {
            r.put("data", obj("allowedInvestmentTypes", List.of(s(sc, "option").substring(0, 1))));
        }
        // the online purchase form asks the options of a scheme group (sipUrlPath), as the BSE / NSE Invest SIP and lumpsum
        // forms do (GET_INVESTMENT_TYPE): data is then the options its schemes allow
        if (c.path.equals(StubServer.key(ApiUrls.sipUrlPath)) || c.path.equals(StubServer.key(ApiUrls.GET_INVESTMENT_TYPE))
                || c.path.equals(StubServer.key(ApiUrls.transferUrl)) || c.path.equals(StubServer.key(ApiUrls.brokerTransferUrl))) {
            List<String> options = new ArrayList<>();
            for (Map<String, Object> x : rows) if (!options.contains(s(x, "option").substring(0, 1))) options.add(s(x, "option").substring(0, 1));
            r.put("data", obj("allowedInvestmentTypes", options));
        }
        c.ok(r);
    }

    /**
     * One folio's account (folioid, of the investor asked for): its scheme, holder, folio number, registrar, a summary
     * (units held, their value at the latest NAV, that NAV and its date) and its transactions (data, newest first).
     */
    void folioAccount(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.client(c, u);
        Map<String, Object> held = null;
        for (Map<String, Object> x : client == null ? List.<Map<String, Object>>of() : st.holdings(Set.of(s(client, "uid")))) {
            if (s(x, "folioid").equals(c.str("folioid"))) held = x;
        }
        if (held == null) {
            c.refuse("No such folio");
            return;
        }
        List<Map<String, Object>> txns = new ArrayList<>();
        for (Map<String, Object> t : st.txns(Set.of(s(held, "uid")))) {
            if (!s(t, "schid").equals(s(held, "schid")) || !s(t, "folioNo").equals(s(held, "folioNo"))) continue;
            txns.add(obj("txnType", s(t, "type"), "amount", num(t, "amount"), "units", num(t, "units"), "nav", num(t, "nav"),
                    "date", s(t, "date").substring(0, 10) + "T00:00:00.000Z", "folioNo", s(t, "folioNo"), "arnNo", s(t, "arnNo")));
        }
        txns.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        c.ok(obj("rta", s(st.scheme(s(held, "schid")), "rta"), "schemeName", s(held, "schemeName"), "applicantName",
                s(held, "applicantName"), "folioNo", s(held, "folioNo"), "folioid", s(held, "folioid"),
                "summary", obj("units", num(held, "units"), "amount", num(held, "currentValue"), "nav", num(held, "nav"),
                        "date", s(held, "navDate") + "T00:00:00.000Z"),
                "data", txns));
    }

    // ---- business views ----

    /** AUM by fund house (with fundid: by scheme of it) over the clients the request covers. */
    void aum(Call c) {
        if (c.has("goalid")) {
            new Goals(st).folios(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String fund = c.any("fundid", "fundId");
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> h : st.holdings(Store.uids(st.scope(c, u)))) {
            if (!fund.isEmpty() && !fund.equals(s(h, "fundid"))) continue;
            String key = fund.isEmpty() ? s(h, "fundid") : s(h, "schid");
            Map<String, Object> row = by.computeIfAbsent(key, k -> obj("fundid", s(h, "fundid"), "fundName", s(h, "fundName"),
                    "schid", s(h, "schid"), "schemeName", fund.isEmpty() ? "" : s(h, "schemeName"),
                    "name", fund.isEmpty() ? s(h, "fundName") : s(h, "schemeName"), "schemeGroupName", fund.isEmpty() ? "" : s(h, "schemeName"),
                    "category", fund.isEmpty() ? "" : s(st.scheme(s(h, "schid")), "objective"), "aum", 0.0, "AUM", 0.0, "currentValue", 0.0,
                    "investors", new java.util.TreeSet<String>()));
            row.put("aum", Store.round(num(row, "aum") + num(h, "currentValue"), 2));
            row.put("AUM", row.get("aum"));
            row.put("currentValue", row.get("aum"));
            Set<String> investors = Json.cast(row.get("investors"));
            investors.add(s(h, "uid"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : by.values()) {
            int n = ((Set<?>) row.remove("investors")).size();
            row.put("noOfInvestors", n);
            row.put("avgAmountPerInvestor", Store.round(num(row, "aum") / n, 2));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(num(b, "aum"), num(a, "aum")));
        c.okRows(rows);
    }

    /** Market indices: each category's schemes' average one-day change, as index data. */
    void market(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : Json.<List<Map<String, Object>>>cast(objectivesList())) {
            double sum = 0;
            double navs = 0;
            int n = 0;
            for (Map<String, Object> sc : query(c, false)) {
                if (s(sc, "objectiveid").equals(s(o, "objectiveid"))) {
                    sum += num(sc, "1Day");
                    navs += num(sc, "nav");
                    n++;
                }
            }
            // the index: the category's average NAV, its change and change in per cent over the last day
            double value = navs / n;
            if (n > 0) rows.add(obj("IndexName", s(o, "objective"), "IndexDate", st.navDate().toString(), "IndexValue", Store.round(value, 2),
                    "Change", Store.round(value - value / (1 + sum / n / 100), 2), "PerChange", Store.round(sum / n, 2)));
        }
        c.json(obj("Status", true, "status", 0, "IndexData", rows, "result", rows));
    }

    private List<Map<String, Object>> objectivesList() {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> sc : st.table("schemes")) by.putIfAbsent(s(sc, "objectiveid"),
                obj("objectiveid", s(sc, "objectiveid"), "objective", s(sc, "objective")));
        return new ArrayList<>(by.values());
    }

    /** The client's watch list (the schemes held or picked), with NAV and one-day change. */
    void watchList(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> h : st.holdings(Store.uids(st.scope(c, u)))) by.putIfAbsent(s(h, "schid"),
                st.schemeRow(st.scheme(s(h, "schid"))));
        for (Object id : pickIds(u)) by.putIfAbsent(String.valueOf(id), st.schemeRow(st.scheme(String.valueOf(id))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : by.values()) {
            double nav = num(r, "nav");
            double prev = st.nav(st.scheme(s(r, "schid")), st.navDay(st.asOn().minusDays(1)));
            r.put("change", Store.round(nav - prev, 4));
            r.put("changePercent", Store.round((nav - prev) / prev * 100, 2));
            r.put("name", s(r, "schemeName")); // the list's row title (WatchListAdapter)
            rows.add(r);
        }
        c.ok(rows); // result: the list itself, as WatchListActivity reads it
    }
}
