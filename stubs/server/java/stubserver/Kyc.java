package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server: KYC. The KYC registry of PANs (status by PAN, for one PAN or the family's),
 * the broker's list of KYC records (status, dates, search, paged) with comments, starting a KYC
 * (a pending record) and video KYC: a link to a page that, opened, completes it.
 */
final class Kyc {
    private final Store st;

    private Kyc(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Kyc h = new Kyc(server.data());
        server.routes(h::pan, ApiUrls.PAN_PATH, ApiUrls.PAN_CHECK_API, ApiUrls.PAN_KYC_CHECK, ApiUrls.PAN_STATUS_PATH, ApiUrls.PAN_VERIFY,
                ApiUrls.VERIFY_JOINT_HOLDER_PAN, ApiUrls.BASE_PATH, ApiUrls.panDetails,
                ApiUrls.ONBOARDING_PATH); // the MFU joint holders' KYC check (JointHoldersFragment.postJointDetails: panNo)
        server.route(ApiUrls.KYC_LIST_PATH, h::list);
        server.route(ApiUrls.COMMENT_SUBMIT, h::comment);
        server.route(ApiUrls.KYC_PATH, h::start);
        server.routes(h::video, ApiUrls.VIDEO_KYC, ApiUrls.BROKER_VIDEO_KYC, ApiUrls.VIDEO_KYC_BROKER, ApiUrls.VIDEO_KYC_CLIENT,
                ApiUrls.VIDEO_KYC_MAIL, ApiUrls.POST_DO_VIDEO_KYC_API);
        server.routes(h::page, ApiUrls.KYC_REDIRECT, ApiUrls.REDIRECT_PATH, ApiUrls.KYC_ONBOARDING_URL, ApiUrls.CLIENT_KYC_PATH);
        // the web app the KYC onboarding opens (AppUtils.openKycOnboarding: "webapi" becomes "app/#", its route after the #)
        server.route("app/", h::page);
    }

    /** A KYC record as the KYC screens read it. */
    private Map<String, Object> row(Map<String, Object> k) {
        Map<String, Object> r = new LinkedHashMap<>(k);
        boolean done = "KYC Validated".equals(s(k, "status"));
        r.putAll(obj("panNo", s(k, "pan"), "kycStatus", s(k, "status"), "Kyc_Status", done ? "0" : "-1", "appStatus", s(k, "status"), "KRA",
                done ? "CVL" : "", "isKycDone", done, "validPan", 1, "investorName", s(k, "name"), "AppName", s(k, "name"), "appid",
                st.user(s(k, "uid")) == null ? "" : s(st.user(s(k, "uid")), "appid"), "kycRequired", done ? "No" : "Yes", "message", s(k, "status"), "signzyLink", ""));
        // the KRA's record of the PAN, as the KYC check keeps it for the day (KycData: every field a text)
        String name = s(k, "name");
        r.putAll(obj("Status", s(k, "status"), "ServiceMSG", s(k, "status"), "Name", name, "FirstName", name.replaceAll(" .*", ""),
                "MiddleName", "", "LastName", name.contains(" ") ? name.replaceAll(".* ", "") : "", "KYCDateOfUpload", s(k, "createdAt"),
                "KYCStatusDate", s(k, "createdAt"), "onBoardingContinue", done ? "No" : "Yes"));
        // the broker's KYC list (KycDataDto): its record id, date, status word and latest comment
        List<?> comments = (List<?>) k.getOrDefault("comments", List.of());
        r.putAll(obj("onboardingId", s(k, "id"), "dateOfSubmission", s(k, "createdAt"), "signzyStatus", done ? "success" : "Draft".equals(s(k, "status")) ? "draft" : "pending",
                "comments", comments.isEmpty() ? "" : s(Store.map(comments.get(comments.size() - 1)), "comment")));
        // a KYC not done yet: the link of its KYC journey, where the list's "KYC status" goes on with it
        Map<String, Object> owner = st.user(s(k, "uid"));
        if (!done && owner != null) r.put("signzyLink", "https://" + s(owner, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.REDIRECT_PATH
                + "videoKyc?pan=" + s(k, "pan"));
        return r;
    }

    /** The record of a PAN (or a new "Not Available" one for a well-formed PAN). */
    private Map<String, Object> record(String pan) {
        Map<String, Object> k = st.row("kyc", "pan", pan);
        if (k == null && pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) k = obj("pan", pan, "name", "", "status", "Not Available", "createdAt",
                Store.today());
        return k;
    }

    /**
     * KYC status by PAN (pan, panNo, firstHolderPAN, query; a list of PANs answers each); with no
     * PAN, the family's (or the broker's clients') PANs. A malformed PAN is refused.
     */
    void pan(Call c) {
        if (c.has("onboardingId")) {
            onboardingRecord(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<String> pans = new ArrayList<>();
        for (Object p : c.list("panNo")) pans.add(String.valueOf(p).toUpperCase(Locale.ROOT));
        String one = c.any("pan", "panNo", "firstHolderPAN", "PAN", "jh1Pan", "JH1PANNo", "query").toUpperCase(Locale.ROOT);
        if (pans.isEmpty() && !one.isEmpty()) pans.add(one);
        if (pans.isEmpty()) {
            for (Map<String, Object> x : st.scope(c, u)) pans.add(s(x, "pan"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String p : pans) {
            Map<String, Object> k = record(p);
            if (k == null) {
                c.refuse("Please enter a valid PAN");
                return;
            }
            Map<String, Object> r = row(k);
            r.put("isRegistered", st.find(x -> s(x, "pan").equals(p)) != null ? 1 : 0);
            rows.add(r);
        }
        Map<String, Object> r = new LinkedHashMap<>(rows.get(0));
        r.put("data", rows);
        c.ok(r);
    }

    /**
     * A KYC record (onboardingId) of a client in view, with all its comments, oldest first: the broker's "Record and
     * comments" shows the answer's message, which spells them out.
     */
    void onboardingRecord(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> k = st.row("kyc", "id", c.str("onboardingId"));
        if (k == null || st.user(s(k, "uid")) != null && !st.visible(u).contains(st.user(s(k, "uid")))) {
            c.refuse("No such KYC record");
            return;
        }
        List<?> comments = (List<?>) k.getOrDefault("comments", List.of());
        StringBuilder text = new StringBuilder(s(k, "name") + ", PAN " + s(k, "pan") + ", " + s(k, "mobile") + ", " + s(k, "email") + ": "
                + s(k, "status") + " since " + s(k, "createdAt").substring(0, 10) + ". ");
        text.append(comments.isEmpty() ? "No comments yet." : "Comments:");
        for (Object o : comments) {
            Map<String, Object> m = Store.map(o);
            text.append("\n").append(s(m, "createdAt").substring(0, 10)).append(" ").append(s(m, "by")).append(": ").append(s(m, "comment"));
        }
        Map<String, Object> r = row(k);
        r.put("commentList", comments);
        c.json(obj("status", 0, "message", text.toString(), "result", r));
    }

    /** The broker's KYC records: status, fromDate/toDate, search (name, PAN, mobile), newest first, paged. */
    void list(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String status = c.any("status", "kycStatus");
        String q = c.any("search", "searchText", "name", "query").toLowerCase(Locale.ROOT);
        String from = day(c.any("fromDate", "startDate"));
        String to = day(c.any("toDate", "endDate"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> k : st.table("kyc")) {
            Map<String, Object> cl = st.user(s(k, "uid"));
            if (cl != null && !st.visible(u).contains(cl) || !status.isEmpty() && !status.equalsIgnoreCase("all")
                    && !status.equalsIgnoreCase(s(k, "status"))) continue;
            if (!(s(k, "name") + s(k, "pan") + s(k, "mobile")).toLowerCase(Locale.ROOT).contains(q)) continue;
            if (!from.isEmpty() && s(k, "createdAt").compareTo(from) < 0 || !to.isEmpty()
                    && s(k, "createdAt").substring(0, 10).compareTo(to) > 0) continue;
            rows.add(row(k));
        }
        rows.sort((a, b) -> s(b, "createdAt").compareTo(s(a, "createdAt")));
        if (!c.has("pageSize")) c.params.put("pageSize", "20");
        c.okRows(rows);
    }

    /** A date as yyyy-MM-dd, from that, dd-MM-yyyy or "dd MMM yyyy". */
    private static String day(String d) {
        try {
            return java.time.LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).toString();
        } catch (java.time.format.DateTimeParseException e) {
            return Orders.iso(d);
        }
    }

    /** A comment on a KYC record (id or pan): kept with the record, newest last. */
    void comment(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> k = st.row("kyc", "id", c.any("id", "kycId", "onboardingId"));
        if (k == null) k = st.row("kyc", "pan", c.any("pan"));
        String text = c.any("comment", "comments", "remark", "message");
        if (k == null || text.isEmpty()) {
            c.refuse(k == null ? "No such KYC record" : "Please write a comment");
            return;
        }
        List<Object> comments = Json.cast(k.computeIfAbsent("comments", x -> new ArrayList<>()));
        comments.add(obj("comment", text, "by", s(u, "name"), "createdAt", Store.now()));
        c.json(obj("status", 0, "message", "Comment added", "result", row(k)));
    }

    /** Starts a KYC for a PAN with the investor's details: a pending record; GET opens the KYC form page. */
    void start(Call c) {
        if (c.method.equals("GET") && !c.has("pan")) {
            page(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String pan = c.any("pan", "panNo").toUpperCase(Locale.ROOT);
        Map<String, Object> k = record(pan);
        if (k == null) {
            c.refuse("Please enter a valid PAN");
            return;
        }
        if (!st.table("kyc").contains(k)) st.table("kyc").add(k);
        k.putIfAbsent("id", st.newId());
        for (String f : new String[] {"name", "mobile", "email"}) {
            if (c.has(f)) k.put(f, c.str(f));
        }
        if (!"KYC Validated".equals(s(k, "status"))) k.put("status", "Pending");
        Map<String, Object> client = st.client(c, u);
        if (client != null && s(client, "pan").equals(pan)) k.put("uid", s(client, "uid"));
        c.json(obj("status", 0, "message", "KYC started", "result", row(k)));
    }

    /** Video KYC for a PAN (or the client): a link to the KYC page; the mail path mails it. */
    void video(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.client(c, u);
        // a distributor's request names the client by appid
        for (Map<String, Object> v : client == null && c.has("appid") ? st.visible(u) : List.<Map<String, Object>>of()) {
            if (s(v, "appid").equals(c.any("appid"))) client = v;
        }
        String pan = c.any("pan", "panNo", "firstHolderPAN").toUpperCase(Locale.ROOT);
        if (pan.isEmpty() && client != null) pan = s(client, "pan");
        Map<String, Object> k = record(pan);
        if (k == null) {
            c.refuse("Please enter a valid PAN");
            return;
        }
        if (!st.table("kyc").contains(k)) st.table("kyc").add(k);
        k.putIfAbsent("id", st.newId());
        // the mobile and e-mail the KYC form gave, kept on the record
        if (!c.str("phone").isBlank()) k.put("mobile", c.str("phone"));
        if (!c.str("email").isBlank()) k.put("email", c.str("email"));
        if (!"KYC Validated".equals(s(k, "status"))) k.put("status", "Video KYC Pending");
        String link = "https://" + s(u, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.REDIRECT_PATH + "videoKyc?pan=" + pan;
        if (c.path.contains("Mail")) st.send("email", client == null ? s(k, "email") : s(client, "email"), "Complete your video KYC: "
                + link, "");
        Map<String, Object> r = row(k);
        r.putAll(obj("signzyLink", link, "url", link, "onboardingId", s(k, "id")));
        c.json(obj("status", 0, "message", c.path.contains("Mail") ? "The video KYC link has been mailed" : "Video KYC started", "result",
                r));
    }

    /** The KYC web pages; the video KYC page (pan), opened, completes the KYC as the KRA would. */
    void page(Call c) {
        String pan = c.any("pan").toUpperCase(Locale.ROOT);
        Map<String, Object> k = pan.isEmpty() ? null : st.row("kyc", "pan", pan);
        String body;
        if (k != null && c.rest.startsWith("videoKyc")) {
            k.put("status", "KYC Validated");
            body = "<h2>Video KYC done</h2><p>KYC of " + pan + " is validated.</p>";
        } else {
            body = "<h2>KYC</h2><p>Complete your KYC in the app.</p>";
        }
        c.bytes(200, "text/html; charset=utf-8",
                ("<html><body>" + body
                + "<a href=\"client/dashboard\">Back to the app</a></body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
