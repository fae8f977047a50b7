package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.map;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the broker's clients and the users under a broker (lists filtered by name,
 * family head, PAN or mobile, sorted and paged), opening a client's account, the profile, app
 * invites and referral links with the link shortener.
 */
final class Clients {
    private final Store st;

    Clients(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Clients h = new Clients(server.data());
        server.route(ApiUrls.CLIENT_LIST, h::clientList);
        server.route(ApiUrls.USERS_BY_LEVEL, h::clientList);
        server.route(ApiUrls.LEVEL_USERS_URL, h::clientList);
        server.route(ApiUrls.LEVEL_USER, h::clientList);
        server.route(ApiUrls.PATH, h::clientList);
        server.route(ApiUrls.ORDER_USERS, h::clientList);
        server.route(ApiUrls.clientSearchPath, h::clientList);
        server.route(ApiUrls.clientSearchFilterPath, h::clientList);
        server.route(ApiUrls.SEARCH_CLIENT_PATH, h::clientList);
        server.route(ApiUrls.searchInvestors, h::clientList);
        server.route(ApiUrls.memberSearchPath, h::clientList);
        server.route(ApiUrls.BROKER_LIST_PATH, h::clientList);
        server.route(ApiUrls.clientLevelPath, h::openClient);
        server.route(ApiUrls.UID_REQUEST_PATH, h::invite);
        server.route(ApiUrls.REFERRAL_PATH, h::referral);
        server.route(ApiUrls.PARTNER_LOGIN_URL, h::partnerLogin);
        server.route(ApiUrls.SHORT_URL_API, h::shorten);
        server.route("s/", h::expand);
        server.route(ApiUrls.PROFILE_ENDPOINT, h::profile);
        server.route(ApiUrls.USER_INFO_URL, h::profile);
        server.route(ApiUrls.SEND_BROADCAST, h::broadcast);
        server.route(ApiUrls.RISK_PROFILE_QUESTIONS, h::questions);
        server.route(ApiUrls.QUESTIONNAIRE_PATH, h::riskProfile);
    }

    private static boolean like(String value, String query) {
        return query.isEmpty() || value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /**
     * The users the session user may see, as rows: name, uid, PAN, mobile, family head, level.
     * Filters (parameters or the filters list): name/nameLike/searchFor/query/search (name, PAN,
     * mobile or e-mail), fhName, pan, mobile, levelNo (100 clients, else the broker's staff),
     * status (active/complete: with an active profile). Sorted by name, paged.
     */
    void clientList(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (!c.rest.isEmpty()) {
            products(c, u);
            return;
        }
        String level = c.any("levelNo");
        List<Map<String, Object>> people = new ArrayList<>(st.visible(u));
        if (!level.isEmpty() && !level.equals("100") && !level.equals("98") && !Store.isClient(u)) {
            people.clear();
            for (Map<String, Object> x : st.users) {
                if (s(x, "domain").equals(s(u, "domain")) && s(x, "levelNo").equals(level)) people.add(x);
            }
        }
        String q = c.any("name", "nameLike", "searchFor", "query", "search", "schemeNameLike");
        String fh = c.any("fhName", "familyHead");
        String pan = c.any("pan", "panNo");
        String mobile = c.any("mobile");
        boolean active = List.of("active", "complete").contains(c.any("status").toLowerCase(Locale.ROOT));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : people) {
            Map<String, Object> r = Store.isClient(p) ? st.clientRow(p)
                    : obj("uid", s(p, "uid"), "name", s(p, "name"), "levelNo", s(p, "levelNo"), "levelName", s(p, "reportingLevelName"),
                    "email", s(p, "email"), "mobile", s(p, "phone"), "pan", s(p, "pan"));
            // the client's NSE application, as the broker's IIN search reads it: its IIN (customerid), id, FATCA and activation
            Map<String, Object> nse = st.owned("profiles", Set.of(s(p, "uid"))).stream().filter(x -> "NSE".equals(s(x, "exchange"))).findFirst()
                    .map(x -> obj("customerid", s(x, "code"), "nseid", s(x, "id"), "fatcaReg", map(x.get("form")).containsKey("countryOfBirth")
                    || "Active".equals(s(x, "status")) ? "Y" : "N", "activationStatus", "Active".equals(s(x, "status")) ? "YES" : "NO"))
                    .orElse(obj());
            boolean hit = like(s(r, "name"), q) || like(s(r, "pan"), q) || like(s(r, "mobile"), q) || like(s(r, "email"), q)
                    || !s(nse, "customerid").isEmpty() && like(s(nse, "customerid"), q);
            if (!hit || !like(s(r, "fhName"), fh) || !like(s(r, "pan"), pan) || !like(s(r, "mobile"), mobile)) continue;
            List<Map<String, Object>> profiles = st.owned("profiles", Set.of(s(p, "uid")));
            if (active && profiles.stream().noneMatch(x -> "Active".equals(s(x, "status"))) || "YES".equals(c.any("status")) && !"YES".equals(s(nse, "activationStatus"))) continue;
            if (!profiles.isEmpty()) {
                Map<String, Object> first = st.profileRow(profiles.get(0));
                for (String k : new String[] {"uccNumber", "iinNo", "canNumber", "bseid", "nseid", "mfuid", "exchange"}) {
                    if (first.containsKey(k)) r.put(k, first.get(k));
                }
            }
            r.putAll(nse);
            rows.add(r);
        }
        rows.sort((a, b) -> s(a, "name").compareToIgnoreCase(s(b, "name")));
        if ("true".equals(c.any("orderByDesc")) || "name".equals(c.any("orderByDesc"))) java.util.Collections.reverse(rows);
        // the NSE profile list (search/investors, status YES: the activated IINs) reads totalCount and data at the top
        if ("YES".equals(c.any("status"))) c.json(obj("status", 0, "totalCount", rows.size(), "data", c.page(rows)));
        else c.okRows(rows);
    }

    /** The new goal's category grid: each goal category, named. */
    private void products(Call c, Map<String, Object> u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.table("goalCategories")) rows.add(new java.util.LinkedHashMap<>(x));
        rows.forEach(r -> r.put("name", r.get("category")));
        c.okRows(rows);
    }

    /**
     * A broker opens a client's account: the JSON {uid, levelNo} follows the path. Answers the
     * client's profile, as a login does; a client the broker does not serve is refused.
     */
    void openClient(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Object sel = c.rest.startsWith("{") ? Json.parse(c.rest) : c.obj("selectedUser");
        Map<String, Object> client = st.user(s(map(sel), "uid"));
        if (Store.isClient(u) || client == null || !st.visible(u).contains(client)) {
            c.refuse("invalid request");
            return;
        }
        // as a login does: the session is the client's from now on (the app takes the user type "client")
        st.actAs(c, client);
        Map<String, Object> r = st.clientRow(client);
        r.put("userType", "client");
        r.put("brokerDomain", s(u, "domain"));
        c.ok(r);
    }

    /** uid: the invite text the broker sends the client, with the app link and the user id. */
    void invite(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.user(c.str("uid"));
        if (client == null || !st.visible(u).contains(client)) {
            c.refuse("No such client");
            return;
        }
        Map<String, Object> config = map(st.broker(s(u, "domain")).get("config"));
        c.ok(obj("inviteMessage", "Dear " + s(client, "name") + ", track and grow your investments with " + s(config, "compName")
                + ". Download the app: " + s(config, "playStoreLink") + " and log in with your user id " + s(client, "username") + ".",
                "username", s(client, "username")));
    }

    /**
     * The referral link: with uid (the app), the client's link, user id and the app link; opened
     * in a browser (referredByUid), a sign-up page naming who referred.
     */
    void referral(Call c) {
        Map<String, Object> b = st.brokerFor(c);
        if (c.has("referredByUid") || c.has("referredByLevelNo")) {
            Map<String, Object> by = st.user(c.str("referredByUid"));
            String html = "<html><body><h1>" + s(map(b.get("config")), "compName") + "</h1><p>Referred by "
                    + (by == null ? "a friend" : s(by, "name")) + ". Download the app to sign up: "
                    + s(map(b.get("config")), "playStoreLink") + "</p></body></html>";
            c.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> who = c.has("uid") ? st.user(c.str("uid")) : u;
        if (who == null || who != u && !st.visible(u).contains(who)) {
            c.refuse("No such client");
            return;
        }
        Map<String, Object> config = map(b.get("config"));
        c.ok(obj("url", "https://" + s(b, "domain") + ".mfd.test:8443/referral?referredByUid=" + s(who, "uid") + "&referredByLevelNo="
                + s(who, "levelNo"), "username", s(who, "username"), "name", s(who, "name"), "appStoreLink", s(config, "playStoreLink")));
    }

    /** The partner's login page for the broker or its staff: a link with a one-time token made now. */
    void partnerLogin(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (Store.isClient(u)) {
            c.refuse("The partner login is for the distributor");
            return;
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        st.table("partnerTokens").add(obj("token", token, "uid", s(u, "uid")));
        c.ok(obj("loginUrl", "https://partner.mfd.test:8443/login?token=" + token));
    }

    /** The link shortener: url -> a short link on the link host that redirects to it. */
    void shorten(Call c) {
        String url = c.str("url");
        if (url.isEmpty()) {
            c.json(400, obj("statusCode", 400, "message", "url is required"));
            return;
        }
        Map<String, Object> row = st.row("shortLinks", "url", url);
        if (row == null) st.table("shortLinks").add(row = obj("code", Long.toString(st.table("shortLinks").size() + 1000, 36), "url", url));
        String shortUrl = "https://link.mfd.test:8443/s/" + s(row, "code");
        c.json(obj("statusCode", 200, "status", 0, "shorturl", shortUrl, "shortUrl", shortUrl, "result",
                obj("shorturl", shortUrl, "url", shortUrl)));
    }

    void expand(Call c) {
        Map<String, Object> row = st.row("shortLinks", "code", c.rest);
        if (row == null) {
            c.json(404, obj("status", -1, "message", "No such link"));
            return;
        }
        c.bytes(302, "text/plain", new byte[0]);
        c.setHeader("Location", s(row, "url"));
    }

    /**
     * The profile of the user a request is for (selectedUser, investorUid): details, family head
     * and its e-mail, risk profile, and the broker's contact details.
     */
    void profile(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> who = st.client(c, u);
        if (who == null) who = u;
        Map<String, Object> r = Store.isClient(who) ? st.clientRow(who)
                : obj("uid", s(who, "uid"), "name", s(who, "name"), "email", s(who, "email"), "mobile", s(who, "phone"), "pan",
                s(who, "pan"), "levelNo", s(who, "levelNo"));
        Map<String, Object> config = map(st.broker(s(u, "domain")).get("config"));
        if (!Store.isClient(who)) r.put("data", st.table("arns")); // the distributor's ARNs (the BSE onboarding's ARN list)
        if (Store.isClient(who) && c.path.equals(StubServer.key(ApiUrls.USER_INFO_URL))) {
            r.put("dob", Store.isoDob(s(who, "dob"))); // a fund offer's Invest hands it to the onboarding wizard, which reads ISO date-time
        }
        r.put("profileImage", s(who, "profileImage"));
        r.put("riskProfile", s(who, "riskProfile"));
        r.put("riskProfilerValidityDate", s(who, "riskProfileValidUntil"));
        r.put("contactDetails",
                obj("compName", s(config, "compName"), "email", s(config, "email"), "mobileNo1", s(config, "mobileNo1"), "telNo1",
                s(config, "telNo1"), "address1", s(config, "address1"), "address2", s(config, "address2"), "city", s(config, "city"),
                "state", s(config, "state"), "pin", s(config, "pin"), "website", s(config, "website")));
        r.put("escalationMatrix",
                List.of(obj("level", "1", "name", s(config, "compName"), "email", s(config, "email"), "mobile", s(config, "mobileNo1"))));
        c.ok(r);
    }

    /**
     * The broker's broadcast (title, message, link, imgpath) to its clients: each gets it as a
     * push notification (outbox); answers how many.
     */
    void broadcast(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String text = c.any("content", "message", "body", "description", "heading", "title");
        String title = c.any("heading", "title");
        if (Store.isClient(u) || text.isEmpty()) {
            c.refuse(Store.isClient(u) ? "Only the distributor can broadcast" : "Please write the message");
            return;
        }
        List<Map<String, Object>> to = st.visible(u);
        for (Map<String, Object> cl : to) st.send("push", s(cl, "username"), title.isEmpty() ? text : title + ": " + text, "");
        st.table("broadcasts").add(obj("id", st.newId(), "by", s(u, "uid"), "title", title, "message", text, "link",
                c.any("link"), "imgpath", c.any("imgpath"), "createdAt", Store.now(), "recipients", to.size()));
        c.json(obj("status", 0, "message", "Sent to " + to.size() + " clients", "result", obj("count", to.size())));
    }

    /** The risk-profile questionnaire: questions with their choices (option, score). */
    void questions(Call c) {
        if (st.requireSession(c) == null) return;
        c.ok(obj("questionnaire", st.table("questions"), "data", st.table("questions")));
    }

    private static final String[] PROFILES = {"Conservative", "Moderately Conservative", "Moderate", "Moderately Aggressive", "Aggressive"};

    /**
     * Answers (questionnaire with a selected choice per question) score the client's risk
     * profile, valid for a year; every question must be answered. The answer names the profile
     * in lower case, as the result screen (RiskProfileActivity) matches it.
     */
    void riskProfile(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> who = st.client(c, u);
        List<Object> answers = c.list("questionnaire");
        double score = 0;
        double max = 0;
        for (Object a : answers) {
            boolean picked = false;
            double top = 0;
            for (Object ch : (List<?>) Store.map(a).getOrDefault("choices", List.of())) {
                Map<String, Object> m = Store.map(ch);
                top = Math.max(top, Store.num(m, "score"));
                if (Boolean.TRUE.equals(m.get("selected")) || "true".equals(s(m, "selected")) || "1".equals(s(m, "selected"))) {
                    score += Store.num(m, "score");
                    picked = true;
                }
            }
            max += top;
            if (!picked) {
                c.refuse("Please answer: " + s(Store.map(a), "question"));
                return;
            }
        }
        if (who == null || answers.size() < st.table("questions").size()) {
            c.refuse(who == null ? "Please select the investor" : "Please answer all the questions");
            return;
        }
        String profile = PROFILES[(int) Math.min(4, Math.floor(score / Math.max(1, max) * 5))];
        who.put("riskProfile", profile);
        who.put("riskProfileValidUntil", java.time.LocalDate.now().plusYears(1) + "T00:00:00.000Z"); // as the app parses it
        c.json(obj("status", 0, "message", "Your risk profile is " + profile, "result",
                obj("riskProfile", profile.toLowerCase(Locale.ROOT), "riskProfilerValidityDate", s(who, "riskProfileValidUntil"), "score", score)));
    }
}
