package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.map;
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
 * Stand-in server: orders. Placing a purchase, SIP, redemption, switch, STP or SWP on any
 * exchange checks the scheme, the amount against its minimums and the units against the folio,
 * refuses a repeat of today's order unless asked again (status 3), and stores it; SIPs, STPs and
 * SWPs are registered. An order moves on when it is paid (the payment page), authenticated (the
 * holders' links or OTP) and its status is checked again: then it is allotted or processed and
 * its units count in the holdings. Order lists filter by client, exchange, type, date and text,
 * and page.
 */
final class Orders {
    private final Store st;

    private Orders(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Orders h = new Orders(server.data());
        server.routes(c -> h.place(c, ""), ApiUrls.PLACE_ORDER, ApiUrls.PLACE_ORDER_MFU, ApiUrls.PLACE_PURCHAGE_ORDER,
                ApiUrls.PLACE_SIP_SWP, ApiUrls.PLACE_STP, ApiUrls.PURCHASE, ApiUrls.submitUrlPath, ApiUrls.SUBMIT_ORDER, ApiUrls.orderUrl,
                ApiUrls.SWITCH_ORDER, ApiUrls.SWITCH_SUBMIT_PATH, ApiUrls.SWITCH_TRANSACTION, ApiUrls.switchUrl, ApiUrls.SWP_ORDER,
                ApiUrls.SIP_ORDER_PATH, ApiUrls.MFU_ORDER_URL);
        server.routes(h::cart, ApiUrls.ADD_TO_CART, ApiUrls.MFU_CART_ADD);
        // the MFU form posts both here: its order, paid as it is placed (paymentAdded), and its add to the cart
        server.route(ApiUrls.MFU_PURCHASE, c -> {
            if (c.has("paymentAdded")) h.place(c, "");
            else h.cart(c);
        });
        server.routes(c -> h.place(c, "NSE"), ApiUrls.PLACE_NSE_ORDER, ApiUrls.NSE_ORDER_URL, ApiUrls.NSE_SWP_ORDER,
                ApiUrls.NSE_SWP_TRANSACT);
        server.routes(c -> h.place(c, ""), ApiUrls.submitUrl, ApiUrls.brokerSubmitUrl);
        server.route(ApiUrls.NSE_LUMPSUM_ORDER, c -> h.place(c, "NSE2"));
        server.route(ApiUrls.NSE_SIP_ORDER, c -> h.place(c, "NSE2"));
        server.route(ApiUrls.NSE_SELL_PATH, c -> h.place(c, "NSE2"));
        server.route(ApiUrls.NSE_SWITCH_PATH, c -> h.place(c, "NSE"));
        server.route(ApiUrls.BSE_SELL_PATH, c -> h.place(c, "BSE"));
        server.route(ApiUrls.BSE_SWITCH_PATH, c -> h.place(c, "BSE"));
        server.routes(c -> h.list(c, false), ApiUrls.ORDER_SEARCH_URL, ApiUrls.investorOrdersUrl, ApiUrls.ordersListUrl,
                ApiUrls.searchOrdersUrl, ApiUrls.BROKER_ORDERS, ApiUrls.INVESTOR_ORDERS);
        server.route(ApiUrls.BROKER_ALL_ORDERS, c -> h.list(c, true));
        server.route(ApiUrls.INVESTOR_ALL_ORDERS, c -> h.list(c, true));
        server.route(ApiUrls.brokerStatusPath, h::status);
        server.route(ApiUrls.clientStatusPath, h::status);
        server.route(ApiUrls.PAYMENT_PATH, h::payment);
        server.route(ApiUrls.NRP_PAYMENT_PATH, h::payment);
        server.route(ApiUrls.BROKER_PAYMENT_URL, h::payment);
        server.route(ApiUrls.CLIENT_PAYMENT_URL, h::payment);
        server.route(ApiUrls.brokerOrderUrl, h::payment);
        server.route(ApiUrls.CLIENT_ORDER_URL, h::payment);
        server.route(ApiUrls.netBankingUrl, h::payment);
        server.route(ApiUrls.upiUrl, h::payment);
        server.route(ApiUrls.BROKER_BSE_AUTH_URL, h::authenticate);
        server.route(ApiUrls.CLIENT_BSE_AUTH_URL, h::authenticate);
        server.route(ApiUrls.BROKER_UCC_HOLDERS_URL, h::holders);
        server.route(ApiUrls.CLIENT_UCC_HOLDERS_URL, h::holders);
        server.route(ApiUrls.sendOtp, h::sendOtp);
        server.route(ApiUrls.BSE_ORDER_OTP_VERIFY, h::verifyOtp);
        server.route(ApiUrls.SYSTEMATIC_PATH, h::systematic);
        server.route(ApiUrls.MODIFY_SIP, h::modifySip);
        server.route(ApiUrls.SIP_STATUS, h::sipStatus);
    }

    // ---- placing ----

    /** The order's fields: the body, with the "item" object (the scheme part) over it. */
    private static Map<String, Object> form(Call c) {
        Map<String, Object> f = new LinkedHashMap<>(c.params);
        Object item = c.parsed("item");
        if (item instanceof List && !((List<?>) item).isEmpty()) item = ((List<?>) item).get(0);
        if (item instanceof Map) f.putAll(map(item));
        return f;
    }

    private static String first(Map<String, Object> f, String... keys) {
        for (String k : keys) {
            String v = s(f, k).trim();
            if (!v.isEmpty() && !v.equals("null")) return v;
        }
        return "";
    }

    /** P purchase, SIP, R redemption, SO switch, STP, SWP, from the names the screens use. */
    private static String kind(Call c, Map<String, Object> f) {
        String t = (first(f, "subType", "txnType", "trxnType", "type", "investmentType", "transactionType") + " "
                + c.path).toUpperCase(Locale.ROOT);
        if (t.contains("STP")) return "STP";
        if (t.contains("SWP")) return "SWP";
        if (t.contains("SWITCH") || t.startsWith("SO") || t.startsWith("SWO") || !first(f, "targetSchemeid", "toSchemeId").isEmpty()
                && !t.contains("STP")) return "SO";
        if (t.startsWith("R ") || t.startsWith("NRS") || t.contains("REDEEM") || t.contains("REDEMPTION") || t.contains("SELL")) return "R";
        if (t.contains("SIP") || t.contains("XSIP") || t.contains("ISIP")) return "SIP";
        // the BSE form's SIP names no SIP ("FRESH", on its payment path): its instalments do
        if (!first(f, "installmentAmount", "frequencyType").isEmpty()) return "SIP";
        return "P";
    }

    private static final Map<String,
            String> SUB_TYPE = Map.of("P", "Purchase", "SIP", "SIP Registration", "R", "Redemption", "SO", "Switch", "STP",
            "STP Registration", "SWP", "SWP Registration");

    /** The NSE form's frequency codes (monthly, quarterly), recorded by the names the other forms send. */
    /** India's time zone, where an order's day is counted. */
    private static final java.time.ZoneId INDIA = java.time.ZoneId.of("Asia/Kolkata");
    private static final Map<String, String> FREQUENCY_NAME = Map.of("OM", "MONTHLY", "Q", "QUARTERLY");

    /** The profile the order goes through: the one named, else the client's active one on the exchange. */
    private Map<String, Object> profile(Map<String, Object> f, Map<String, Object> client, String exchange) {
        for (String k : new String[] {"bseid", "nseid", "mfuid", "nseInvestid", "iinid", "canid", "profileId"}) {
            Map<String, Object> p = st.row("profiles", "id", s(f, k));
            if (p != null && s(p, "uid").equals(s(client, "uid"))) return p;
        }
        for (String k : new String[] {"uccNumber", "iinNo", "IIN", "can", "canNo", "nseUccCode", "ClientCode"}) {
            Map<String, Object> p = st.row("profiles", "code", s(f, k));
            if (p != null && s(p, "uid").equals(s(client, "uid"))) return p;
        }
        for (Map<String, Object> p : st.owned("profiles", Set.of(s(client, "uid")))) {
            if ((exchange.isEmpty() || exchange.equals(s(p, "exchange"))) && "Active".equals(s(p, "status"))) return p;
        }
        return null;
    }

    /** The folio's holding (units and value), or with no folio named the first held on the exchange (on any, none given), or null. */
    private Map<String, Object> holding(String uid, String schid, String folio, String exchange) {
        for (Map<String, Object> h : st.holdings(Set.of(uid))) {
            if (s(h, "schid").equals(schid) && (folio.isEmpty() ? exchange.isEmpty() || s(h, "exchange").equals(Store.EXCHANGE_CODE.get(exchange))
                    : s(h, "folioNo").equals(folio))) return h;
        }
        return null;
    }

    /**
     * Places an order (the route may fix the exchange). Answers the order as the status screens
     * read it, status 3 for a repeat of today's order, or a refusal naming what is wrong.
     */
    void place(Call c, String routeExchange) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> f = form(c);
        Map<String, Object> pending = st.row("orders", "id", first(f, "provisionalOrderid", "orderid"));
        if (pending != null && c.has("otp")) {
            confirmOtp(c, pending);
            return;
        }
        Map<String, Object> client = st.client(c, u);
        if (client == null) {
            c.refuse("Please select the investor");
            return;
        }
        String kind = kind(c, f);
        String exchange = routeExchange.isEmpty() ? Store.exchange(first(f, "exchange", "exchangeId")) : routeExchange;
        if (exchange.isEmpty()) {
            exchange = !first(f, "mfuid", "can", "canNo").isEmpty() ? "MFU" : !first(f, "nseInvestid", "nseUccCode").isEmpty() ? "NSE2"
                    : !first(f, "iinNo", "IIN").isEmpty() ? "NSE" : !first(f, "bseid", "uccNumber").isEmpty() ? "BSE" : "";
        }
        Map<String, Object> sc = st.scheme(first(f, "schid", "schemeid", "schemeId", "fromSchemeId", "scheme"));
        if (exchange.isEmpty()) {
            // an order naming no exchange goes on the investor's default platform, the first opted
            // of NSE, BSE, MFU and NSE invest (the one the app's login picks and its order list asks for)
            Map<String, Object> b = st.broker(s(client, "domain"));
            Map<String, Object> opted = b == null ? Map.of() : map(b.get("opted"));
            for (String[] e : new String[][] {{"NSE", "nseOpted"}, {"BSE", "bseOpted"}, {"MFU", "mfuOpted"}, {"NSE2", "nseInvestOpted"}}) {
                if (exchange.isEmpty() && "1".equals(client.containsKey(e[1]) ? s(client, e[1]) : s(opted, e[1]))) exchange = e[0];
            }
        }
        for (Map<String, Object> t : st.owned("transactions", Set.of(s(client, "uid")))) {
            if (exchange.isEmpty() && sc != null && s(t, "schid").equals(s(sc, "schid"))
                    && s(t, "folioNo").equals(first(f, "folioNo", "folio"))) exchange = s(t, "exchange");
        }
        Map<String, Object> p = profile(f, client, exchange);
        Map<String, Object> target = st.scheme(first(f, "targetSchemeid", "targetSchid", "toSchemeId"));
        String folio = first(f, "folioNo", "folio");
        double amount = num(f, first(f, "installmentAmount").isEmpty() ? "amount" : "installmentAmount");
        String redeemType = first(f, "redeemType").toLowerCase(Locale.ROOT);
        double units = num(f, "units");
        if (redeemType.equals("units")) units = num(f, "redeemValue");
        if (redeemType.equals("amount") && amount == 0) amount = num(f, "redeemValue");
        boolean all = redeemType.contains("all") || List.of("Y", "true", "1").contains(first(f, "allUnits"));
        String error = null;
        // a purchase or SIP naming no folio goes under the client's folio of the scheme on the order's own exchange; one naming none
        // held there, or a new folio ("new"), under a new folio
        boolean buy = List.of("P", "SIP").contains(kind);
        Map<String, Object> held = sc == null || folio.equalsIgnoreCase("new") ? null
                : holding(s(client, "uid"), s(sc, "schid"), folio, buy && p != null ? s(p, "exchange") : "");
        if (p == null) {
            error = "No active " + (exchange.isEmpty() ? "investment" : exchange) + " profile for " + s(client, "name")
                    + ", please complete the onboarding";
        } else if (sc == null) {
            error = "Please select a scheme";
        } else if (List.of("P", "SIP").contains(kind)) {
            double min = kind.equals("SIP") ? num(sc, "minSip") : held == null ? num(sc, "minPurchase") : num(sc, "minAdditional");
            if ("0".equals(s(sc, "isTransactionAllowed"))) error = "This scheme is not open for investment";
            else if (amount < min) error = "The minimum amount for this scheme is Rs. " + (long) min;
        } else if (held == null) {
            error = "You hold no units of this scheme" + (folio.isEmpty() ? "" : " in folio " + folio);
        } else if (kind.equals("SO") || kind.equals("STP")) {
            if (target == null) error = "Please select the target scheme";
            else if (!s(target, "fundid").equals(s(sc, "fundid"))) error = "The target scheme must be of the same fund house";
        }
        if (error == null && List.of("R", "SO").contains(kind) && held != null) {
            if (all) units = num(held, "units");
            else if (units == 0 && amount > 0) units = Store.round(amount / num(held, "nav"), 3);
            if (units <= 0) error = "Please enter the amount or units";
            else if (units > num(held, "units") + 0.001) error = "You can redeem at most " + num(held, "units") + " units";
        }
        if (error == null && List.of("STP", "SWP").contains(kind) && amount <= 0) error = "Please enter the instalment amount";
        if (error != null) {
            c.refuse(error);
            return;
        }
        String day = LocalDate.now(INDIA).toString(); // today in India, as an order is dated
        // the forms send ignoreDuplicate (as "N") only with the repeat the investor confirmed
        if (first(f, "ignoreDuplicate").isEmpty()) {
            for (Map<String, Object> o : st.owned("orders", Set.of(s(client, "uid")))) {
                if (s(o, "schid").equals(s(sc, "schid")) && s(o, "txnType").equals(kind) && num(o, "amount") == amount
                        && num(o, "units") == units && day(o).equals(day)) {
                    c.json(obj("status", 3, "message", "An identical order was placed today (order " + s(o, "id") + "). Place it again?"));
                    return;
                }
            }
        }
        String id = st.newId();
        String status = kind.equals("P") ? "Payment Pending" : List.of("R", "SO").contains(kind) ? "Order Placed" : "Registered";
        // a SIP whose first instalment is paid with the order (net banking, UPI, RTGS, cheque) awaits that payment, or
        // has it already (a transfer made, its UTR given)
        Map<String, Object> paid = c.obj("paymentDetails");
        if (kind.equals("SIP") && !List.of("", "debitMandate").contains(s(paid, "paymentMode"))) {
            status = "true".equals(s(paid, "isAlreadyPaid")) ? "Payment Received" : "Payment Pending";
        }
        String frequency = first(f, "frequency", "frequencyType").toUpperCase(Locale.ROOT);
        Map<String, Object> o = obj("id", id, "uid", s(client, "uid"), "schid", s(sc, "schid"), "exchange", s(p, "exchange"),
                "txnType", kind, "subType", SUB_TYPE.get(kind), "amount", amount, "units", units, "allUnits", all ? "Y" : "N",
                "folioNo", held != null ? s(held, "folioNo") : buy && (folio.isEmpty() || folio.equalsIgnoreCase("new")) ? "F" + id : folio,
                "targetSchid", target == null ? "" : s(target, "schid"), "status", status, "createdAt", Store.now(), "profileId", s(p, "id"),
                "arnid", first(f, "arnid").isEmpty() ? s(p, "arnid") : first(f, "arnid"), "mode", first(f, "paymentMode", "mode"),
                "remarks", "", "frequency", FREQUENCY_NAME.getOrDefault(frequency, frequency),
                "startDate", first(f, "startDate"), "installments", first(f, "noOfInstallment", "noOfInstallments", "installments"),
                "mandateId", first(f, "mandateId", "iinMandateId"), "placedBy", s(u, "uid"));
        // a lumpsum asked to be paid now (the BSE / NSE Invest lumpsum form's paymentAction): its answer carries the payment page
        if ("payNow".equalsIgnoreCase(first(f, "paymentAction"))) o.put("payNowAsked", "1");
        // or to be paid by a link mailed to the investor ("email"): mailed once the order goes through (below, or on its OTP)
        if ("email".equalsIgnoreCase(first(f, "paymentAction"))) o.put("linkAsked", "1");
        st.table("orders").add(o);
        if (List.of("SIP", "STP", "SWP").contains(kind)) register(o, f);
        // under a broker that has its investors approve BSE orders (showBseAuthPopup), the order is provisional until
        // the OTP texted to the investor for it comes back with it (provisionalOrderid, otp)
        Map<String, Object> b = st.broker(s(client, "domain"));
        if (s(p, "exchange").equals("BSE") && b != null && "1".equals(s(map(b.get("config")), "showBseAuthPopup"))) {
            Store.Pending approval = new Store.Pending("orderOtp");
            approval.otp = Store.newOtp();
            approval.data.put("orderid", id);
            st.addPending(approval);
            o.put("otpPending", "1");
            st.send("sms", s(client, "phone"), approval.otp + " is your OTP to approve your order", approval.otp);
        }
        mailLink(o);
        Map<String, Object> row = orderRow(o);
        // an order paid now online (net banking, UPI) answers the payment page's link, as the NSE form reads it
        boolean payNow = "true".equals(s(paid, "immediatePayment")) && List.of("online", "upi").contains(s(paid, "paymentMode"))
                && "Payment Pending".equals(status);
        row.put("data", obj("redirectionLinks", payNow ? List.of("<a href='" + payUrl(o) + "'>Pay</a>") : List.of()));
        c.ok(row);
    }

    /**
     * The MFU cart: an order added (the MFU form's add, the SWP form's) is checked as one placed would be and kept in the
     * client's cart, answered with the cart's page (cartUrl); that page (a GET, the session's client) lists what the cart
     * holds and its total.
     */
    void cart(Call c) {
        Map<String, Object> u = st.sessionUser(c);
        Map<String, Object> client = u == null ? null : st.client(c, u);
        if (c.method.equals("GET")) {
            StringBuilder html = new StringBuilder("<html><body><h2>MFU Cart</h2>");
            double total = 0;
            for (Map<String, Object> i : client == null ? List.<Map<String, Object>>of() : st.owned("cart", Set.of(s(client, "uid")))) {
                html.append("<p>").append(s(st.scheme(s(i, "schid")), "schemeName")).append(" - ").append(s(i, "subType")).append(" - Rs. ")
                        .append((long) num(i, "amount")).append(" - folio ").append(s(i, "folioNo")).append("</p>");
                total += num(i, "amount");
            }
            html.append(client == null ? "<p>Please log in to see your cart</p>" : "<p>Total Rs. " + (long) total + "</p>");
            c.bytes(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (st.requireSession(c) == null) return;
        Map<String, Object> f = form(c);
        Map<String, Object> sc = st.scheme(first(f, "schid", "schemeid", "schemeId"));
        String kind = kind(c, f);
        double amount = num(f, first(f, "installmentAmount").isEmpty() ? "amount" : "installmentAmount");
        double min = sc == null ? 0 : kind.equals("SIP") ? num(sc, "minSip") : num(sc, "minPurchase");
        String error = client == null ? "Please select the investor" : sc == null ? "Please select a scheme"
                : amount < min ? "The minimum amount for this scheme is Rs. " + (long) min : null;
        if (error != null) {
            c.refuse(error);
            return;
        }
        st.table("cart").add(obj("id", st.newId(), "uid", s(client, "uid"), "schid", s(sc, "schid"), "subType", SUB_TYPE.get(kind),
                "amount", amount, "folioNo", first(f, "folioNo", "folio"), "createdAt", Store.now()));
        c.ok(obj("cartUrl", "https://" + s(client, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.ADD_TO_CART + "?uid=" + s(client, "uid"),
                "message", "Added to the cart"));
    }

    /** A SIP, STP or SWP order registers the plan; its instalments then count from its start date. */
    private void register(Map<String, Object> o, Map<String, Object> f) {
        LocalDate start;
        try {
            start = LocalDate.parse(first(f, "startDate").substring(0, 10));
        } catch (RuntimeException e) {
            start = LocalDate.now().plusMonths(1);
        }
        int months = (int) Math.max(1, num(o, "installments") == 0 ? 120 : num(o, "installments"));
        String id = st.newId();
        o.put("sipid", id);
        st.table("systematic").add(obj("id", id, "uid", s(o, "uid"), "type", s(o, "txnType"), "schid", s(o, "schid"), "folioNo",
                s(o, "folioNo"), "targetSchid", s(o, "targetSchid"), "targetFolioNo", s(o, "folioNo"), "amount", num(o, "amount"),
                "frequency", s(o, "frequency").isEmpty() ? "MONTHLY" : s(o, "frequency"), "day", start.getDayOfMonth(), "startDate",
                start.toString(), "endDate", start.plusMonths(months - 1L).toString(), "status", "Active", "exchange", s(o, "exchange"),
                "profileId", s(o, "profileId"), "mandateId", s(o, "mandateId"), "regNo", "REG" + id, "orderId", s(o, "id")));
    }

    /** The order's day: its day in India, as the app shows it. */
    static String day(Map<String, Object> o) {
        return java.time.Instant.parse(s(o, "createdAt")).atZone(INDIA).toLocalDate().toString();
    }

    /** The order as the order screens and lists read it. */
    Map<String, Object> orderRow(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        Map<String, Object> sc = st.scheme(s(o, "schid"));
        Map<String, Object> target = st.scheme(s(o, "targetSchid"));
        Map<String, Object> p = st.row("profiles", "id", s(o, "profileId"));
        Map<String, Object> u = st.user(s(o, "uid"));
        Map<String, Object> pr = p == null ? new LinkedHashMap<>() : st.profileRow(p);
        for (String k
                : new String[] {"orderid", "orderNo", "OrderNumber", "OrderId", "uniqueNo", "userTrxnno", "IntRefNo",
                "provisionalOrderid"}) r.put(k, s(o, "id"));
        for (String k
                : new String[] {"bseid", "nseid", "mfuid", "nseInvestid", "uccNumber", "ClientCode", "iinNo", "canNumber", "nseUccCode"}) {
            if (pr.containsKey(k)) r.put(k, pr.get(k));
        }
        // the status screen (BseOrderStatusActivity) asks the order's holders by its profile's bseid, whatever its exchange
        if (!r.containsKey("bseid") && !r.containsKey("nseInvestid")) r.put("bseid", s(o, "profileId"));
        r.put("schemeName", s(sc, "schemeName"));
        r.put("fundName", s(sc, "fundName"));
        r.put("targetSchemeName", target == null ? "" : s(target, "schemeName"));
        r.put("investorName", s(u, "name"));
        r.put("clientName", s(u, "name"));
        r.put("email", s(u, "email"));
        r.put("mobile", s(u, "phone")); // the investor's own, which the order's OTP screen names
        r.put("trxnType", s(o, "txnType"));
        // a purchase, a switch and a redemption under the codes the order screens (BseOrderStatusActivity, OrderStatusActivity) know them by
        if ("P".equals(s(o, "txnType"))) r.put("txnType", "NRP");
        if ("SO".equals(s(o, "txnType"))) r.put("txnType", "switch");
        if ("R".equals(s(o, "txnType"))) r.put("txnType", "redeem");
        r.put("type", s(o, "txnType"));
        r.put("unit", num(o, "units"));
        r.put("entryDate", day(o));
        r.put("date", r.get("entryDate"));
        r.put("remark", s(o, "remarks"));
        r.put("trxnStatus", s(o, "status"));
        // the status in the words the order lists read: pending, started and submitted to RTA wait (and are checked
        // again), success and processed are done, failed
        r.put("status", Map.of("Payment Pending", "Pending", "Payment Received", "Submitted to RTA", "Order Placed", "Started",
                "Processed", "Processed", "Rejected", "Failed").getOrDefault(s(o, "status"), "Success"));
        r.put("paymentRefNo", "PR" + s(o, "id"));
        r.put("exchange", Store.EXCHANGE_CODE.getOrDefault(s(o, "exchange"), ""));
        // an order asked by amount (its units worked out from it) is one by amount; in the status screen's words (all, amount, unit)
        r.put("redeemType", "Y".equals(s(o, "allUnits")) ? "all" : num(o, "amount") > 0 ? "amount" : "unit");
        r.put("switchType", r.get("redeemType"));
        r.put("duration", s(o, "installments"));
        r.put("isOtpValidated", true);
        r.put("dematAccount", "N");
        r.put("payNowOptionType", "Payment Pending".equals(s(o, "status")) ? "payNow" : "");
        // the page the exchange hands on for paying now (the screens open it as HTML): it goes on to the payment page
        r.put("paymentData", "1".equals(s(o, "payNowAsked")) && "Payment Pending".equals(s(o, "status")) ? "<html><body onload=\"location.href='"
                + payUrl(o) + "'\"><a href=\"" + payUrl(o) + "\">Proceed to your bank</a></body></html>"
                : "1".equals(s(o, "linkMailed")) && "Payment Pending".equals(s(o, "status")) ? payUrl(o) : ""); // the link mailed
        r.put("PaymentType", s(o, "mode"));
        r.put("redirectionLinks", new ArrayList<>());
        r.put("paymentLink", payUrl(o));
        r.put("cartUrl", payUrl(o));
        r.put("firstPaymentNowBse", "Payment Pending".equals(s(o, "status")) ? "Y" : "N");
        r.put("resultObject", obj("orderNo", s(o, "id"), "amount", num(o, "amount"), "schemeName", s(sc, "schemeName")));
        r.put("message", "Your order " + s(o, "id") + " has been placed");
        return r;
    }

    // ---- lists ----

    /**
     * Orders of the clients the request covers, newest first. Filters: exchange, orderType or
     * trxnType (P, R, SIP, ...), orderStatus, fromDate/toDate, uccNo, selectedUser/selectedMember, search
     * (scheme, investor or order number). All orders (the all-orders paths, orderType all_orders)
     * answer a plain list.
     */
    void list(Call c, boolean plain) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Set<String> uids = Store.uids(st.scope(c, u));
        // a user picked in the list's filter (selectedUser's uid, selectedMember's appid): that user's orders
        Map<String, Object> picked = c.filters().get("selectedUser") instanceof Map ? map(c.filters().get("selectedUser"))
                : c.filters().get("selectedMember") instanceof Map ? map(c.filters().get("selectedMember")) : Map.of();
        for (Map<String, Object> x : st.visible(u)) {
            if (s(x, "uid").equals(s(picked, "uid")) || !s(x, "appid").isEmpty() && s(x, "appid").equals(s(picked, "appid"))) uids = Set.of(s(x, "uid"));
        }
        String exchange = Store.exchange(c.any("exchange"));
        String type = c.any("trxnType", "txnType", "orderType").toUpperCase(Locale.ROOT);
        if (List.of("ALL", "ALL_ORDERS", "SYSTEM_ORDERS").contains(type)) type = "";
        String status = c.any("orderStatus").equalsIgnoreCase("ALL") ? "" : c.any("orderStatus");
        String from = c.any("fromDate", "startDate");
        String to = c.any("toDate", "endDate");
        String q = c.any("search", "searchText", "nameLike").toLowerCase(Locale.ROOT);
        String ucc = c.any("uccNo");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : st.owned("orders", uids)) {
            if (o.containsKey("otpPending")) continue; // provisional, awaiting the investor's OTP
            Map<String, Object> r = orderRow(o);
            String date = s(r, "entryDate");
            String hay = (s(r, "schemeName") + " " + s(r, "investorName") + " " + s(o, "id")).toLowerCase(Locale.ROOT);
            // trxnType P (the purchases' tab) takes the orders that buy (a SIP's too), R (redemptions) those that sell
            boolean typed = c.any("trxnType").matches("[PR]") ? "P".equals(type) == Store.inflow(s(o, "txnType")) : type.equals(s(o, "txnType"));
            if (!exchange.isEmpty() && !exchange.equals(s(o, "exchange")) || !type.isEmpty() && !typed
                    || !status.isEmpty() && !status.equalsIgnoreCase(s(o, "status")) || !ucc.isEmpty() && !ucc.equals(s(r, "uccNumber"))
                    || !from.isEmpty() && date.compareTo(iso(from)) < 0 || !to.isEmpty() && date.compareTo(iso(to)) > 0
                    || !hay.contains(q)) continue;
            rows.add(r);
        }
        rows.sort((a, b) -> s(b, "createdAt").compareTo(s(a, "createdAt")));
        if (plain || "all_orders".equalsIgnoreCase(c.str("orderType"))) c.ok(c.page(rows));
        else c.okRows(rows);
    }

    /** A date as yyyy-MM-dd, from that or dd-MM-yyyy. */
    static String iso(String d) {
        return d.matches("\\d{2}-\\d{2}-\\d{4}.*") ? d.substring(6, 10) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2) : d;
    }

    private Map<String, Object> order(Call c, Map<String, Object> u) {
        String ref = c.any("paymentRefNo", "orderid", "orderId", "provisionalOrderid", "orderNo");
        Map<String, Object> o = st.row("orders", "id", ref.startsWith("PR") ? ref.substring(2) : ref);
        return o != null && st.visible(u).contains(st.user(s(o, "uid"))) ? o : null;
    }

    /**
     * Checks an order again (paymentRefNo): a paid purchase is allotted, a placed redemption or
     * switch is processed, each at the latest NAV; answers status success, failed or pending.
     */
    void status(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> o = order(c, u);
        if (o == null) {
            c.refuse("No such order");
            return;
        }
        String now = s(o, "status");
        if (now.equals("Payment Received") || now.equals("Order Placed")) {
            String type = s(o, "txnType");
            // dated on the order's own day (its date in India, as My Orders shows it)
            Map<String, Object> t = obj("uid", s(o, "uid"), "schid", s(o, "schid"), "folioNo", s(o, "folioNo").isEmpty() ? "F"
                    + s(o, "id") : s(o, "folioNo"), "date", day(o), "type", type, "exchange", s(o, "exchange"), "orderId", s(o, "id"));
            if (type.equals("P") || type.equals("SIP")) {
                t.put("amount", num(o, "amount"));
                o.put("folioNo", s(t, "folioNo"));
            } else {
                t.put("units", num(o, "units"));
            }
            st.table("transactions").add(t);
            if (type.equals("SO")) {
                Map<String, Object> units = st.priced(t);
                st.table("transactions").add(obj("uid", s(o, "uid"), "schid", s(o, "targetSchid"), "folioNo", s(o, "folioNo"), "date",
                        s(t, "date"), "type", "SI", "amount", num(units, "amount"), "exchange", s(o, "exchange"), "orderId",
                        s(o, "id")));
            }
            o.put("status", type.equals("P") ? "Allotted" : type.equals("SIP") ? "Registered" : "Processed");
            o.put("remarks", (type.equals("P") ? "Units allotted at NAV " : "Units processed at NAV ") + num(st.priced(t), "nav"));
        }
        String s = s(o, "status");
        c.ok(obj("status", List.of("Allotted", "Processed", "Registered").contains(s) ? "success" : s.equals("Rejected") ? "failed"
                : "pending", "remark", s(o, "remarks").isEmpty() ? s : s(o, "remarks"), "orderStatus", s));
    }

    /** A lumpsum to be paid by link: the payment page's link mailed to the investor, once the order is no longer provisional. */
    private void mailLink(Map<String, Object> o) {
        if (!"1".equals(s(o, "linkAsked")) || o.containsKey("otpPending") || o.containsKey("linkMailed")) return;
        Map<String, Object> u = st.user(s(o, "uid"));
        st.send("email", s(u, "email"), "Pay Rs. " + (long) num(o, "amount") + " for your order " + s(o, "id") + " of "
                + s(st.scheme(s(o, "schid")), "schemeName") + ": " + payUrl(o), "");
        o.put("linkMailed", "1");
    }

    private String payUrl(Map<String, Object> o) {
        Map<String, Object> u = st.user(s(o, "uid"));
        return "https://" + s(u, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.PAYMENT_PATH + "?orderid=" + s(o, "id") + "&pay=1";
    }

    /**
     * Payment of pending orders (orderid, paymentRefNo or a profile's bseid): answers the payment
     * page (url, cartUrl); that page, opened (pay=1), takes the payment and the orders move on.
     */
    void payment(Call c) {
        if (c.has("pay")) {
            Map<String, Object> o = st.row("orders", "id", c.str("orderid"));
            String html;
            if (o == null) {
                html = "<html><body><h2>No such order</h2></body></html>";
            } else {
                if ("Payment Pending".equals(s(o, "status"))) {
                    o.put("status", "Payment Received");
                    o.put("remarks", "Paid on " + LocalDate.now());
                }
                html = "<html><body><h2>Payment received</h2><p>Order " + s(o, "id") + ": Rs. " + num(o, "amount")
                        + "</p><a href=\"client/myOrders/BSE\">Back to orders</a></body></html>";
            }
            c.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        // the BSE order form posts its order here (nrpPayment a lumpsum, payment a SIP), and later its OTP
        if (c.any("orderid", "paymentRefNo").isEmpty() && (c.has("schid") || c.has("otp"))) {
            place(c, "BSE");
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> o = order(c, u);
        if (o == null && c.has("bseid")) {
            for (Map<String, Object> x : st.table("orders")) {
                if (s(x, "profileId").equals(c.str("bseid")) && "Payment Pending".equals(s(x, "status"))) o = x;
            }
        }
        if (o == null || !"Payment Pending".equals(s(o, "status"))) {
            c.refuse(o == null ? "No order awaits payment" : "Order " + s(o, "id") + " is " + s(o, "status"));
            return;
        }
        if (!c.any("paymentMode", "mode").isEmpty()) o.put("mode", c.any("paymentMode", "mode"));
        c.ok(obj("url", payUrl(o), "cartUrl", payUrl(o), "paymentLink", payUrl(o), "orderid", s(o, "id"), "amount", num(o, "amount")));
    }

    // ---- authentication of BSE orders: holders' links and OTP ----

    private List<Map<String, Object>> holderUsers(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object uid : (List<?>) p.getOrDefault("holders", List.of(s(p, "uid")))) out.add(st.user(String.valueOf(uid)));
        return out;
    }

    /** The holders of a profile (bseid) who must approve its orders. */
    void holders(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = st.row("profiles", "id", c.str("bseid"));
        if (p == null || !st.visible(u).contains(st.user(s(p, "uid")))) {
            c.refuse("No such profile");
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> byKey = new LinkedHashMap<>();
        String[] types = {"Investor", "Joint Holder 1", "Joint Holder 2"};
        String[] keys = {"investor", "JH1", "JH2"};
        List<Map<String, Object>> hs = holderUsers(p);
        for (int k = 0; k < hs.size(); k++) {
            Map<String, Object> h = obj("name", s(hs.get(k), "name"), "pan", s(hs.get(k), "pan"), "email", s(hs.get(k), "email"),
                    "holderType", types[Math.min(k, 2)], "isAuthenticate", false, "authUrl", "");
            rows.add(h);
            byKey.put(keys[Math.min(k, 2)], h);
        }
        // the order status screen reads the holders by role (investor, JH1, JH2)
        c.ok(obj("data", rows, "holders", byKey, "appid", s(p, "id"), "count", rows.size()));
    }

    /**
     * Holder primaryHolderCount of the order (orderid) approves it: answers the holder's link
     * (ResponseString); the link, opened (confirm), records the approval; when all holders have
     * approved, "Authentication Done".
     */
    void authenticate(Call c) {
        if (c.has("confirm")) {
            Map<String, Object> o = st.row("orders", "id", c.str("orderid"));
            if (o != null) o.put("approvedBy", Math.max(num(o, "approvedBy"), c.num("holder", 1)));
            byte[] page = ("<html><body><h2>" + (o == null ? "No such order" : "Order " + s(o, "id") + " approved")
                    + "</h2></body></html>").getBytes(StandardCharsets.UTF_8);
            c.bytes(200, "text/html; charset=utf-8", page);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> o = order(c, u);
        if (o == null) {
            c.refuse("No such order");
            return;
        }
        Map<String, Object> p = st.row("profiles", "id", s(o, "profileId"));
        int holders = p == null ? 1 : holderUsers(p).size();
        if (num(o, "approvedBy") >= holders) {
            c.json(obj("status", 0, "message", "Authentication Done", "result", orderRow(o)));
            return;
        }
        int holder = Math.max(1, c.num("primaryHolderCount", 1));
        String link = "https://" + s(u, "domain") + ".mfd.test:8443/webapi/" + ApiUrls.CLIENT_BSE_AUTH_URL + "?orderid=" + s(o, "id")
                + "&holder=" + holder + "&confirm=1";
        c.ok(obj("ResponseString", link, "holder", holder));
    }

    /** Texts an OTP to the investor for approving the order (provisionalOrderid or the profile's bseid). */
    void sendOtp(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> o = order(c, u);
        Map<String, Object> client = o != null ? st.user(s(o, "uid")) : st.client(c, u);
        if (client == null) {
            c.refuse("No such order");
            return;
        }
        Store.Pending p = new Store.Pending("orderOtp");
        p.otp = Store.newOtp();
        p.data.put("orderid", o == null ? "" : s(o, "id"));
        int count = (int) num(client, "otpSent") + 1;
        client.put("otpSent", count);
        st.send("sms", s(client, "phone"), p.otp + " is your OTP to approve your order", p.otp);
        c.ok(obj("token", st.addPending(p), "sendCount", count));
    }

    /** token, otp (orderid): approves the order. */
    void verifyOtp(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Store.Pending p = st.pending(c.str("token"), "orderOtp");
        if (p == null || !p.otp.equals(c.str("otp"))) {
            c.refuse(p == null ? "The OTP has expired, please request a new one" : "Invalid OTP");
            return;
        }
        st.pending.remove(c.str("token"));
        Map<String, Object> o = st.row("orders", "id", c.str("orderid").isEmpty() ? s(p.data, "orderid") : c.str("orderid"));
        if (o != null) o.put("approvedBy", 3);
        Map<String, Object> r = o == null ? obj() : orderRow(o);
        r.put("data", "approved"); // the OTP screen (OtpSendResponseCallback) closes on the result's data
        c.json(obj("status", 0, "message", "Order approved", "result", r));
    }

    /** The OTP sent for a provisional order (provisionalOrderid, otp) confirms it. */
    private void confirmOtp(Call c, Map<String, Object> o) {
        for (Map.Entry<String, Store.Pending> e : st.pending.entrySet()) {
            Store.Pending p = e.getValue();
            if (p.kind.equals("orderOtp") && s(p.data, "orderid").equals(s(o, "id")) && p.otp.equals(c.str("otp"))) {
                st.pending.remove(e.getKey());
                o.put("approvedBy", 3);
                o.remove("otpPending");
                mailLink(o);
                c.ok(orderRow(o));
                return;
            }
        }
        c.refuse("Invalid OTP");
    }

    // ---- SIPs, STPs, SWPs ----

    private Map<String, Object> planRow(Map<String, Object> p) {
        Map<String, Object> sc = st.scheme(s(p, "schid"));
        Map<String, Object> u = st.user(s(p, "uid"));
        Map<String, Object> m = st.row("mandates", "id", s(p, "mandateId"));
        Map<String, Object> bank = m == null ? null : st.row("banks", "id", s(m, "bankId"));
        Map<String, Object> arn = st.row("arns", "arnid", "701");
        LocalDate next = nextDate(p);
        List<Map<String, Object>> done = new ArrayList<>();
        for (Map<String, Object> t : st.txns(Set.of(s(p, "uid")))) {
            if (s(p, "id").equals(s(t, "sipid"))) done.add(t);
        }
        Map<String, Object> r = new LinkedHashMap<>(p);
        r.putAll(obj("sipid", s(p, "id"), "regCode", s(p, "regNo"), "name", s(sc, "schemeName"), "scheme", s(sc, "schemeName"),
                "schemeName", s(sc, "schemeName"), "objectiveName", s(sc, "objective"), "investor", s(u, "name"), "applicantName",
                s(u, "name"), "nextDate", next == null ? "" : next.toString(), "debitDate", s(p, "day"), "txnType", s(p, "type"), "arnNo",
                s(arn, "arnNo"), "bankName", bank == null ? "" : s(bank, "bankName"), "ACNo", bank == null ? "" : s(bank, "accountNo"),
                "sipLastTxnDate", done.isEmpty() ? "" : s(done.get(done.size() - 1), "date"), "installmentsDone", done.size()));
        Map<String, Object> target = st.scheme(s(p, "targetSchid"));
        if (target != null) r.put("targetSchemeName", s(target, "schemeName"));
        // the schedule's dates as its screen parses them (AppUtils.formatDateDisplay): ISO with millis
        for (String k : new String[] {"startDate", "endDate", "nextDate"}) r.put(k, Store.isoDob(s(r, k)));
        return r;
    }

    private LocalDate nextDate(Map<String, Object> p) {
        if (!"Active".equals(s(p, "status"))) return null;
        LocalDate d = LocalDate.now().withDayOfMonth((int) Math.max(1, Math.min(28, num(p, "day"))));
        if (d.isBefore(LocalDate.now())) d = d.plusMonths(1);
        LocalDate start = LocalDate.parse(s(p, "startDate"));
        if (d.isBefore(start)) d = start;
        return d.isAfter(LocalDate.parse(s(p, "endDate"))) ? null : d;
    }

    private static final String[] MONTH_KEYS = {"firstMonth", "secondMonth", "thirdMonth", "fourthMonth"};

    /** The next four months' instalments of the plans (the schedule), or the four months' made up to the data's date (the history). */
    private Map<String, Object> months(List<Map<String, Object>> plans, boolean history) {
        Map<String, Object> r = new LinkedHashMap<>();
        Set<String> ids = new java.util.HashSet<>();
        Set<String> uids = new java.util.HashSet<>();
        for (Map<String, Object> p : plans) {
            ids.add(s(p, "id"));
            uids.add(s(p, "uid"));
        }
        List<Map<String, Object>> made = history ? st.txns(uids) : List.of();
        for (int k = 0; k < 4; k++) {
            LocalDate month = history ? st.asOn().minusMonths(k) : LocalDate.now().plusMonths(k);
            double sum = 0;
            for (Map<String, Object> t : made) {
                if (ids.contains(s(t, "sipid")) && s(t, "date").startsWith(month.toString().substring(0, 7))) sum += num(t, "amount");
            }
            for (Map<String, Object> p : history ? List.<Map<String, Object>>of() : plans) {
                LocalDate day = month.withDayOfMonth((int) Math.max(1, Math.min(28, num(p, "day"))));
                if ("Active".equals(s(p, "status")) && !day.isBefore(LocalDate.parse(s(p, "startDate")))
                        && !day.isAfter(LocalDate.parse(s(p, "endDate")))) sum += num(p, "amount");
            }
            r.put(MONTH_KEYS[k],
                    obj("month", month.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH) + " "
                    + month.getYear(), "value", sum));
        }
        double amount = 0;
        for (Map<String, Object> p : plans) {
            if ("Active".equals(s(p, "status"))) amount += num(p, "amount");
        }
        r.put("amount", amount);
        return r;
    }

    /**
     * The plans of the clients (type SIP, STP or SWP), grouped by investor with the next months'
     * instalments; with schid, the scheme's SIP rules (dates, frequencies, minimums) instead.
     */
    void systematic(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (c.has("schid")) {
            Map<String, Object> sc = st.scheme(c.str("schid"));
            if (sc == null) {
                c.refuse("No such scheme");
                return;
            }
            c.ok(Schemes.rules(sc));
            return;
        }
        String type = c.any("type").toUpperCase(Locale.ROOT);
        // the transaction history tab (screen=transaction): the instalments made, by month
        boolean history = "transaction".equalsIgnoreCase(c.str("screen"));
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> client : st.scope(c, u)) {
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Map<String, Object> p : st.owned("systematic", Set.of(s(client, "uid")))) {
                if (type.isEmpty() || type.equals(s(p, "type"))) plans.add(p);
            }
            if (plans.isEmpty()) continue;
            all.addAll(plans);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : plans) rows.add(planRow(p));
            Map<String, Object> g = months(plans, history);
            g.putAll(obj("applicantName", s(client, "name"), "uid", s(client, "uid"), "data", rows, "summary", months(plans, history)));
            groups.add(g);
        }
        c.ok(obj("data", groups, "summary", months(all, history)));
    }

    /** sipid with pause (noOfInstallments), stop or top-up (topUpAmount), by modifySipFlag. */
    void modifySip(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> p = st.row("systematic", "id", c.str("sipid"));
        if (p == null || !st.visible(u).contains(st.user(s(p, "uid")))) {
            c.refuse("No such SIP");
            return;
        }
        if (!"Active".equals(s(p, "status")) && !"Paused".equals(s(p, "status"))) {
            c.refuse("This SIP is " + s(p, "status"));
            return;
        }
        String flag = c.any("modifySipFlag", "type").toUpperCase(Locale.ROOT);
        if (flag.startsWith("P")) {
            int n = c.num("noOfInstallments", 0);
            if (n < 1 || n > 6) {
                c.refuse("A SIP can be paused for 1 to 6 instalments");
                return;
            }
            p.put("status", "Paused");
            p.put("pausedFrom", LocalDate.now().toString());
            p.put("pausedUntil", LocalDate.now().plusMonths(n).toString());
        } else if (flag.startsWith("T")) {
            double top = Store.num(c.params, "topUpAmount");
            if (top < 100) {
                c.refuse("Please enter a top-up amount of at least Rs. 100");
                return;
            }
            List<Object> changes = Json.cast(p.computeIfAbsent("changes",
                    k -> new ArrayList<>(List.of(obj("from", s(p, "startDate"), "amount", num(p, "amount"))))));
            changes.add(obj("from", LocalDate.now().toString(), "amount", num(p, "amount") + top));
            p.put("amount", num(p, "amount") + top);
        } else {
            p.put("status", "Stopped");
            p.put("stoppedOn", LocalDate.now().toString());
        }
        c.json(obj("status", 0, "message", "Your request has been registered", "result", planRow(p)));
    }

    /**
     * The investment types (G growth, D dividend) the scheme group (schemeGroupId) offers for a
     * SIP, and whether the client already has a SIP in it.
     */
    void sipStatus(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : st.owned("systematic", Store.uids(st.scope(c, u)))) {
            Map<String, Object> sc = st.scheme(s(p, "schid"));
            if ("SIP".equals(s(p, "type")) && "Active".equals(s(p, "status"))
                    && (c.str("schemeGroupId").isEmpty() || s(sc, "schemeGroupId").equals(c.str("schemeGroupId")))) rows.add(planRow(p));
        }
        Set<String> types = new java.util.TreeSet<>();
        for (Map<String, Object> sc : st.table("schemes")) {
            if (s(sc, "schemeGroupId").equals(c.str("schemeGroupId"))) types.add(s(sc, "option").startsWith("Growth") ? "G" : "D");
        }
        c.ok(obj("data", obj("allowedInvestmentTypes", new ArrayList<>(types), "sips", rows), "sipExists", !rows.isEmpty()));
    }
}
