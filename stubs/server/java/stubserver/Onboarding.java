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
 * Stand-in server: investor onboarding on the exchanges (BSE UCC, NSE IIN, NSE invest, MFU CAN)
 * and the investment profiles. An application is a pending profile of the client: each step the
 * wizards post (details, holders and address, FATCA, nominees, bank, documents) is checked (PAN,
 * e-mail, mobile, dates, nominee shares) and kept, moving its step on; a GET answers all it holds.
 * Creating the account checks that it is complete and makes the profile active with its code.
 * Also the profile lists and statuses, countries and states, and the exchange web pages.
 */
final class Onboarding {
    private final Store st;

    private Onboarding(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Onboarding h = new Onboarding(server.data());
        server.routes(h::application, ApiUrls.ONBOARDING_DETAILS,
                ApiUrls.bseDetailsPath, ApiUrls.BSE_CLIENT_DETAILS, ApiUrls.CLIENT_DETAILS, ApiUrls.BROKER_CLIENT_DETAILS,
                ApiUrls.HOLDER_DETAILS, ApiUrls.HOLDER_DETAILS_BROKER, ApiUrls.CANID_PATH, ApiUrls.INVESTOR_DETAIL_PATH,
                ApiUrls.MFU_DETAILS, ApiUrls.canDetails, ApiUrls.iinDetails, ApiUrls.brokerIinDetails, ApiUrls.nseIdPath,
                ApiUrls.UCC_DETAILS, ApiUrls.BROKER_UCC_DATA, ApiUrls.GET_CLIENT_INFO_API, ApiUrls.INVESTOR_PATH,
                ApiUrls.RT_GET_IIN_DETAILS, ApiUrls.SAVE_ONBOARDING_DETAILS, ApiUrls.saveOnboardingStep, ApiUrls.saveBrokerOnboardingStep,
                ApiUrls.mfuSaveDetails, ApiUrls.mfuSaveDetailsAlt, ApiUrls.canIdPath, ApiUrls.defaultPath, ApiUrls.saveUrlPath,
                ApiUrls.fatcaSavePath, ApiUrls.saveFatcaUrl, ApiUrls.SAVE_FATCA, ApiUrls.BSE_FATCA, ApiUrls.NSE_FATCA,
                ApiUrls.NOMINEE_DETAILS, ApiUrls.BROKER_NOMINEE_DETAILS, ApiUrls.nomineeBsePath, ApiUrls.nomineeSubmitPath,
                ApiUrls.BSE_ONBOARDING, ApiUrls.NSE_ONBOARDING, ApiUrls.MFU_ONBOARDING, ApiUrls.MFU_ONBOARDING_BROKER,
                ApiUrls.MFU_ONBOARDING_CLIENT, ApiUrls.BROKER_BSE_ONBOARDING, ApiUrls.BROKER_NSE_ONBOARDING_GET_DATA_BY_USER,
                ApiUrls.FATCA_HOLDERS, ApiUrls.BSE_CREATION_PATH, ApiUrls.UCC_PATH, ApiUrls.nsePanPath,
                ApiUrls.GET_NOMINEE_AUTH_DATA, ApiUrls.GET_CHECK_NSE_FATCA_API);
        server.routes(h::create, ApiUrls.BSE_CREATE_UCC_API, ApiUrls.POST_CREATE_IIN_API, ApiUrls.mfuCreateCanApiClient,
                ApiUrls.POST_SUBMIT_DOCS_API, ApiUrls.BSE_DOC_SUBMIT_API, ApiUrls.NSE_DOC_SUBMIT_API, ApiUrls.MFU_DOC_SUBMIT_API,
                ApiUrls.BSE_BROKER_DOC_SUBMIT_API, ApiUrls.NSE_BROKER_DOC_SUBMIT_API, ApiUrls.MFU_BROKER_DOC_SUBMIT_API,
                ApiUrls.BSE_CLIENT_PATH, ApiUrls.NSE_CLIENT_PATH, ApiUrls.MFU_CLIENT_PATH, ApiUrls.BSE_BROKER_PATH,
                ApiUrls.NSE_BROKER_PATH, ApiUrls.MFU_BROKER_PATH, ApiUrls.BSE_DOCS_PATH, ApiUrls.NSE_DOCS_PATH);
        server.routes(h::nomineeAuth, ApiUrls.nomineeAuthPath, ApiUrls.nseInvestPath, ApiUrls.nseInvestBrokerPath);
        server.routes(h::profiles, ApiUrls.INVESTOR_PROFILES, ApiUrls.INVESTOR_PROFILES_NSE, ApiUrls.INVESTOR_PROFILE_LIST,
                ApiUrls.PROFILE_LIST, ApiUrls.IIN_STATUS, ApiUrls.PENDING_STATUS, ApiUrls.NSE_STATUS, ApiUrls.NSE_STATUS_BROKER,
                ApiUrls.GET_UCC_LIST, ApiUrls.GET_BSE_BROKER_PROFILE_API, ApiUrls.MFU_PENDING_ONBOARD_LIST,
                ApiUrls.RT_GET_SCHEME_LIST_FOR_ONBOARDING_BSE, ApiUrls.RT_GET_SCHEME_LIST_FOR_ONBOARDING_NSE,
                ApiUrls.GET_IIN_BY_APP_ID_API, ApiUrls.SEARCH_CLIENTS, ApiUrls.SEARCH_CLIENTS_NSE, ApiUrls.canIdUrl);
        server.routes(h::route, ApiUrls.ONBOARDING_ROUTE, ApiUrls.ONBOARDING_SIMPLE, ApiUrls.ONBOARDING_STEP, ApiUrls.BASE_INVESTOR_ROUTE,
                ApiUrls.ONBOARDING_STATUS, ApiUrls.BSE_ONBOARDING_STATUS, ApiUrls.NSE_ONBOARDING_STATUS, ApiUrls.INITIATE_ONBOARDING_PATH);
        server.routes(h::appId, ApiUrls.APP_ID_URL, ApiUrls.APP_ID_STATUS, ApiUrls.INVESTOR_APP_ID,
                ApiUrls.INVESTOR_PROFILE);
        server.routes(h::appStatus, ApiUrls.appStatus);
        server.routes(h::investors, ApiUrls.BASE_INVESTOR);
        server.routes(h::countries, ApiUrls.COUNTRY_LIST, ApiUrls.COUNTRY_LIST_BROKER, ApiUrls.BROKER_COUNTRY_LIST,
                ApiUrls.countryListOne, ApiUrls.countryListTwo, ApiUrls.countryListThree, ApiUrls.FATCA_COUNTRIES, ApiUrls.nomineeListPath,
                ApiUrls.onboardingDataPath); // the BSE FATCA step's countries of birth and tax residence
        server.routes(h::states, ApiUrls.STATE_LIST, ApiUrls.nomineePath, ApiUrls.brokerNomineePath, ApiUrls.brokerKycPath,
                ApiUrls.selectedUserPath); // the NSE KYC details step's states: the broker's path, and the investor's
        server.routes(h::page, ApiUrls.ONBOARDING_END_POINT, ApiUrls.ONBOARDING_REDIRECT_PATH, ApiUrls.RT_ONBOARDING_WEB_ENDPOINT,
                ApiUrls.WEB_PORTAL_PATH, ApiUrls.PORTAL_ENDPOINT, ApiUrls.ONLINE_PURCHASE_PATH, ApiUrls.IIN_APP_COMMON_PATH,
                ApiUrls.IIN_REDIRECT_PATH, ApiUrls.viewUccPath,
                ApiUrls.UCC_URL_PREFIX, ApiUrls.MFU_CAN_PAYMENT_URL, ApiUrls.bseProfilePath, ApiUrls.nseProfilePath,
                ApiUrls.nse2ProfilePath, ApiUrls.sensitivePath, ApiUrls.BROKER_EXCHANGE_REGISTRATION_END,
                ApiUrls.BROKER_KYC_PATH + "2"); // the MFU onboarding's KYC page (broker/kyc2?canid); broker/kyc is the states' path
        // the NSE onboarding's profile step, the broker's and the investor's (ONBOARDING_URL, whose page is CLIENT_ONBOARDING_URL)
        server.routes(h::brokerOnboarding, ApiUrls.BROKER_ONBOARDING_URL, ApiUrls.ONBOARDING_URL);
        server.route(ApiUrls.brokerUserPath, h::countries); // the broker's NSE FATCA step: the countries of birth
        // the web app's KYC update forms (AppUtils.openKycUpdateForm, by exchange)
        server.routes(h::page, "client/manageProfiles/kycUpdateForm", "client/bseManageProfiles/kycUpdateForm",
                "client/mfuManageProfiles/kycUpdateForm");
    }

    // ---- the application ----

    private static final String[] ID_KEYS = {"uccid", "iinid", "canid", "nseid", "bseid", "nseInvestid", "mfuid", "onboardingId",
            "clientId", "profileId", "id", "mIInid"};

    /** BSE, NSE, NSE2 or MFU, from the request's exchange or its path. */
    static String exchange(Call c) {
        String ex = Store.exchange(c.any("exchange"));
        if (!ex.isEmpty()) return ex;
        String p = c.path.toLowerCase(Locale.ROOT);
        if (p.contains("mfu") || p.contains("can") || p.startsWith("holder/")) return "MFU"; // holder/details: the MFU KRA step's holders
        if (p.contains("nseinvest") || c.has("nseInvestid")) return "NSE2";
        if (p.contains("nse") || p.contains("iin") || c.has("iinid") || c.has("nseid")) return "NSE";
        if (p.startsWith("broker/onboarding") || p.startsWith("client/onboarding")) return "NSE"; // the NSE onboarding's profile step
        return "BSE";
    }

    /**
     * The application a request is about: named by one of its ids or its app id, else the
     * client's pending one on the exchange; a save without one starts it (when may start).
     */
    Map<String, Object> application(Call c, Map<String, Object> u, boolean start) {
        for (String k : ID_KEYS) {
            Map<String, Object> p = st.row("profiles", "id", c.any(k));
            if (p != null && st.visible(u).contains(st.user(s(p, "uid")))) return p;
        }
        Map<String, Object> byUcc = st.row("profiles", "code", c.any("ucc")); // the nomination's save names its account by UCC
        if (byUcc != null && st.visible(u).contains(st.user(s(byUcc, "uid")))) return byUcc;
        Map<String, Object> client = st.client(c, u);
        if (client == null) {
            for (Map<String, Object> x : st.visible(u)) {
                if (s(x, "appid").equals(c.any("appid")) || s(x, "pan").equalsIgnoreCase(c.any("firstHolderPAN", "pan"))) client = x;
            }
        }
        if (client == null) return null;
        String ex = exchange(c);
        Map<String, Object> any = null;
        for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
            if (!ex.equals(s(p, "exchange"))) continue;
            if (!"Active".equals(s(p, "status"))) return p;
            any = p;
        }
        if (!start) return any;
        // an MFU application has no mode of holding until its holders step saves one (that step locks a mode on file)
        Map<String, Object> p = obj("id", st.newId(), "uid", s(client, "uid"), "exchange", ex, "code", "", "holdingCode", ex.equals("MFU") ? "" : "SI",
                "holdingNature", "Single", "taxStatusCode", "01", "taxStatusDescription", "Individual", "status", "Pending", "stepNo",
                "1", "createdAt", Store.today(), "holders", new ArrayList<>(List.of(s(client, "uid"))), "arnid", "701", "kycStatus",
                kyc(s(client, "pan")), "form", new LinkedHashMap<>());
        st.table("profiles").add(p);
        return p;
    }

    private String kyc(String pan) {
        Map<String, Object> k = st.row("kyc", "pan", pan);
        return k == null ? "Not Available" : s(k, "status");
    }

    /** All the application holds: the profile row, the fields saved at each step, holders, banks, nominees. */
    Map<String, Object> row(Map<String, Object> p) {
        Map<String, Object> r = st.profileRow(p);
        Map<String, Object> form = Store.map(p.get("form"));
        r.putAll(form);
        r.remove("form");
        // a date of birth a step saved (the wizard's "1992-11-08"), in the ISO date-time the profile's readers parse (NomineeAuthBse)
        String dob = Orders.iso(s(form, "dob"));
        if (dob.matches("\\d{4}-\\d{2}-\\d{2}")) r.put("dob", Store.isoDob(dob));
        Map<String, Object> u = st.user(s(p, "uid"));
        r.putAll(obj("appid", s(u, "appid"), "investorName", s(u, "name"), "mobileNo", s(u, "phone"), "address1", s(u, "address1"),
                "city", s(u, "city"), "state", s(u, "state"), "pincode", s(u, "pin"), "stepNo", s(p, "stepNo"), "setpNo", s(p, "stepNo"),
                "mKycStatus", s(p, "kycStatus"), "Kyc_Status", s(p, "kycStatus"), "isLead", "Active".equals(s(p, "status")) ? 0 : 1,
                "fatcaReg", form.containsKey("countryOfBirth") || "Active".equals(s(p, "status")) ? "Y" : "N"));
        for (String k : new String[] {"address1", "city", "state", "pincode"}) { // the address an application saved, over the client's
            if (!s(form, k).isEmpty()) r.put(k, form.get(k));
        }
        String typed = s(form, "mobileNo").isEmpty() ? s(form, "mobile") : s(form, "mobileNo"); // BSE's details step saves "mobile"
        if (!typed.isEmpty()) { // the mobile the details step saved, over the client's
            r.put("mobileNo", typed);
            r.put("mobile", typed);
        }
        Map<String, Object> holders = new LinkedHashMap<>();
        List<Object> hs = Json.cast(p.getOrDefault("holders", List.of()));
        String[] keys = {"investor", "JH1", "JH2"};
        for (int k = 0; k < hs.size() && k < 3; k++) {
            Map<String, Object> h = st.user(String.valueOf(hs.get(k)));
            Map<String, Object> holder = obj("name", s(h, "name"), "pan", s(h, "pan"), "dob", s(h, "dob"), "email", s(h, "email"), "mobile", s(h, "phone"),
                    "fatcaType", form.containsKey("countryOfBirth") ? "Y" : "N", "fatcaReg", form.containsKey("countryOfBirth") ? "Y"
                    : "N", "KRAAddressType", "1", "taxRecords", List.of());
            // the MFU KRA step's details: the holder's KRA record (by PAN), then what the step saved for him
            Map<String, Object> kra = st.row("kra", "pan", s(h, "pan"));
            if (kra != null) kra.forEach((f, v) -> { if (!f.equals("pan")) holder.put(f, v); });
            // no KRA record (Meera's): a resident individual's countries, the lists' first occupation and income slab, for the step to change
            else holder.putAll(obj("birthCountry", "IN", "citizenship", "IN", "nationality", "IN", "occupation", "01", "grossIncome", "31", "pep", "NA"));
            for (Object x : Json.<List<Object>>cast(form.getOrDefault("fatcaArray", List.of()))) {
                Map<String, Object> saved = Store.map(x);
                if (s(saved, "pan").equalsIgnoreCase(s(h, "pan"))) holder.putAll(saved);
            }
            holders.put(keys[k], holder);
        }
        r.put("holders", holders);
        r.put("holderList", new ArrayList<>(holders.values()));
        r.put("CanDetailsInfo", obj("holderList", new ArrayList<>(holders.values())));
        List<Map<String, Object>> nominees = new ArrayList<>();
        for (Map<String, Object> n : st.nominees(p)) {
            Map<String, Object> x = new LinkedHashMap<>(n);
            x.putAll(obj("name", s(n, "nomineeName"), "relationship", s(n, "relation"), "share", s(n, "percentage")));
            nominees.add(x);
        }
        r.put("nominees", nominees);
        // an active account with no nomination made (nor opted out of) is asked to update it
        r.put("nomineeUpdateRequired", "Active".equals(s(p, "status")) && nominees.isEmpty() && !"1".equals(s(p, "nominationDone"))
                && !"Y".equalsIgnoreCase(s(form, "nomOptFlag")) ? "Y" : "N");
        for (int k = 0; k < nominees.size(); k++) {
            Map<String, Object> n = nominees.get(k);
            r.put("nominee" + (k + 1) + "Name", s(n, "nomineeName"));
            r.put("nominee" + (k + 1) + "Relation", s(n, "relation"));
            r.put("nominee" + (k + 1) + "Percent", s(n, "percentage"));
            r.put("nominee" + (k + 1) + "Dob", s(n, "dob"));
        }
        r.put("documents", st.owned("documents", Set.of(s(p, "uid"))));
        r.put("data",
                List.of(obj("appid", s(u, "appid"), "stepNo", s(p, "stepNo"), "uid", s(p, "uid"), "name", s(u, "name"), "pan",
                s(u, "pan"))));
        return r;
    }

    private static final Set<String> NOT_FIELDS = Set.of("selectedUser", "investorUid", "uid", "levelNo", "componentName", "refreshKey",
            "domain");

    /** What is wrong with the step's fields, or null: PANs, e-mails, mobiles, dates, nominee shares. */
    static String check(Map<String, Object> f) {
        double share = 0;
        boolean nominee = false;
        for (Map.Entry<String, Object> e : f.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT);
            String v = e.getValue() instanceof String ? ((String) e.getValue()).trim() : "";
            if (v.isEmpty()) continue;
            if (k.endsWith("pan") || k.endsWith("panno") || k.equals("firstholderpan")) {
                if (!v.toUpperCase(Locale.ROOT).matches("[A-Z]{5}[0-9]{4}[A-Z]")) return "Please enter a valid PAN (" + e.getKey() + ")";
            } else if (k.endsWith("email") && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return "Please enter a valid e-mail address";
            } else if ((k.endsWith("mobile") || k.endsWith("mobileno")) && !v.replaceAll("\\D", "").matches("\\d{10,12}")) {
                return "Please enter a valid mobile number";
            } else if (k.endsWith("dob") && v.matches("\\d{4}-\\d{2}-\\d{2}.*")
                    && v.substring(0, 10).compareTo(LocalDate.now().toString()) > 0) {
                return "The date of birth cannot be in the future";
            } else if (k.matches("nominee\\dpercent|percentage")) {
                share += num(f, e.getKey());
                nominee = true;
            }
        }
        return nominee && Math.abs(share - 100) > 0.01 ? "The nominees' shares must add up to 100%" : null;
    }

    /**
     * GET: the application (or the client's profile) with all it holds. POST: keeps the step's
     * fields (nominees and banks into their tables), moves its step on and answers the same.
     */
    void application(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        boolean save = !c.method.equals("GET");
        if (!save && c.has("levelNo") && c.path.equals(StubServer.key(ApiUrls.investorUrl))) {
            // the FD form's investors (investorUrl shares this path): those in the user's view
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : st.visible(u)) {
                if (!s(v, "pan").isEmpty()) rows.add(obj("uid", s(v, "uid"), "name", s(v, "name"), "pan", s(v, "pan"), "levelNo",
                        s(v, "levelNo")));
            }
            c.ok(rows);
            return;
        }
        if (save && c.has("nominationAuthMode")) {
            Map<String, Object> p = application(c, u, false);
            // a nomination names at least one nominee, now or on file
            if ("Y".equals(c.str("nominationOpt")) && c.str("nominee1Name").isBlank()
                    && (p == null || st.owned("nominees", Set.of(s(p, "uid"))).isEmpty())) {
                String msg = "Please add a nominee or opt out of nomination"; // the nominee update reads the refusal's "error"
                c.json(obj("status", -1, "message", msg, "error", msg));
                return;
            }
            if (p != null && c.has("nominationOpt")) { // the nomination made (or opted out of), kept before it goes to the holders
                Store.map(p.computeIfAbsent("form", k -> new LinkedHashMap<>())).put("nomOptFlag", "N".equals(c.str("nominationOpt")) ? "Y" : "N");
                p.put("nominationDone", "1");
                // the nominees named replace the account's own (the client's on file stay, for his other accounts)
                if (!c.str("nominee1Name").isBlank()) st.table("nominees").removeIf(n -> s(n, "uid").equals(s(p, "uid")) && s(n, "profileId").equals(s(p, "id")));
                for (int k = 1; k <= 3 && !c.str("nominee" + k + "Name").isBlank(); k++) {
                    st.table("nominees").add(obj("id", st.newId(), "uid", s(p, "uid"), "profileId", s(p, "id"), "nomineeName", c.str("nominee" + k + "Name"), "relation",
                            c.str("nominee" + k + "Relation"), "percentage", c.num("nominee" + k + "Percent", 0), "dob", c.str("nominee" + k + "Dob"),
                            "nomineePan", c.str("nominee" + k + "PAN")));
                }
            }
            if (!c.has("stepNo")) { // the wizard's nominee step (stepNo 3) is kept as a step below
                nomineeAuth(c); // the holders' nomination declaration, sent for their authentication
                return;
            }
        }
        Map<String, Object> p = application(c, u, save);
        if (p == null) {
            Map<String, Object> client = st.client(c, u);
            if (client == null) {
                c.refuse("Please select the investor");
                return;
            }
            Map<String, Object> r = st.clientRow(client);
            r.putAll(obj("stepNo", "0", "investorName", s(client, "name"), "firstHolderPAN", s(client, "pan"), "mobileNo",
                    s(client, "phone"), "data", List.of(), "holders",
                    obj("investor", obj("name", s(client, "name"), "pan", s(client, "pan")))));
            c.ok(r);
            return;
        }
        if (save) {
            Map<String, Object> f = new LinkedHashMap<>(c.params);
            NOT_FIELDS.forEach(f::remove);
            String error = check(f);
            List<Object> nominees = new ArrayList<>(c.list("nominees"));
            nominees.addAll(c.obj("nominees").values()); // NSE's step names them as an object: nominee1, nominee2...
            for (Object n : nominees) { // each nominee's details; their shares together make 100 (below)
                Map<String, Object> m = new LinkedHashMap<>(Store.map(n));
                m.remove("percentage");
                error = error == null ? check(m) : error;
            }
            // the bank step's accounts ("banks": bank1... on BSE and NSE, a list on MFU): a known IFSC, 9 to 18 digits
            List<Map<String, Object>> banks = new ArrayList<>();
            for (Object b : c.list("banks")) banks.add(Store.map(b));
            for (Object b : c.obj("banks").values()) banks.add(Store.map(b));
            for (Map<String, Object> b : banks) {
                if (error == null && st.row("ifsc", "IFSC", bankField(b, "ifscCode", "neftOrIfscCode").toUpperCase(Locale.ROOT)) == null) {
                    error = "Invalid IFSC code";
                }
                if (error == null && !bankField(b, "accountNo", "accNo").matches("\\d{9,18}")) error = "Please enter a valid account number";
            }
            // the broker's BSE wizard ends with its FATCA (saveFatca, no step number): BSE creates the UCC then
            boolean last = c.path.equals(StubServer.key(ApiUrls.saveFatcaPath)) && "BSE".equals(s(p, "exchange")) && !c.has("stepNo")
                    && !"Active".equals(s(p, "status"));
            if (error == null && last) error = incomplete(p, st.user(s(p, "uid")));
            if (error != null) {
                c.refuse(error);
                return;
            }
            // MFU's nominee step flags opting out N (or X) and nominees Y: any flag it sends makes the nomination
            if (!nominees.isEmpty() || "Y".equalsIgnoreCase(c.any("nomOptFlag", "nominationOpt")) || "MFU".equals(s(p, "exchange")) && c.has("nomOptFlag")) {
                double total = 0;
                for (Object n : nominees) total += num(Store.map(n), "percentage") + num(Store.map(n), "nomineePercent") + num(Store.map(n), "percent");
                if (!nominees.isEmpty() && Math.abs(total - 100) > 0.01 && total > 0) {
                    c.refuse("The nominees' shares must add up to 100%");
                    return;
                }
                // the nominees listed (or none, opting out) replace the account's own; those named as nominee1... fields are kept above
                if (c.str("nominee1Name").isBlank()) st.table("nominees").removeIf(n -> s(n, "uid").equals(s(p, "uid")) && s(n, "profileId").equals(s(p, "id")));
                for (Object n : nominees) {
                    Map<String, Object> m = new LinkedHashMap<>(Store.map(n));
                    m.put("id", st.newId());
                    m.put("uid", s(p, "uid"));
                    m.put("profileId", s(p, "id"));
                    if (!m.containsKey("nomineeName")) m.put("nomineeName", s(m, "name"));
                    if (!m.containsKey("percentage")) m.put("percentage", num(m, "nomineePercent") + num(m, "percent"));
                    st.table("nominees").add(m);
                }
                p.put("nominationDone", "1");
            }
            f.remove("nominees");
            f.remove("banks");
            for (Map<String, Object> b : banks) { // kept as the holder's accounts, the one saved last his default
                Map<String, Object> branch = st.row("ifsc", "IFSC", bankField(b, "ifscCode", "neftOrIfscCode").toUpperCase(Locale.ROOT));
                String acc = bankField(b, "accountNo", "accNo");
                List<Map<String, Object>> mine = st.owned("banks", Set.of(s(p, "uid")));
                mine.forEach(x -> x.put("defaultBankFlag", "N"));
                st.table("banks").removeIf(x -> s(x, "uid").equals(s(p, "uid")) && s(x, "accountNo").equals(acc));
                String type = bankField(b, "accountType", "accType");
                st.table("banks").add(obj("id", st.newId(), "uid", s(p, "uid"), "accountNo", acc, "defaultBankFlag", "Y", "bankName",
                        s(branch, "BANK"), "bankCode", s(branch, "bankCode"), "accType", type.isEmpty() ? "SB" : type, "ifscCode",
                        s(branch, "IFSC"), "micrCode", s(branch, "MICR"), "branchName", s(branch, "BRANCH"), "bankAddr", s(branch, "ADDRESS")));
            }
            Map<String, Object> form = Store.map(p.computeIfAbsent("form", k -> new LinkedHashMap<>()));
            form.putAll(f);
            for (String k : new String[] {"holdingCode", "taxStatusCode"}) {
                if (c.has(k)) p.put(k, c.str(k));
            }
            if (c.has("stepNo")) p.put("stepNo", String.valueOf((int) Math.max(num(p, "stepNo"), c.num("stepNo", 1) + 1)));
            // NSE allots the IIN when the application is registered (it is activated once its documents are in)
            if ("NSE".equals(s(p, "exchange")) && s(p, "code").isEmpty()) p.put("code", "50" + String.format("%08d", Long.parseLong(s(p, "id"))));
            if (last) {
                activate(p, st.user(s(p, "uid")));
                st.send("email", s(st.user(s(p, "uid")), "email"), "Authenticate your BSE account " + s(p, "code"), "");
            }
        }
        Map<String, Object> r = row(p);
        // a step saved goes on to the next one, also on an application kept further on (Priya's second BSE account, at its documents)
        if (save && c.has("stepNo")) r.put("stepNo", String.valueOf(c.num("stepNo", 1) + 1));
        // the broker's own NSE onboarding: a lead until its bank step makes the IIN (that step goes on to FATCA then)
        if (save && c.path.equals(StubServer.key(ApiUrls.saveBrokerOnboardingStep)) && c.num("stepNo", 0) >= 4) r.put("isLead", 0);
        if (save) c.json(obj("status", 0, "message", "Saved", "result", r));
        else if (c.path.equals(StubServer.key(ApiUrls.HOLDER_DETAILS)) || c.path.equals(StubServer.key(ApiUrls.HOLDER_DETAILS_BROKER))) {
            c.json(obj("status", 0, "result", r, "CanDetailsInfo", r.get("CanDetailsInfo"))); // the MFU KRA step reads the holders at the top
        } else c.ok(r);
    }

    private static String bankField(Map<String, Object> b, String... keys) {
        for (String k : keys) {
            if (!s(b, k).isBlank()) return s(b, k).trim();
        }
        return "";
    }

    /**
     * Creates the account (or submits the documents, which completes it): PAN, date of birth, a
     * bank account and a nomination (or opting out) are needed; the profile becomes active with
     * its UCC, IIN or CAN, and the client's onboarding is done.
     */
    void create(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = application(c, u, false);
        if (p == null) {
            c.refuse("No application found, please start the onboarding");
            return;
        }
        if (c.method.equals("GET")) { // the documents' state (docs, client and broker paths): a cheque for each bank
            Map<String, Object> r = row(p);
            r.putAll(obj("isSubmitted", "1".equals(s(p, "docsSubmitted")), "bankList", Store.map(st.profileRow(p).get("banks")), "banks",
                    st.owned("banks", Set.of(s(p, "uid")))));
            if ("BSE".equals(s(p, "exchange"))) r.put("data", r.get("banks")); // BSE's documents read the accounts as data
            if (c.path.equals(StubServer.key(ApiUrls.BSE_DOCS_PATH)) || c.path.equals(StubServer.key(ApiUrls.NSE_DOCS_PATH))) {
                r.put("banks", r.get("bankList")); // the broker's documents read the accounts by key (bank1, bank2, ...)
            }
            if ("MFU".equals(s(p, "exchange"))) { // MFU's documents: a cancelled cheque of each account, each uploaded (as filed: isSubmitted)
                List<Map<String, Object>> docs = new ArrayList<>();
                for (Map<String, Object> b : st.owned("banks", Set.of(s(p, "uid")))) {
                    Map<String, Object> d = new LinkedHashMap<>(b);
                    d.putAll(obj("documentType", "Cancelled cheque", "mfuDocumentType", "CHQ-" + s(b, "accountNo")));
                    docs.add(d);
                }
                r.put("documents", docs);
            }
            c.ok(r);
            return;
        }
        Map<String, Object> client = st.user(s(p, "uid"));
        String error = incomplete(p, client);
        if (error != null) {
            c.refuse(error);
            return;
        }
        if (!c.files.isEmpty()) Documents.store(st, c, u, "Onboarding document");
        p.put("docsSubmitted", "1");
        activate(p, client);
        Map<String, Object> r = row(p);
        r.put("signzyLink", "");
        r.put("message", "Account " + s(p, "code") + " created");
        if (s(p, "exchange").equals("BSE")) r.put("BSEResponse", "UCC " + s(p, "code") + " registered with BSE"); // BSE's own word, shown on the success screen
        c.json(obj("status", 0, "message", "Account " + s(p, "code") + " created", "result", r));
    }

    /** What the account still needs before it is made: PAN, date of birth, a bank account, a nomination (or opting out); else null. */
    private String incomplete(Map<String, Object> p, Map<String, Object> client) {
        Map<String, Object> form = Store.map(p.get("form"));
        return !s(client, "pan").matches("[A-Z]{5}[0-9]{4}[A-Z]") ? "The investor's PAN is missing"
                : s(client, "dob").isEmpty() && s(form, "dob").isEmpty() ? "The date of birth is missing"
                : st.owned("banks", Set.of(s(client, "uid"))).isEmpty() ? "Please add a bank account"
                : st.owned("nominees", Set.of(s(client, "uid"))).isEmpty() && !"1".equals(s(p, "nominationDone"))
                && !"Y".equalsIgnoreCase(s(form, "nomOptFlag"))
                ? "Please add a nominee or opt out of nomination" : null;
    }

    /** The account made: active with its UCC, IIN or CAN; the client's onboarding done. */
    private void activate(Map<String, Object> p, Map<String, Object> client) {
        if ("Active".equals(s(p, "status"))) return;
        String ex = s(p, "exchange");
        p.put("code", ex.equals("MFU") ? "CAN" + s(p, "id") : ex.startsWith("NSE") ? "50"
                + String.format("%08d", Long.parseLong(s(p, "id"))) : s(client, "pan").substring(0, 5) + s(p, "id"));
        p.put("status", "Active");
        p.put("stepNo", "10");
        client.remove("onboardingStep");
    }

    /** Holders approve the nomination of a profile (bseid, nseInvestid): GET the holders' state, POST approves. */
    void nomineeAuth(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = application(c, u, false);
        if (p == null) {
            c.refuse("No such profile");
            return;
        }
        if (!c.method.equals("GET")) {
            p.put("nominationAuth", "1");
            p.put("nominationAuthDate", Store.today());
            Map<String, Object> holder = st.user(s(p, "uid"));
            st.send("email", s(holder, "email"), "Authenticate your nomination for UCC " + s(p, "code"), "");
        }
        Map<String, Object> r = row(p);
        r.put("nominationAuthDate", s(p, "nominationAuthDate"));
        r.put("isAuthenticate", "1".equals(s(p, "nominationAuth")));
        r.put("authUrl", "");
        if (c.method.equals("GET")) c.ok(r);
        else c.json(obj("status", 0, "message", "Nomination authenticated", "result", r));
    }

    // ---- lists and statuses ----

    /**
     * Investment profiles of the clients in view (appid or the client named narrows): exchange,
     * status (active/complete or pending), search text; pending-only for the pending lists.
     */
    void profiles(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String p0 = c.path.toLowerCase(Locale.ROOT);
        // the BSE profile screen's own list (INVESTOR_PROFILES, naming its appid and type): the BSE profiles, as a plain array;
        // the NSE profile screen asks the same path with the investor alone: his NSE profiles (IINs), top-level data
        boolean nse = c.path.equals(StubServer.key(ApiUrls.INVESTOR_PROFILES)) && !c.has("appid") && !c.has("type");
        boolean bse = c.path.equals(StubServer.key(ApiUrls.INVESTOR_PROFILES)) && !nse;
        // the MFU profile screen's own list (INVESTOR_PROFILE_LIST): the MFU profiles (CANs), as a plain array
        boolean mfu = c.path.equals(StubServer.key(ApiUrls.INVESTOR_PROFILE_LIST));
        // the BSE profile screen told "nse2" (INVESTOR_PROFILES_NSE): the NSE invest profiles
        boolean nse2 = c.path.equals(StubServer.key(ApiUrls.INVESTOR_PROFILES_NSE));
        // the BSE profile screen's search (SEARCH_CLIENTS, a broker's BSE profiles to invest through): BSE's
        boolean bseSearch = c.path.equals(StubServer.key(ApiUrls.SEARCH_CLIENTS));
        String ex = nse2 ? "NSE2" : bseSearch ? "BSE" : p0.contains("mfu") || p0.contains("canid") || mfu ? "MFU" : p0.contains("nse") || p0.contains("iin") || nse ? "NSE"
                : p0.contains("ucc") || p0.contains("bse") || bse ? "BSE" : Store.exchange(c.any("exchange"));
        boolean pending = p0.contains("pending");
        String status = c.any("status").toLowerCase(Locale.ROOT);
        String q = c.any("searchFor", "name", "search", "query").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> clients = st.scope(c, u);
        if (c.has("appid")) clients = st.visible(u).stream().filter(x -> s(x, "appid").equals(c.any("appid"))).toList();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : st.owned("profiles", Store.uids(clients))) {
            boolean active = "Active".equals(s(p, "status"));
            if (!ex.isEmpty() && !ex.equals(s(p, "exchange")) || pending && active || List.of("active", "complete").contains(status)
                    && !active) continue;
            Map<String, Object> r = row(p);
            r.put("isAnyFieldMissing", !active); // a pending application lacks steps: the NSE list sends it to completion
            if (!(s(r, "investorName") + " " + s(r, "pan") + " " + s(p, "code")).toLowerCase(Locale.ROOT).contains(q)) continue;
            rows.add(r);
        }
        rows.sort((a, b) -> s(a, "investorName").compareToIgnoreCase(s(b, "investorName")));
        if (c.path.equals(StubServer.key(ApiUrls.PROFILE_LIST))) { // Manage profiles: the client's app id, its rows asked next
            Map<String, Object> client = st.client(c, u);
            c.ok(obj("appid", s(client == null ? u : client, "appid"), "data", rows, "totalCount", rows.size()));
        } else if (c.path.equals(StubServer.key(ApiUrls.PENDING_STATUS))) { // Manage profiles' pending tab: a plain list, ISO dates
            for (Map<String, Object> r : rows) r.put("createdAt", Store.isoDob(s(r, "createdAt")));
            c.ok(rows);
        }
        else if (nse) c.json(obj("status", 0, "data", rows, "totalCount", rows.size()));
        else if (bse || mfu) c.ok(rows);
        else c.okRows(rows);
    }

    /**
     * Manage profiles' rows (a mandate-link path asked with the client's appid): the client's active
     * profiles on the exchange the path names, with the account number each exchange shows and,
     * on BSE, a nomination the holders have yet to authenticate (nominationAuthDate null).
     */
    static void profileLinks(Store st, Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.visible(u).stream().filter(x -> s(x, "appid").equals(c.any("appid"))).findFirst().orElse(null);
        if (client == null) {
            c.refuse("Please select the investor");
            return;
        }
        String p0 = c.path.toLowerCase(Locale.ROOT);
        String ex = p0.startsWith("mfu") ? "MFU" : p0.startsWith("nse") ? "NSE" : "BSE";
        List<Map<String, Object>> rows = new ArrayList<>();
        Onboarding h = new Onboarding(st);
        for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
            if (!ex.equals(s(p, "exchange")) || !"Active".equals(s(p, "status"))) continue;
            Map<String, Object> r = h.row(p);
            r.put("customerid", s(p, "code"));
            r.put("status", "MFU".equals(ex) ? "AP" : "active");
            r.put("nominationAuthDate", "1".equals(s(p, "nominationAuth")) ? s(p, "nominationAuthDate") : null);
            rows.add(r);
        }
        c.ok(rows);
    }

    /** The applications to continue, for the invest buttons: a plain list (a new one when none is pending). */
    void route(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : st.owned("profiles", Store.uids(st.scope(c, u)))) {
            if (!"Active".equals(s(p, "status"))) rows.add(row(p));
        }
        Map<String, Object> client = st.client(c, u);
        if (rows.isEmpty() && client != null) {
            Map<String, Object> r = st.clientRow(client);
            r.putAll(obj("stepNo", "0", "investorName", s(client, "name"), "firstHolderPAN", s(client, "pan"), "mobileNo",
                    s(client, "phone"), "exchange", Store.map(st.broker(s(u, "domain")).get("config")).get("exchange"),
                    "dob", Store.isoDob(s(client, "dob")))); // as the saved applications give it (the wizard parses ISO date-time)
            rows.add(r);
        }
        // the onboarding choice (InitiateOnBoardingActivity) starts one application: it reads the object
        if (c.path.equals(StubServer.key(ApiUrls.INITIATE_ONBOARDING_PATH)) && !rows.isEmpty()) c.ok(rows.get(0));
        else c.ok(rows);
    }

    /**
     * The investors a user may onboard (the fund offer's exchange onboarding picks one): a plain list of those in
     * view without an active profile, each as his pending application or a new one.
     */
    void investors(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.scope(c, u)) {
            if (!Store.isClient(x)) continue;
            Map<String, Object> pending = null;
            boolean active = false;
            for (Map<String, Object> p : st.owned("profiles", Set.of(s(x, "uid")))) {
                if ("Active".equals(s(p, "status"))) active = true;
                else pending = p;
            }
            if (pending != null) {
                rows.add(row(pending));
            } else if (!active) {
                Map<String, Object> r = st.clientRow(x);
                r.putAll(obj("stepNo", "0", "investorName", s(x, "name"), "firstHolderPAN", s(x, "pan"), "mobileNo", s(x, "phone"),
                        "dob", Store.isoDob(s(x, "dob"))));
                rows.add(r);
            }
        }
        c.ok(rows);
    }

    /** The client's app id and where its onboarding stands (stepNo, profiles active). */
    void appId(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.client(c, u);
        if (client == null && c.has("appid")) {
            client = st.visible(u).stream().filter(x -> s(x, "appid").equals(c.any("appid"))).findFirst().orElse(null);
        }
        if (client == null) {
            c.refuse("Please select the investor");
            return;
        }
        Map<String, Object> r = st.clientRow(client);
        List<Map<String, Object>> profiles = new ArrayList<>();
        String step = client.containsKey("onboardingStep") ? s(client, "onboardingStep") : "0";
        for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
            profiles.add(row(p));
            if ("Active".equals(s(p, "status"))) step = "10";
            else if (!"10".equals(step)) step = s(p, "stepNo");
        }
        r.putAll(obj("stepNo", step, "appStatus", "10".equals(step) ? "Complete" : "Pending", "profiles", profiles, "data", profiles,
                "isOnboarded", "10".equals(step)));
        c.ok(r);
    }

    /** The broker's NSE onboarding's IIN records (app/status, by the client's app id): his NSE applications, as the step after the bank reads them. */
    void appStatus(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.visible(u)) {
            if (!s(x, "appid").equals(c.any("appid"))) continue;
            for (Map<String, Object> p : st.owned("profiles", Set.of(s(x, "uid")))) if ("NSE".equals(s(p, "exchange"))) rows.add(row(p));
        }
        c.ok(rows);
    }

    /**
     * The broker's onboarding path: a POST is the NSE onboarding's profile step (its investor's PAN, name, contacts), which
     * starts or goes on with his NSE application and answers it (iinid, appid, stepNo); anything else is its web page.
     */
    void brokerOnboarding(Call c) {
        if (c.method.equals("GET")) {
            page(c);
            return;
        }
        application(c);
    }

    /** Countries: a plain list of countryCode, countryName. */
    void countries(Call c) {
        c.ok(st.table("countries"));
    }

    /** States: a plain list and, for the nominee forms and the broker's NSE KYC details step, data. */
    void states(Call c) {
        if (c.path.startsWith("stateList")) c.ok(st.table("states"));
        else c.okRows(st.table("states"));
    }

    /** The exchange and portal web pages the app opens: a plain page that leads back to the app. */
    void page(Call c) {
        String html = "<html><body><h2>" + c.path + "</h2><p>This step is done in the app.</p>"
                + "<a href=\"client/dashboard\">Back to the app</a></body></html>";
        c.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
