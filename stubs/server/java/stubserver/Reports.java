package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.num;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Stand-in server: reports and other assets. Capital gains of a financial year, matched first in
 * first out, short or long term by the scheme's asset class; portfolio reports as PDF or CSV,
 * downloaded or mailed (outbox); transaction and activity lists; the statement of account from
 * the RTA behind a captcha; SIP mining; FDs, share/bond entries and insurance (added, edited,
 * listed, deleted).
 */
final class Reports {
    private final Store st;

    private Reports(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Reports h = new Reports(server.data());
        server.routes(h::capitalGain, ApiUrls.MF_CAPITAL_GAIN, ApiUrls.MF_CAPITAL_GAIN_NEW, ApiUrls.SB_CAPITAL_GAIN,
                ApiUrls.SB_CAPITAL_GAIN_NEW, ApiUrls.CAPITAL_GAIN_PDF, ApiUrls.CAPITAL_GAIN_PDF_NEW, ApiUrls.CAPITAL_GAIN_EXCEL,
                ApiUrls.CAPITAL_GAIN_EXCEL_NEW, ApiUrls.ITR_REPORT_EXCEL);
        server.route(ApiUrls.CAPITAL_GAIN_EMAIL, h::fhEmail);
        server.route(ApiUrls.reportEndpoint, h::report);
        server.route(ApiUrls.sendReport, h::report);
        server.route(ApiUrls.portfolioPerformanceReport, h::report);
        server.route(ApiUrls.GOAL_EXPORT, h::report);
        server.route(ApiUrls.FILTERS_PATH, h::report);
        server.routes(h::asset, ApiUrls.fetchPath, ApiUrls.brokerFetchPath, ApiUrls.submitPath, ApiUrls.brokerSubmitPath);
        server.route(ApiUrls.transactionsPath, h::transactions);
        server.route(ApiUrls.clubTransactionsPath, h::transactions);
        server.route(ApiUrls.brokerTransactionsPath, h::transactions);
        server.route(ApiUrls.clientTransactionsPath, h::transactions);
        server.routes(h::statement, ApiUrls.investorCaptchaPath, ApiUrls.brokerCaptchaPath, ApiUrls.REQUEST_SOA_PATH,
                ApiUrls.REQUEST_SOA_BROKER_PATH);
        server.route(ApiUrls.SIP_MINING_PATH, h::sipMining);
        server.routes(h::assets, ApiUrls.INSURANCE_CLIENT, ApiUrls.INSURANCE_BROKER, ApiUrls.FD_CLIENT, ApiUrls.FD_BROKER,
                ApiUrls.SB_CLIENT, ApiUrls.SB_BROKER, ApiUrls.OA_CLIENT, ApiUrls.OA_BROKER);
        server.route(ApiUrls.brokerFdPath, h::saveFd);
        server.route(ApiUrls.clientFdPath, h::saveFd);
        server.route(ApiUrls.brokerIssuerPath, h::saveIssuer);
        server.route(ApiUrls.clientIssuerPath, h::saveIssuer);
        server.route(ApiUrls.BROKER_TXN, h::saveShareBond);
        server.route(ApiUrls.INVESTOR_TXN, h::saveShareBond);
        server.routes(c -> deleteEntry(server.data(), c), ApiUrls.FD_DELETE_BROKER, ApiUrls.FD_DELETE_CLIENT, ApiUrls.BROKER_DELETE_PATH);
        server.route(ApiUrls.brokerFilterPath, h::search);
        server.route(ApiUrls.investorFilterPath, h::search);
        server.route(ApiUrls.bidUrl, h::arns);
        server.route(ApiUrls.fdUrl, h::arns);
    }

    // ---- capital gains ----

    /** The financial year a request names (year=2025 or "2024-2025": April 2024 to March 2025). */
    static LocalDate[] year(Call c) {
        String y = c.any("year", "finYear", "toDate");
        int end = y.matches(".*\\d{4}.*") ? Integer.parseInt(y.replaceAll(".*(\\d{4})\\D*$", "$1")) : LocalDate.now().getYear();
        if (y.matches("\\d{4}-\\d{2}-\\d{2}")) end = LocalDate.parse(y).getMonthValue() > 3 ? LocalDate.parse(y).getYear() + 1
                : LocalDate.parse(y).getYear();
        return new LocalDate[] {LocalDate.of(end - 1, 4, 1), LocalDate.of(end, 3, 31)};
    }

    /**
     * Realised gains in the year: each sale (redemption, switch or transfer out, SWP) matched
     * against the earliest units bought, grouped debt/equity and short/long term (equity a year,
     * else three years), each with its fifo rows and summary.
     */
    Map<String, Object> gains(Set<String> uids, LocalDate[] fy) {
        Map<String, List<double[]>> lots = new LinkedHashMap<>();
        Map<String, Object> out = new LinkedHashMap<>();
        for (String cls : new String[] {"debt", "equity"}) {
            out.put(cls, obj("shortTerm", obj("fifo", new ArrayList<>()), "longTerm", obj("fifo", new ArrayList<>())));
        }
        out.put("speculation", obj("fifo", new ArrayList<>()));
        for (Map<String, Object> t : st.txns(uids)) {
            String key = s(t, "uid") + "|" + s(t, "schid") + "|" + s(t, "folioNo");
            LocalDate date = LocalDate.parse(s(t, "date").substring(0, 10));
            List<double[]> q = lots.computeIfAbsent(key, k -> new ArrayList<>());
            if (Store.inflow(s(t, "type"))) {
                q.add(new double[] {date.toEpochDay(), num(t, "units"), num(t, "nav")});
                continue;
            }
            double left = num(t, "units");
            Map<String, Object> sc = st.scheme(s(t, "schid"));
            boolean equity = "Equity".equals(s(sc, "assetClass"));
            while (left > 0.0001 && !q.isEmpty()) {
                double[] lot = q.get(0);
                double units = Math.min(left, lot[1]);
                lot[1] -= units;
                left -= units;
                if (lot[1] < 0.0001) q.remove(0);
                if (date.isBefore(fy[0]) || date.isAfter(fy[1])) continue;
                LocalDate bought = LocalDate.ofEpochDay((long) lot[0]);
                boolean isLong = !bought.plusYears(equity ? 1 : 3).isAfter(date);
                Map<String, Object> term = Store.map(Store.map(out.get(equity ? "equity" : "debt")).get(isLong ? "longTerm" : "shortTerm"));
                List<Map<String, Object>> fifo = Json.cast(term.get("fifo"));
                double cost = units * lot[2];
                double sale = units * num(t, "nav");
                fifo.add(obj("schemeName", s(sc, "schemeName"), "folioNo", s(t, "folioNo"), "applicantName",
                        s(st.user(s(t, "uid")), "name"), "purchaseDate", bought.toString(), "purchaseNav", lot[2], "sellDate",
                        date.toString(), "sellNav", num(t, "nav"), "strikedUnits", Store.round(units, 3), "purchaseAmount",
                        Store.round(cost, 2), "sellAmount", Store.round(sale, 2), "taxableGain", Store.round(sale - cost, 2), "gain",
                        Store.round(sale - cost, 2), "txnType", s(t, "type")));
            }
        }
        for (String cls : new String[] {"debt", "equity"}) {
            for (String term : new String[] {"shortTerm", "longTerm"}) {
                Map<String, Object> m = Store.map(Store.map(out.get(cls)).get(term));
                double[] sum = new double[3];
                for (Map<String, Object> r : Json.<List<Map<String, Object>>>cast(m.get("fifo"))) {
                    sum[0] += num(r, "purchaseAmount");
                    sum[1] += num(r, "sellAmount");
                    sum[2] += num(r, "taxableGain");
                }
                m.put("summary",
                        obj("purchaseAmount", Store.round(sum[0], 2), "sellAmount", Store.round(sum[1], 2), "taxableGain",
                        Store.round(sum[2], 2)));
            }
        }
        return out;
    }

    /** The sections of the gains: name, fifo rows, summary. */
    static List<Map<String, Object>> sections(Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] names = {{"debt", "shortTerm", "Short Term Debt"}, {"debt", "longTerm", "Long Term Debt"},
                {"equity", "shortTerm", "Short Term Equity"}, {"equity", "longTerm", "Long Term Equity"}};
        for (String[] n : names) {
            Map<String, Object> m = Store.map(Store.map(g.get(n[0])).get(n[1]));
            out.add(obj("name", n[2], "data", m.get("fifo"), "summary", m.get("summary")));
        }
        return out;
    }

    /**
     * Capital gains of the year for the applicant (applicantUid or the client in view): shares and
     * bonds (sb paths) have none but sales of entries; the PDF and Excel paths answer the file.
     */
    void capitalGain(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Set<String> uids = Store.uids(st.scope(c, u));
        // the family member picked on the screen (applicantUid, or the filters' selectedUser list); level 98 is the whole family
        Map<String, Object> member = st.user(c.any("applicantUid"));
        String level = c.any("levelNo");
        Object picked = c.filters().get("selectedUser");
        if (member == null && picked instanceof List && !((List<?>) picked).isEmpty()) {
            member = st.user(s(Store.map(((List<?>) picked).get(0)), "uid"));
            level = s(Store.map(((List<?>) picked).get(0)), "levelNo");
        }
        if (member != null && st.visible(u).contains(member)) uids = Store.uids("98".equals(level) ? st.family(member) : List.of(member));
        LocalDate[] fy = year(c);
        Map<String, Object> g = c.path.startsWith("sb/") ? gains(Set.of(), fy) : gains(uids, fy);
        String fmt = c.path.toLowerCase(Locale.ROOT);
        String title = "Capital gains " + fy[0].getYear() + "-" + fy[1].getYear();
        if (fmt.contains("pdf") || "pdf".equals(c.str("format"))) {
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> sec : sections(g)) {
                lines.add(s(sec, "name") + ": gain Rs. " + s(Store.map(sec.get("summary")), "taxableGain"));
                for (Map<String, Object> r : Json.<List<Map<String, Object>>>cast(sec.get("data"))) {
                    lines.add("  " + s(r, "schemeName") + " " + s(r, "folioNo") + " sold " + s(r, "sellDate") + " units "
                            + s(r, "strikedUnits") + " gain " + s(r, "taxableGain"));
                }
            }
            c.bytes(200, "application/pdf", Documents.pdf(title, lines));
        } else if (fmt.contains("excel")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sec : sections(g)) {
                for (Map<String, Object> r : Json.<List<Map<String, Object>>>cast(sec.get("data"))) {
                    Map<String, Object> row = obj("section", s(sec, "name"));
                    row.putAll(r);
                    rows.add(row);
                }
            }
            c.bytes(200, "application/vnd.ms-excel", Documents.csv(rows));
        } else if (c.path.endsWith("New")) {
            c.ok(g);
        } else {
            g.put("data", sections(g));
            c.ok(g);
        }
    }

    // ---- reports ----

    /** The lines of a portfolio report: each holding and the totals. */
    private List<String> portfolioLines(Set<String> uids) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> h : st.holdings(uids)) {
            lines.add(s(h, "applicantName") + " | " + s(h, "schemeName") + " | " + s(h, "folioNo") + " | units " + s(h, "units")
                    + " | cost " + s(h, "purchaseValue") + " | value " + s(h, "currentValue") + " | XIRR " + s(h, "XIRR") + "%");
        }
        Map<String, Object> sum = st.summary(uids);
        lines.add("Total: cost Rs. " + s(sum, "purchaseValue") + ", value Rs. " + s(sum, "currentValue") + ", gain Rs. " + s(sum, "gain")
                + ", XIRR " + s(sum, "XIRR") + "% (NAV as on " + st.navDate() + ")");
        return lines;
    }

    /**
     * A report (reportType or purpose: portfolio summary or valuation, performance, client report,
     * capital gain, goals): as PDF, or CSV for downloadType EXCEL; the send and e-mail paths mail
     * it to the client (or email given) instead and say so.
     */
    void report(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> clients = st.scope(c, u);
        Set<String> uids = Store.uids(clients);
        String type = c.any("reportType", "purpose", "type");
        if (c.path.startsWith("goal")) type = "Goals";
        boolean gain = c.path.startsWith("capital") || c.any("purposeVal").startsWith("CG");
        if (gain) type = "Capital gains";
        if (type.isEmpty()) type = "Portfolio performance";
        List<String> lines = gain ? gainLines(uids, year(c)) : c.path.startsWith("goal") ? Goals.lines(st, uids)
                : portfolioLines(uids);
        String from = c.any("fromDate", "startDate");
        String to = c.any("toDate", "endDate");
        if (!from.isEmpty() || !to.isEmpty()) {
            for (Map<String, Object> t : st.txns(uids)) {
                String d = s(t, "date");
                if ((from.isEmpty() || d.compareTo(Orders.iso(from)) >= 0) && (to.isEmpty() || d.compareTo(Orders.iso(to)) <= 0)) {
                    lines.add(d + " " + s(t, "type") + " " + s(t, "schemeName") + " Rs. " + s(t, "amount") + " units " + s(t, "units"));
                }
            }
        }
        boolean mail = c.path.startsWith("sendReport") || c.path.contains("Email");
        if (mail) {
            Map<String, Object> to1 = clients.size() == 1 ? st.head(clients.get(0)) : u;
            String email = c.any("email").isEmpty() ? s(to1, "email") : c.any("email");
            Documents.keep(st, s(to1, "uid"), type.replace(' ', '_') + ".pdf", Documents.pdf(type, lines));
            st.send("email", email, "Your " + type + " report is attached", "");
            c.json(obj("status", 0, "message", "The report has been sent to " + email, "result", obj("fhEmail", email, "email", email)));
        } else if ("EXCEL".equalsIgnoreCase(c.any("downloadType", "format"))) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> h
                    : st.holdings(uids)) rows.add(obj("applicantName", s(h, "applicantName"), "schemeName", s(h, "schemeName"), "folioNo",
                    s(h, "folioNo"), "units", s(h, "units"), "purchaseValue", s(h, "purchaseValue"), "currentValue", s(h, "currentValue"),
                    "XIRR", s(h, "XIRR")));
            c.bytes(200, "application/vnd.ms-excel", Documents.csv(rows));
            c.setHeader("Content-Disposition", "attachment; filename=\"" + type.replace(' ', '_') + ".xls\"");
        } else {
            c.bytes(200, "application/pdf", Documents.pdf(type, lines));
            c.setHeader("Content-Disposition", "attachment; filename=\"" + type.replace(' ', '_') + ".pdf\"");
        }
    }

    /** The e-mail a capital-gain report would be mailed to: the family head's (fhEmail), nothing sent. */
    void fhEmail(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> who = st.client(c, u);
        String email = s(who == null ? u : st.head(who), "email");
        c.ok(obj("fhEmail", email, "email", email));
    }

    private List<String> gainLines(Set<String> uids, LocalDate[] fy) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> sec : sections(gains(uids, fy))) lines.add(s(sec, "name") + ": gain Rs. "
                + s(Store.map(sec.get("summary")), "taxableGain"));
        return lines;
    }

    // ---- transactions and activities ----

    /**
     * Transaction lists. Share and bond entries (filters: fromDate, toDate, schid, type, member),
     * FD entries (the FD paths, or isRunning), or the MF transactions and orders with their
     * status (view=activities, or no filters), newest first, paged.
     */
    void transactions(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Set<String> uids = Store.uids(st.scope(c, u));
        String from = Orders.iso(c.any("fromDate"));
        String to = Orders.iso(c.any("toDate"));
        List<Map<String, Object>> rows = new ArrayList<>();
        String kind = c.has("isRunning") || c.path.startsWith("clubTransactions") || c.path.equals("transactions")
                && !c.str("view").equals("activities") ? "FD"
                : c.has("filters") && c.path.contains("/transactions") ? "SB" : "MF";
        for (Map<String, Object> a : st.otherAssets(uids)) {
            if (kind.equals("FD") && "FD".equals(s(a, "assetType"))
                    && (!c.has("isRunning") || List.of("false", "0").contains(c.str("isRunning"))
                    || s(a, "maturityDate").compareTo(LocalDate.now().toString()) >= 0)
                    && (c.any("fixedSubAssetid").isEmpty() || c.any("fixedSubAssetid").equals(s(a, "issuerId")))) {
                rows.add(fdRow(a));
            } else if (kind.equals("SB") && a.containsKey("scripId")
                    && (c.any("schid").isEmpty() || c.any("schid").equals(s(a, "scripId")))) {
                rows.add(sbRow(a));
            }
        }
        if (kind.equals("MF")) {
            for (Map<String, Object> t : st.txns(uids)) {
                rows.add(obj("schid", s(t, "schid"), "schemeName", s(t, "schemeName"), "name", s(t, "schemeName"), "folioNo",
                        s(t, "folioNo"), "clientName", s(st.user(s(t, "uid")), "name"), "txnType", s(t, "type"), "type", s(t, "type"),
                        "transactionType", s(t, "type"), "date", s(t, "date"), "transactionDate", s(t, "date"), "navDate", s(t, "date"),
                        "amount", num(t, "amount"), "units", num(t, "units"), "nav", num(t, "nav"), "status", "Processed"));
            }
            for (Map<String, Object> o : st.owned("orders", uids)) {
                if (List.of("Allotted", "Processed").contains(s(o, "status"))) continue;
                Map<String, Object> sc = st.scheme(s(o, "schid"));
                rows.add(obj("schid", s(o, "schid"), "schemeName", s(sc, "schemeName"), "name", s(sc, "schemeName"), "folioNo",
                        s(o, "folioNo"), "clientName", s(st.user(s(o, "uid")), "name"), "txnType", s(o, "txnType"), "type",
                        s(o, "subType"), "transactionType", s(o, "subType"), "date", s(o, "createdAt").substring(0, 10), "amount",
                        num(o, "amount"), "units", num(o, "units"), "status", s(o, "status"), "orderId", s(o, "id")));
            }
        }
        rows.removeIf(r -> !from.isEmpty() && s(r, "date").compareTo(from) < 0 || !to.isEmpty() && s(r, "date").compareTo(to) > 0);
        rows.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        String download = c.any("downloadType");
        if ("EXCEL".equalsIgnoreCase(download)) {
            c.bytes(200, "application/vnd.ms-excel", Documents.csv(rows));
            c.setHeader("Content-Disposition", "attachment; filename=\"Activities.xls\"");
        } else if ("PDF".equalsIgnoreCase(download)) {
            c.setHeader("Content-Disposition", "attachment; filename=\"Activities.pdf\"");
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> r : rows) lines.add(s(r, "date") + " " + s(r, "clientName") + " " + s(r, "txnType") + " "
                    + s(r, "schemeName") + " Rs. " + s(r, "amount") + " units " + s(r, "units") + " " + s(r, "status"));
            c.bytes(200, "application/pdf", Documents.pdf("Activities " + from + " to " + to, lines));
        } else {
            c.okRows(rows);
        }
    }

    /** The FD types the form sends (codes) and reads back (labels). */
    private static final Map<String, String> FD_TYPES = Map.of("YC", "Yearly Compounding", "YP", "Yearly Payout", "HC",
            "Half Yearly Compounding", "HP", "Half Yearly Payout", "QC", "Quarterly Compounding", "QP", "Quarterly Payout", "MC",
            "Monthly Compounding", "MP", "Monthly Payout");

    private Map<String, Object> fdRow(Map<String, Object> fd) {
        Map<String, Object> r = new LinkedHashMap<>(fd);
        Map<String, Object> u = st.user(s(fd, "uid"));
        long months = java.time.temporal.ChronoUnit.MONTHS.between(LocalDate.parse(s(fd, "startDate")),
                LocalDate.parse(s(fd, "maturityDate")));
        r.putAll(obj("fixedAssetTxnid", s(fd, "id"), "fixedAssetid", s(fd, "id"), "fixedSubAssetid", s(fd, "issuerId"),
                "fixedSubAssetname", s(fd, "issuer"), "scheme", s(fd, "issuer"), "date", s(fd, "startDate"), "investorName", s(u, "name"), "name", s(u, "name"),
                "pan", s(u, "pan"), "applicantUid", s(fd, "uid"), "startDate", s(fd, "startDate") + "T00:00:00.000Z", "endDate",
                s(fd, "maturityDate") + "T00:00:00.000Z", "period", months / 12 + "Y "
                + months % 12 + "M", "month", months, "day", 0, "refNo", s(fd, "chequeFDRNo"), "arnid", "701", "arnNo",
                s(st.row("arns", "arnid", "701"), "arnNo"), "fdType", FD_TYPES.getOrDefault(s(fd, "fdType"), s(fd, "fdType"))));
        return r;
    }

    private Map<String, Object> sbRow(Map<String, Object> sb) {
        Map<String, Object> r = new LinkedHashMap<>(sb);
        r.putAll(obj("txnid", s(sb, "id"), "schid", s(sb, "scripId"), "nav", num(sb, "price"), "navDate", s(sb, "date") + "T00:00:00.000Z", "applicantUid",
                s(sb, "uid")));
        return r;
    }

    // ---- statement of account from the RTA (captcha) ----

    /**
     * First call (folioNo, type, dates): the RTA's captcha image and a token (its text goes to
     * the outbox as "captcha"); the call with the captcha text and token: the statement, kept as
     * a document (fileName to download).
     */
    void statement(Call c) throws IOException {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String text = c.any("captcha", "captchaText");
        String token = c.any("sessionToken", "fundsNetToken");
        if (text.isEmpty()) {
            Map<String, Object> client = st.client(c, u);
            Store.Pending p = new Store.Pending("captcha");
            p.otp = Long.toString(Math.abs(new java.util.Random().nextLong()), 36).substring(0, 5).toUpperCase(Locale.ROOT);
            p.data.put("folioNo", c.any("folioNo"));
            p.data.put("uid", s(client == null ? u : client, "uid"));
            p.data.put("fromDate", c.any("fromDate"));
            p.data.put("toDate", c.any("toDate"));
            String t = st.addPending(p);
            st.send("captcha", s(u, "email"), "Captcha " + p.otp, p.otp);
            c.json(obj("status", 0, "soaCookies", obj("AWSALB", t, "AWSALBTG", t, "AWSALBCORS", t, "AWSALBTGCORS", t), "result",
                    obj("captcha", "data:image/png;base64," + Base64.getEncoder().encodeToString(captcha(p.otp)), "sessionToken", t,
                    "fundsNetToken", t)));
            return;
        }
        Store.Pending p = st.pending(token, "captcha");
        if (p == null || !p.otp.equalsIgnoreCase(text)) {
            c.refuse(p == null ? "The captcha has expired, please try again" : "The captcha does not match");
            return;
        }
        st.pending.remove(token);
        List<String> lines = new ArrayList<>();
        String folio = s(p.data, "folioNo");
        for (Map<String, Object> t : st.txns(Set.of(s(p.data, "uid")))) {
            if (folio.isEmpty() || folio.equals(s(t, "folioNo"))) lines.add(s(t, "date") + " " + s(t, "type") + " " + s(t, "schemeName")
                    + " Rs. " + s(t, "amount") + " units " + s(t, "units") + " NAV " + s(t, "nav"));
        }
        Map<String, Object> d = Documents.keep(st, s(p.data, "uid"), "SOA_" + folio.replaceAll("\\W", "") + ".pdf",
                Documents.pdf("Statement of account " + folio, lines));
        c.ok(obj("fileName", s(d, "fileName")));
    }

    private static byte[] captcha(String text) throws IOException {
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 22));
        g.drawString(text, 14, 28);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- SIP mining ----

    /**
     * The broker's SIP book: SIPs registered in the date range (mode, txnType), of a fund house (fundid) and a scheme
     * (schid), one row a scheme (groupBy 1002) or an investor (1003), with investors and amounts; the summary totals
     * the SIPs, their amount, the distinct investors and the amount per investor.
     */
    void sipMining(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String from = Orders.iso(c.any("fromDate"));
        String to = Orders.iso(c.any("toDate"));
        String fund = c.any("fundid");
        String scheme = c.any("schid");
        boolean byInvestor = "1003".equals(c.any("groupBy"));
        String type = c.any("txnType").toUpperCase(Locale.ROOT);
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        Set<String> everyone = new java.util.TreeSet<>();
        double total = 0;
        int sips = 0;
        for (Map<String, Object> p : st.owned("systematic", Store.uids(st.scope(c, u)))) {
            Map<String, Object> sc = st.scheme(s(p, "schid"));
            if (!(type.isEmpty() || type.equals("ALL") || type.equals(s(p, "type"))) || !fund.isEmpty()
                    && !fund.equals(s(sc, "fundid")) || !scheme.isEmpty() && !scheme.equals(s(sc, "schid"))) continue;
            if (!from.isEmpty() && s(p, "startDate").compareTo(from) < 0 || !to.isEmpty() && s(p, "startDate").compareTo(to) > 0) continue;
            Map<String, Object> who = st.user(s(p, "uid"));
            Map<String, Object> row = byInvestor
                    ? by.computeIfAbsent(s(p, "uid"), k -> obj("uid", s(who, "uid"), "name", s(who, "name"), "pan", s(who, "pan"),
                    "schid", s(sc, "schid"), "schemeName", s(sc, "schemeName"), "noOfSIPs", 0, "amount", 0.0, "investorSet",
                    new java.util.TreeSet<String>()))
                    : by.computeIfAbsent(s(p, "schid"), k -> obj("schid", s(sc, "schid"), "schemeName", s(sc, "schemeName"), "name",
                    s(sc, "schemeName"), "fundid", s(sc, "fundid"), "noOfSIPs", 0, "amount", 0.0, "investorSet", new java.util.TreeSet<String>()));
            row.put("noOfSIPs", (int) num(row, "noOfSIPs") + 1);
            row.put("amount", num(row, "amount") + num(p, "amount"));
            Json.<Set<String>>cast(row.get("investorSet")).add(s(p, "uid"));
            everyone.add(s(p, "uid"));
            total += num(p, "amount");
            sips++;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : by.values()) {
            int n = ((Set<?>) row.remove("investorSet")).size();
            row.put("investors", n);
            row.put("avgAmountPerInvestor", Store.round(num(row, "amount") / n, 2));
            rows.add(row);
        }
        int n = everyone.size();
        c.ok(obj("data", c.page(rows), "summary", obj("noOfSIPs", sips, "amount", total, "investors", n, "avgAmountPerInvestor",
                n == 0 ? 0.0 : Store.round(total / n, 2)), "totalCount", rows.size()));
    }

    // ---- other assets ----

    /** Insurance, FD, share/bond or all other assets of the clients in view (type 100 life, 200 general), paged. */
    void assets(Call c) {
        if (c.has("goalid")) {
            new Goals(st).folios(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String kind = c.path.substring(0, c.path.indexOf('/')).toUpperCase(Locale.ROOT);
        String type = c.any("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : st.otherAssets(Store.uids(st.scope(c, u)))) {
            String t = s(a, "assetType");
            boolean hit = kind.equals("OA") || kind.equals("FD") && t.equals("FD") || kind.equals("SB") && a.containsKey("scripId")
                    || kind.equals("INSURANCE") && t.equals("Insurance")
                            && (type.isEmpty() || (type.equals("100") || type.equals("L")) == "Life".equals(s(a, "type")))
                            // the insurance filter: issued from/to (dd-MM-yyyy), the status
                            && (c.any("fromDate").isEmpty() || s(a, "startDate").compareTo(Orders.iso(c.any("fromDate"))) >= 0)
                            && (c.any("toDate").isEmpty() || s(a, "startDate").compareTo(Orders.iso(c.any("toDate"))) <= 0)
                            && (c.any("status").isEmpty() || c.any("status").equalsIgnoreCase(s(a, "status")));
            if (hit) rows.add(t.equals("FD") ? fdRow(a) : a.containsKey("scripId") ? sbRow(a) : a);
        }
        if (c.has("page") && !c.has("pageSize")) c.params.put("pageSize", "20");
        c.okRows(rows);
    }

    private Map<String, Object> target(Call c, Map<String, Object> u) {
        Map<String, Object> t = st.user(c.any("applicantUid", "uid"));
        if (t != null && st.visible(u).contains(t)) return t;
        return st.client(c, u);
    }

    /**
     * Adds or edits an FD (fixedAssetTxnid to edit): investor, issuer, amount, rate, start and
     * maturity (or tenure in months and days) are required and checked.
     */
    void saveFd(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = target(c, u);
        Map<String, Object> issuer = st.row("fdIssuers", "id", c.any("fixedSubAssetid", "fdIssue"));
        double amount = Store.num(c.params, "amount");
        double rate = Store.num(c.params, "rateOfInterest");
        String start = Orders.iso(c.any("startDate", "startDate2"));
        String end = Orders.iso(c.any("endDate", "matureDate"));
        if (end.isEmpty()
                && start.length() >= 10) end = LocalDate.parse(start.substring(0, 10)).plusMonths(c.num("month", 0)).plusDays(c.num("day",
                0)).toString();
        String error = client == null ? "Please select the investor" : issuer == null ? "Please select the FD issuer" : amount <= 0
                ? "Please enter the amount"
                : rate <= 0 || rate > 20 ? "Please enter a rate of interest up to 20%" : start.length() < 10
                ? "Please select the start date"
                : end.length() < 10 || end.compareTo(start) <= 0 ? "The maturity date must be after the start date" : null;
        if (error != null) {
            c.refuse(error);
            return;
        }
        Map<String, Object> fd = st.row("fds", "id", c.any("fixedAssetTxnid"));
        if (fd == null) st.table("fds").add(fd = obj("id", st.newId()));
        fd.putAll(obj("uid", s(client, "uid"), "issuer", s(issuer, "name"), "issuerId", s(issuer, "id"), "fdType",
                c.any("fdType").isEmpty() ? "YC" : c.any("fdType"), "amount", amount, "rateOfInterest", rate, "startDate",
                start.substring(0, 10), "maturityDate", end.substring(0, 10), "chequeFDRNo", c.any("chequeFDRNo", "refNo"), "remarks",
                c.any("remarks")));
        c.json(obj("status", 0, "message", "FD saved", "result", fdRow(fd)));
    }

    /** A new FD issuer (fixedSubAsset name): answers its fixedSubAssetid; a known name answers the existing one. */
    void saveIssuer(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String name = c.any("fixedSubAsset", "name", "fixedSubAssetname").trim();
        if (name.length() < 3) {
            c.refuse("Please enter the issuer's name");
            return;
        }
        Map<String, Object> i = st.row("fdIssuers", "name", name);
        if (i == null) st.table("fdIssuers").add(i = obj("id", st.newId(), "name", name));
        c.ok(obj("fixedSubAssetid", s(i, "id"), "fixedSubAssetname", s(i, "name"), "name", s(i, "name")));
    }

    /**
     * Adds or edits (txnid) a share/bond transaction: investor, scrip, Buy or Sell, units, price,
     * date; a sale cannot exceed the units held.
     */
    void saveShareBond(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = target(c, u);
        Map<String, Object> scrip = st.row("scrips", "id", c.any("schid", "scripId"));
        double units = Store.num(c.params, "units");
        double price = Store.num(c.params, c.has("nav") ? "nav" : "price");
        // the form's types: ESP/ESS a share bought/sold, EBP/EBS a bond; an edit sends the entry's Buy/Sell
        String t = c.any("txnType").toUpperCase(Locale.ROOT);
        String type = t.startsWith("S") || t.matches("E[SB]S") ? "Sell" : "Buy";
        String date = Orders.iso(c.any("navDate", "date"));
        double held = 0;
        if (client != null && scrip != null) {
            for (Map<String, Object> e : st.owned("shareBonds", Set.of(s(client, "uid")))) {
                if (s(e, "scripId").equals(s(scrip, "id")) && !s(e, "id").equals(c.any("txnid"))) held += "Sell".equals(s(e, "txnType"))
                        ? -num(e, "units") : num(e, "units");
            }
        }
        String error = client == null ? "Please select the investor" : scrip == null ? "Please select the scrip" : units <= 0
                ? "Please enter the units"
                : price <= 0 ? "Please enter the price" : date.length() < 10 ? "Please select the date"
                : type.equals("Sell") && units > held ? "You hold only " + held + " units" : null;
        if (error != null) {
            c.refuse(error);
            return;
        }
        Map<String, Object> e = st.row("shareBonds", "id", c.any("txnid"));
        if (e == null) st.table("shareBonds").add(e = obj("id", st.newId()));
        e.putAll(obj("uid", s(client, "uid"), "scripId", s(scrip, "id"), "txnType", type, "units", units, "price", price, "date",
                date.substring(0, 10)));
        c.json(obj("status", 0, "message", "Transaction saved", "result", sbRow(e)));
    }

    /**
     * One holding (id, asset) of a client in view and its owner's goals: the fetch paths answer
     * the goals, each with folioAllocation (the holding's % for it); the submit paths set the
     * holding's % for one goal (goalid, folioAllocation; 0 unlinks), at most 100% across goals.
     */
    void asset(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String asset = c.any("asset", "assetType").toUpperCase(Locale.ROOT);
        Map<String, Object> hit = null;
        for (Map<String, Object> a : Goals.assets(st, Store.uids(st.visible(u)), asset.isEmpty() ? "ALL" : asset)) {
            if (s(a, "id").equals(c.any("id"))) hit = a;
        }
        if (hit == null) {
            c.refuse("No such holding");
            return;
        }
        String kind = s(hit, "asset");
        String id = s(hit, "id");
        List<Map<String, Object>> links = st.table("goalAllocations");
        if (c.path.endsWith("submit")) {
            String goalid = c.any("goalid");
            Map<String, Object> g = st.row("goals", "goalid", goalid);
            double pct = Store.num(c.params, "folioAllocation");
            double others = 0;
            for (Map<String, Object> a : links) {
                if (s(a, "asset").equals(kind) && s(a, "id").equals(id) && !s(a, "goalid").equals(goalid)) others += num(a, "percent");
            }
            if (g == null || !s(g, "uid").equals(s(hit, "uid")) || pct < 0 || pct + others > 100) {
                c.refuse(g == null || !s(g, "uid").equals(s(hit, "uid")) ? "The goal does not belong to this investor"
                        : "Maximum 100% allowed");
                return;
            }
            links.removeIf(a -> s(a, "asset").equals(kind) && s(a, "id").equals(id) && s(a, "goalid").equals(goalid));
            if (pct > 0) links.add(obj("goalid", goalid, "asset", kind, "id", id, "percent", pct));
            c.json(obj("status", 0, "message", "Allocation saved"));
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : st.table("goals")) {
            if (!s(g, "uid").equals(s(hit, "uid"))) continue;
            double pct = 0;
            for (Map<String, Object> a : links) {
                if (s(a, "asset").equals(kind) && s(a, "id").equals(id) && s(a, "goalid").equals(s(g, "goalid"))) pct += num(a, "percent");
            }
            rows.add(obj("goalid", s(g, "goalid"), "goalName", s(g, "goalName"), "folioAllocation", pct));
        }
        c.okRows(rows);
    }

    /** Deletes an FD (fixedAssetTxnid) or a share/bond entry (txnid) of a client in view. */
    static void deleteEntry(Store st, Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String table = c.has("fixedAssetTxnid") ? "fds" : "shareBonds";
        Map<String, Object> e = st.row(table, "id", c.any("fixedAssetTxnid", "txnid"));
        if (e == null || !st.visible(u).contains(st.user(s(e, "uid")))) {
            c.refuse("No such entry");
            return;
        }
        st.table(table).remove(e);
        c.json(obj("status", 0, "message", "Deleted"));
    }

    /**
     * Searches the other-asset masters: FD issuers (schemeLike; fixedSubAssetid, schemename) or,
     * for returnFields with bsecode, share and bond scrips (schid, schemename); else false.
     */
    static boolean assetSearch(Store st, Call c) {
        boolean issuers = c.has("schemeLike") || c.filters().containsKey("schemeLike");
        boolean scrips = c.str("returnFields").contains("bsecode");
        if (!issuers && !scrips) return false;
        String q = (issuers ? c.any("schemeLike") : c.any("query")).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : st.table(issuers ? "fdIssuers" : "scrips")) {
            if (!s(r, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
            rows.add(issuers
                    ? obj("fixedSubAssetid", s(r, "id"), "fixedSubAssetname", s(r, "name"), "schemename", s(r, "name"), "name",
                    s(r, "name"))
                    : obj("schid", s(r, "id"), "schemename", s(r, "name"), "schemeName", s(r, "name"), "name", s(r, "name"), "bsecode",
                    "BSE" + s(r, "id"), "nsecode", "NSE" + s(r, "id"), "isinno", "INE0000" + s(r, "id") + "01", "price", num(r, "price"),
                    "type", s(r, "type")));
        }
        // the issuer searches (FD form, FD filter) read result as the list, the scrip search result.data
        if (issuers) c.ok(rows);
        else c.okRows(rows);
        return true;
    }

    void search(Call c) {
        if (!assetSearch(st, c)) c.okRows(new ArrayList<>());
    }

    /** The ARNs of the broker (bid): data [{arnid, arnNo, name, euin}], as the FD form reads them. */
    void arns(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        c.ok(obj("data", st.table("arns")));
    }
}
