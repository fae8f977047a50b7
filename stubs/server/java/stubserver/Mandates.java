package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: bank accounts and mandates. The bank master and IFSC look-up, a client's
 * accounts (added with a valid IFSC and a cheque; listed afterwards), and mandates (created on a
 * registered account of a profile within limits; listed, fetched, signed form uploaded,
 * approved, their form as PDF).
 */
final class Mandates {
    private final Store st;

    private Mandates(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Mandates h = new Mandates(server.data());
        server.route(ApiUrls.ACCOUNT_TYPES, h::accountTypes);
        server.routes(h::master, ApiUrls.bankPath, ApiUrls.brokerBankPath, ApiUrls.investorBankMasterPath, ApiUrls.brokerBankMasterPath);
        server.route(ApiUrls.IFSC_PATH, h::ifsc);
        server.route(ApiUrls.bankDetailsPath, h::ifsc);
        server.routes(h::banks, ApiUrls.BANK_LIST, ApiUrls.investorBankListPath, ApiUrls.brokerBankListPath, ApiUrls.brokerBankListUrl,
                ApiUrls.NSE_BANK_LIST_URL, ApiUrls.INVESTOR_BANKS, ApiUrls.BSE_GET_BANK_LIST_API, ApiUrls.bseMandateInitPath,
                ApiUrls.nseMandateInitPath, ApiUrls.GET_BANK_IIN_HOLDERS_API);
        // the BSE order's payment sheet: the accounts of the profile (bseid) the order goes through
        server.routes(h::banks, ApiUrls.CLIENT_BSE_DETAILS, ApiUrls.BROKER_BSE_DETAILS);
        server.routes(h::addBank, ApiUrls.ADD_BANK, ApiUrls.INVESTOR_BANK_DETAILS, ApiUrls.BROKER_BANK_DETAILS, ApiUrls.SAVE_BANK_DETAILS);
        server.routes(h::cheque, ApiUrls.UPLOAD_CHEQUE, ApiUrls.chequeSubmitUrl, ApiUrls.velleRoUrl);
        server.routes(h::list, ApiUrls.MANDATE_LIST_URL, ApiUrls.CLIENT_MANDATE_LIST_URL, ApiUrls.BSE_MANDATE_LIST_URL,
                ApiUrls.NSE_INVEST_MANDATE_LIST_URL, ApiUrls.MANDATE_PATH, ApiUrls.SCHEME_MANDATES, ApiUrls.GET_MANDATE_BANKS,
                ApiUrls.PAYMENT_DATE_PATH, ApiUrls.PAYMENT_SCHEDULE);
        server.routes(h::create, ApiUrls.CREATE_MANDATES_BSE, ApiUrls.CREATE_MANDATES_NSE, ApiUrls.CREATE_MANDATES_MFU,
                ApiUrls.CREATE_MANDATE_URL, ApiUrls.NSE_MANDATE_URL, ApiUrls.BSE_MANDATE, ApiUrls.MFU_MANDATE,
                ApiUrls.MFU_MANDATE_CREATE_PATH, ApiUrls.bseMandateSubmitPath, ApiUrls.nseMandateSubmitPath);
        server.routes(h::status, ApiUrls.MANDATE_STATUS, ApiUrls.MFU_MANDATE_STATUS_PATH, ApiUrls.bseMandateFetchPath,
                ApiUrls.nseMandateFetchPath, ApiUrls.ACTIVATE_MANDATES_BSE);
        server.route(ApiUrls.UPLOAD_MANDATE, h::upload);
        server.routes(h::form, ApiUrls.MANDATE_FORM_URL, ApiUrls.BSE_MANDATE_FORM_URL, ApiUrls.NSE_MANDATE_FORM_URL,
                ApiUrls.mandatePdfPath);
        server.route(ApiUrls.CHECK_NACH_BANK, h::nachBank);
    }

    void accountTypes(Call c) {
        c.ok(List.of(obj("code", "SB", "accountType", "SB", "accType", "SB", "name", "Savings", "label", "Savings", "description", "Savings"),
                obj("code", "CA", "accountType", "CA", "accType", "CA", "name", "Current", "label", "Current", "description", "Current"),
                obj("code", "NRE", "accountType", "NRE", "accType", "NRE", "name", "NRE", "label", "NRE", "description", "NRE"),
                obj("code", "NRO", "accountType", "NRO", "accType", "NRO", "name", "NRO", "label", "NRO", "description", "NRO")));
    }

    /** The banks known to the exchanges: a plain list of bankCode, bankName. */
    void master(Call c) {
        c.ok(st.table("bankMaster"));
    }

    /** ifsc (or bankCode): the branch; an unknown code is refused. */
    void ifsc(Call c) {
        Map<String, Object> b = st.row("ifsc", "IFSC", c.any("ifsc", "ifscCode", "bankCode", "neftOrIfscCode").toUpperCase(Locale.ROOT));
        if (b == null) {
            c.refuse("Invalid IFSC code");
            return;
        }
        Map<String, Object> r = new LinkedHashMap<>(b);
        r.putAll(obj("bankName", s(b, "BANK"), "branchName", s(b, "BRANCH"), "bankAddr", s(b, "ADDRESS"), "city", s(b, "CITY"),
                "micrCode", s(b, "MICR"), "ifscCode", s(b, "IFSC")));
        c.ok(r);
    }

    /** The profile a request names by any of its ids or codes, if the session may see it. */
    Map<String, Object> profile(Call c, Map<String, Object> u) {
        for (String k : new String[] {"bseid", "nseid", "mfuid", "nseInvestid", "canid", "iinid", "uccid", "id", "profileId"}) {
            Map<String, Object> p = st.row("profiles", "id", c.any(k));
            if (p != null && st.visible(u).contains(st.user(s(p, "uid")))) return p;
        }
        for (String k : new String[] {"iinNo", "iin", "uccNumber", "canNumber", "nseUccCode"}) {
            Map<String, Object> p = st.row("profiles", "code", c.any(k));
            if (p != null && st.visible(u).contains(st.user(s(p, "uid")))) return p;
        }
        return null;
    }

    /**
     * A client's bank accounts (of the profile named, else of the client): data and banks the
     * rows, bankDetails too; with no client in view, the bank master as a plain list.
     */
    void banks(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = profile(c, u);
        Map<String, Object> client = p != null ? st.user(s(p, "uid")) : st.client(c, u);
        // bank/list: the NSE bank list names its profile (nseid) and reads the accounts as a plain
        // list; the add-bank form names none and reads the bank master
        boolean plain = c.path.equals(StubServer.key(ApiUrls.BANK_LIST)) && !c.has("id");
        if (client == null || plain && p == null) {
            c.ok(st.table("bankMaster"));
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> numbered = new LinkedHashMap<>();
        for (Map<String, Object> b : st.owned("banks", Set.of(s(client, "uid")))) {
            rows.add(st.bankRow(b));
            numbered.put("bank" + rows.size(), st.bankRow(b));
        }
        if (plain) {
            c.ok(rows);
            return;
        }
        Map<String, Object> r = p == null ? obj() : st.profileRow(p);
        r.putAll(obj("data", rows, "banks", rows, "bankDetails", rows, "bankList", numbered, "isSubmitted", !rows.isEmpty(), "image", ""));
        // the lumpsum form's (bank/list naming its account's exchange): BSE the account under data, NSE Invest a list of accounts
        boolean lumpsumForm = c.path.equals(StubServer.key(ApiUrls.BANK_LIST));
        if (lumpsumForm && c.has("hasBseCode")) r = obj("data", List.of(r));
        c.ok(lumpsumForm && c.has("hasNseInvestCode") ? List.of(r) : r);
    }

    /**
     * Adds bank accounts to the client (or the profile's holder): one in the body, or the list
     * "banks" of an onboarding step. IFSC must be known and the account number 9 to 18 digits; an
     * account already registered is refused, or updated by an onboarding step. The first becomes
     * the default. Answers the accounts and the next onboarding step.
     */
    void addBank(Call c) {
        if (c.method.equals("GET")) { // the broker's NSE bank step asks broker/bankDetails for the banks to pick from
            banks(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = profile(c, u);
        Map<String, Object> client = p != null ? st.user(s(p, "uid")) : st.client(c, u);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object b : c.list("banks")) items.add(Store.map(b));
        for (Object b : c.obj("banks").values()) items.add(Store.map(b)); // the add-bank form: "bank1" to "bank5"
        if (items.isEmpty()) items.add(c.parsed("bank") instanceof Map ? c.obj("bank") : new LinkedHashMap<>(c.params));
        boolean step = c.has("stepNo");
        if (client == null) {
            c.refuse("Please select the investor");
            return;
        }
        for (Map<String, Object> f : items) {
            String acc = first(f, "accountNo", "accNo", "accountNo1", "bankAccountNo").replaceAll("\\s", "");
            Map<String, Object> branch = st.row("ifsc", "IFSC",
                    first(f, "ifscCode", "ifsc", "neftOrIfscCode", "IFSC", "neftOrIfscCode1").toUpperCase(Locale.ROOT));
            String error = branch == null ? "Invalid IFSC code" : !acc.matches("\\d{9,18}") ? "Please enter a valid account number"
                    : !first(f, "confirmAccountNo").isEmpty() && !first(f, "confirmAccountNo").equals(acc)
                    ? "The account numbers do not match"
                    : !step && st.owned("banks", Set.of(s(client, "uid"))).stream().anyMatch(b -> s(b, "accountNo").equals(acc))
                    ? "This bank account is already registered" : null;
            if (error != null) {
                c.refuse(error);
                return;
            }
        }
        Map<String, Object> added = null;
        for (Map<String, Object> f : items) {
            String acc = first(f, "accountNo", "accNo", "accountNo1", "bankAccountNo").replaceAll("\\s", "");
            Map<String, Object> branch = st.row("ifsc", "IFSC",
                    first(f, "ifscCode", "ifsc", "neftOrIfscCode", "IFSC", "neftOrIfscCode1").toUpperCase(Locale.ROOT));
            List<Map<String, Object>> mine = st.owned("banks", Set.of(s(client, "uid")));
            Map<String, Object> b = mine.stream().filter(x -> s(x, "accountNo").equals(acc)).findFirst().orElse(null);
            if (b == null) {
                b = obj("id", st.newId(), "uid", s(client, "uid"), "accountNo", acc, "defaultBankFlag", mine.isEmpty() ? "Y" : "N");
                st.table("banks").add(b);
            }
            String type = first(f, "accType", "accountType", "accountType1");
            b.putAll(obj("bankName", s(branch, "BANK"), "bankCode", s(branch, "bankCode"), "accType", type.isEmpty() ? "SB" : type,
                    "ifscCode", s(branch, "IFSC"), "micrCode", s(branch, "MICR"), "branchName", s(branch, "BRANCH"), "bankAddr",
                    s(branch, "ADDRESS"), "cheque", first(f, "chequeName", "fileName", "filename")));
            if ("Y".equalsIgnoreCase(first(f, "defaultBankFlag", "defaultBank"))) {
                mine.forEach(x -> x.put("defaultBankFlag", "N"));
                b.put("defaultBankFlag", "Y");
            }
            added = b;
        }
        if (p != null && step) p.put("stepNo", String.valueOf((int) Math.max(num(p, "stepNo"), c.num("stepNo", 4) + 1)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.owned("banks", Set.of(s(client, "uid")))) rows.add(st.bankRow(x));
        c.json(obj("status", 0, "message", "Bank details saved", "result",
                obj("data", rows, "banks", rows, "bank", st.bankRow(added), "stepNo", p == null ? c.num("stepNo", 4) + 1
                : (int) num(p, "stepNo"), "bseid", p == null ? "" : s(p, "id")))); // the BSE wizard's FATCA step names its application by bseid
    }

    private static String first(Map<String, Object> f, String... keys) {
        for (String k : keys) {
            if (!s(f, k).trim().isEmpty()) return s(f, k).trim();
        }
        return "";
    }

    /**
     * A cheque (or signed form) image: stored as a document of the client; answers its file name.
     * The bank list's submit sends no file: each of its cheques names (image) one the client uploaded before.
     */
    void cheque(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = profile(c, u);
        Map<String, Object> client = p != null ? st.user(s(p, "uid")) : st.client(c, u);
        Map<String, Object> d = c.list("cheques").isEmpty() ? Documents.store(st, c, u, "Cheque") : null;
        for (Object x : c.list("cheques")) {
            d = st.row("documents", "fileName", s(Store.map(x), "image"));
            if (d == null || client == null || !s(d, "uid").equals(s(client, "uid"))) {
                c.refuse("Please choose a file to upload");
                return;
            }
        }
        if (d == null) return;
        if (p != null) p.put("chequeSubmitted", "1");
        c.ok(obj("filename", s(d, "fileName"), "fileName", s(d, "fileName"), "isSubmitted", true));
    }

    /** A mandate as the mandate lists read it. */
    Map<String, Object> row(Map<String, Object> m) {
        Map<String, Object> r = new LinkedHashMap<>(m);
        Map<String, Object> b = st.row("banks", "id", s(m, "bankId"));
        Map<String, Object> u = st.user(s(m, "uid"));
        Map<String, Object> p = st.row("profiles", "id", s(m, "profileId"));
        if (b != null) r.putAll(obj("bankName", s(b, "bankName"), "accountNo", s(b, "accountNo"), "accNo", s(b, "accountNo"),
                "accountType", s(b, "accType"), "ifscCode", s(b, "ifscCode"), "branchName", s(b, "branchName"), "bankCode",
                s(b, "bankCode")));
        String[] name = s(u, "name").split(" ");
        r.putAll(obj("UMRNo", s(m, "mandateId"), "mandateCode", s(m, "mandateId"), "uccMandateCode", s(m, "mandateId"),
                "nseUccMandateCode", s(m, "mandateId"), "iinMandateId", s(m, "mandateId"), "mandateAmount", num(m, "amount"), "startDate",
                s(m, "fromDate"), "endDate", s(m, "toDate"), "mandateFromDate", s(m, "fromDate"), "mandateToDate", s(m, "toDate"),
                "registrationDate", s(m, "createdAt"), "mandateStatus", s(m, "status"), "achMandateStatus", s(m, "status"),
                "investorName", s(u, "name"), "name", s(u, "name"), "primaryHolderFirstName", name[0], "primaryHolderLastName",
                name.length > 1 ? name[name.length - 1] : "", "primaryHolderMiddleName", ""));
        if (p != null) r.putAll(obj("uccNumber", s(p, "code"), "iinNumber", s(p, "code"), "nseUccCode", s(p, "code"), "canNumber",
                s(p, "code"), "exchange", Store.EXCHANGE_CODE.getOrDefault(s(p, "exchange"), "")));
        r.put("uniqueRefNo", s(m, "mandateId"));
        // NSE lists the process mode: E (e-mandate, approved online) or P (physical, signed form uploaded)
        if ("NSE".equals(s(m, "exchange"))) r.put("mandateType", s(m, "mandateType").endsWith("NACH") ? "E" : "P");
        // NSE's ACH status of an approved mandate reads ACCEPTED
        if ("NSE".equals(s(m, "exchange")) && "APPROVED".equals(s(m, "status"))) r.put("achMandateStatus", "ACCEPTED");
        // BSE lists the type: X (XSIP, signed form uploaded), N (NACH, approved online), ISP (ISIP)
        if ("BSE".equals(s(m, "exchange"))) r.put("mandateType", s(m, "mandateType").equals("NACH") ? "N" : s(m, "mandateType").equals("ISIP") ? "ISP" : "X");
        return r;
    }

    /**
     * Mandates of the clients in view (or of the profile named): filters status (all, or a
     * status), exchange; with a scheme context the approved ones only, with the scheme's SIP rules.
     */
    void list(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = profile(c, u);
        // the NSE list names its profile by the IIN it searches for
        Map<String, Object> searched = st.row("profiles", "code", c.any("searchFor"));
        if (p == null && searched != null && st.visible(u).contains(st.user(s(searched, "uid")))) p = searched;
        Set<String> uids = p != null ? Set.of(s(p, "uid")) : Store.uids(st.scope(c, u));
        String status = c.any("status");
        String ex = Store.exchange(c.any("exchange"));
        // a purchase's payment date (paymentDate) takes the mandates approved and running on it
        String on = c.any("paymentDate");
        boolean approvedOnly = c.has("schid") || c.has("schemeGroupId") || c.path.startsWith("mandate/banks") || !on.isEmpty();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : st.owned("mandates", uids)) {
            if (p != null && !s(p, "id").equals(s(m, "profileId"))) continue;
            if (!ex.isEmpty() && !ex.equals(s(m, "exchange")) || approvedOnly && !"APPROVED".equals(s(m, "status"))) continue;
            if (!on.isEmpty() && (s(m, "fromDate").compareTo(on) > 0 || !s(m, "toDate").isEmpty() && s(m, "toDate").compareTo(on) < 0)) continue;
            if (!status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(s(m, "status"))) continue;
            rows.add(row(m));
        }
        Map<String, Object> sc = st.scheme(c.any("schid"));
        if (sc == null) {
            for (Map<String, Object> x : st.table("schemes")) {
                if (c.any("schemeGroupId").equals(s(x, "schemeGroupId"))) sc = x;
            }
        }
        Map<String, Object> r = sc == null ? new LinkedHashMap<>() : Schemes.rules(sc);
        r.putAll(obj("data", rows, "mandates", rows, "totalCount", rows.size()));
        c.ok(r);
    }

    /**
     * Creates a mandate (a GET lists them) on a registered account of a profile (active, or an
     * application onboarding): amount 500 to 1 crore,
     * end date after the start. A NACH (N, E) mandate is approved through its link; an X/ISIP
     * one waits for its signed form.
     */
    void create(Call c) {
        if (c.method.equals("GET") && c.has("appid") && c.has("type")) { // Manage profiles: the client's profiles with their mandate links
            Onboarding.profileLinks(st, c);
            return;
        }
        if (c.method.equals("GET")) {
            list(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> signed = c.has("fileName") ? st.row("mandates", "mandateId", c.any("uniqueRefNo")) : null;
        if (signed != null && st.visible(u).contains(st.user(s(signed, "uid")))) { // NSE: the uploaded signed form of a mandate
            signed.put("status", "SUBMITTED");
            signed.put("form", c.any("fileName"));
            c.json(obj("status", 0, "message", "Submitted", "result", "The signed mandate has been submitted"));
            return;
        }
        Map<String, Object> p = profile(c, u);
        Map<String, Object> client = p != null ? st.user(s(p, "uid")) : st.client(c, u);
        if (p == null && client != null) {
            String ex = c.path.toLowerCase(Locale.ROOT).contains("mfu") ? "MFU" : c.path.toLowerCase(Locale.ROOT).contains("nse") ? "NSE"
                    : "BSE";
            for (Map<String, Object> x : st.owned("profiles", Set.of(s(client, "uid")))) {
                if (ex.equals(s(x, "exchange")) && "Active".equals(s(x, "status"))) p = x;
            }
        }
        String acc = c.any("accountNo", "accNo", "bankAccountNo");
        Map<String, Object> bank = null;
        if (client != null) {
            for (Map<String, Object> b : st.owned("banks", Set.of(s(client, "uid")))) {
                if (s(b, "accountNo").equals(acc) || acc.isEmpty() && "Y".equals(s(b, "defaultBankFlag"))) bank = b;
            }
        }
        double amount = Store.num(c.params, c.has("mandateAmount") ? "mandateAmount" : "amount");
        String from = Orders.iso(c.any("startDate", "fromDate"));
        String to = Orders.iso(c.any("endDate", "toDate"));
        if (from.isEmpty()) from = LocalDate.now().toString();
        if (to.isEmpty() || "Y".equals(c.any("perpetualFlag"))) to = "2099-12-31";
        // a pending profile's mandate is registered as a step of its onboarding
        if (p == null) {
            c.refuse("No investment profile for this investor");
        } else if (bank == null) {
            c.refuse("This bank account is not registered with the profile");
        } else if (amount < 500 || amount > 10000000) {
            c.refuse("The mandate amount must be between Rs. 500 and Rs. 1,00,00,000");
        } else if (to.compareTo(from) <= 0) {
            c.refuse("The end date must be after the start date");
        } else {
            String type = c.any("mandateType").toUpperCase(Locale.ROOT);
            boolean nach = type.startsWith("N") || type.startsWith("E") || "E".equals(c.any("processModeMandate"));
            String id = st.newId();
            Map<String, Object> m = obj("id", id, "uid", s(p, "uid"), "profileId", s(p, "id"), "exchange", s(p, "exchange"), "mandateId",
                    s(p, "exchange") + "M" + id, "bankId", s(bank, "id"), "amount", amount, "fromDate", from.substring(0, 10), "toDate",
                    to.substring(0, 10), "status", "PENDING", "mandateType", nach ? "NACH" : s(p, "exchange").equals("MFU") ? "ISIP"
                    : "XSIP", "createdAt", LocalDate.now().toString());
            st.table("mandates").add(m);
            Map<String, Object> r = row(m);
            r.put("ResponseString", link(u, m));
            r.put("fileName", "mandate_" + id + ".pdf");
            r.put("email", s(client, "email")); // where NSE sends the approval link
            r.put("BSEResponse", s(m, "mandateId"));
            c.json(obj("status", 0, "message", "Mandate " + s(m, "mandateId") + " created", "result", r));
        }
    }

    private String link(Map<String, Object> u, Map<String, Object> m) {
        return "https://" + s(u, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.MANDATE_STATUS + "?id=" + s(m, "id") + "&approve=1";
    }

    private Map<String, Object> mandate(Call c, Map<String, Object> u) {
        for (String k : new String[] {"id", "mandateId", "uccMandateCode", "UMRNo", "iinMandateId", "mandateCode"}) {
            Map<String, Object> m = st.row("mandates", "id", c.any(k));
            if (m == null) m = st.row("mandates", "mandateId", c.any(k));
            if (m != null && (u == null || st.visible(u).contains(st.user(s(m, "uid"))))) return m;
        }
        return null;
    }

    /**
     * A mandate's status (id or code). Its link, opened (approve), approves a NACH mandate as the
     * bank would; a mandate whose signed form was uploaded is approved when checked.
     */
    void status(Call c) {
        if (c.has("view")) { // an approved mandate's status page (its status check opens it): the mandate as registered
            Map<String, Object> m = mandate(c, null);
            Map<String, Object> r = m == null ? Map.of() : row(m);
            c.bytes(200, "text/html; charset=utf-8", (m == null ? "<html><body><h2>No such mandate</h2></body></html>" : "<html><body><h2>Mandate "
                    + s(m, "mandateId") + " is " + s(m, "status") + "</h2><p>" + s(r, "investorName") + ", " + s(r, "bankName") + " A/c "
                    + s(r, "accountNo") + "</p><p>Up to Rs. " + Math.round(num(m, "amount")) + " from " + s(m, "fromDate") + " to "
                    + s(m, "toDate") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (c.has("approve")) {
            Map<String, Object> m = mandate(c, null);
            if (m != null) m.put("status", "APPROVED");
            c.bytes(200, "text/html; charset=utf-8",
                    ("<html><body><h2>" + (m == null ? "No such mandate" : "Mandate " + s(m, "mandateId") + " approved")
                    + "</h2></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (c.has("mfuid")) { // the MFU mandate form reads the profile's accounts here
            banks(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> m = mandate(c, u);
        if (m == null) {
            c.refuse("No such mandate");
            return;
        }
        if ("SUBMITTED".equals(s(m, "status"))) m.put("status", "APPROVED");
        Map<String, Object> r = row(m);
        // not yet approved: its approval link; approved: the page of its status
        r.put("ResponseString", "APPROVED".equals(s(m, "status")) ? link(u, m).replace("&approve=1", "&view=1") : link(u, m));
        c.ok(r);
    }

    /** The signed mandate form (an image or PDF, mandate id in the query or form): the mandate waits for approval. */
    void upload(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (c.has("fileHandle")) { // BSE: the signed form's image first; the mandate then names the file kept (fileName)
            Map<String, Object> d = Documents.store(st, c, u, "Signed mandate");
            if (d != null) c.json(obj("status", 0, "message", "File uploaded", "result", obj("filename", s(d, "fileName"))));
            return;
        }
        Map<String, Object> m = mandate(c, u);
        if (m == null) {
            c.refuse("No such mandate");
            return;
        }
        boolean kept = c.files.isEmpty() && c.has("fileName");
        Map<String, Object> d = kept ? st.row("documents", "fileName", c.any("fileName")) : Documents.store(st, c, u, "Mandate " + s(m, "mandateId"));
        if (d == null && kept) c.refuse("Please upload the signed mandate");
        if (d == null) return;
        m.put("status", "SUBMITTED");
        m.put("form", s(d, "fileName"));
        c.json(obj("status", 0, "message", "The signed mandate has been submitted", "result", row(m)));
    }

    /** The mandate form to sign, as a PDF. */
    void form(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> m = mandate(c, u);
        if (m == null) {
            String f = c.any("fileName");
            m = f.matches("mandate_\\d+\\.pdf") ? st.row("mandates", "id", f.replaceAll("\\D", "")) : null;
        }
        if (m == null || !st.visible(u).contains(st.user(s(m, "uid")))) {
            c.refuse("No such mandate");
            return;
        }
        Map<String, Object> r = row(m);
        c.bytes(200, "application/pdf",
                Documents.pdf("Mandate form " + s(m, "mandateId"),
                List.of("Investor: " + s(r, "investorName"), "Bank: " + s(r, "bankName") + " A/c " + s(r, "accountNo") + " IFSC "
                + s(r, "ifscCode"), "Amount up to Rs. " + num(m, "amount"), "From " + s(m, "fromDate") + " to " + s(m, "toDate"),
                "Signature: ____________________")));
    }

    /** Whether the bank (bankCode or IFSC) takes NACH mandates. */
    void nachBank(Call c) {
        Map<String, Object> b = st.row("bankMaster", "bankCode", c.any("bankCode"));
        Map<String, Object> branch = st.row("ifsc", "IFSC", c.any("ifsc", "ifscCode", "neftOrIfscCode"));
        if (b == null && branch != null) b = st.row("bankMaster", "bankCode", s(branch, "bankCode"));
        c.ok(obj("nach", b != null && "1".equals(s(b, "nach")), "isNach", b != null && "1".equals(s(b, "nach"))));
    }
}
