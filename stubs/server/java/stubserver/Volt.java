package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.s;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the lending partner's server (loan against mutual funds), which can't be had: the
 * calls of the partner's journey (com.melrinex.voltsdk.VoltSDKContainer) at the host the app's
 * volt_base_url setting names (volt.mfd.test, served by this server). A partner is a broker whose
 * config holds its voltPartnerCode; it gets a token (getAuthToken), asks a token for its customer,
 * finds the customer's open application or creates one (createApplication: PAN, mobile, e-mail),
 * and gets the application's journey page and its status. Answers are
 * {"status":"success","data":{...}}; a refusal is {"status":"error","message":...} with HTTP 400
 * or 401.
 */
final class Volt {
    private final Store st;
    /** Partner tokens -> partner code; customer tokens -> the customer (mobile, e-mail, partner). */
    private final Map<String, String> partnerTokens = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> customerTokens = new LinkedHashMap<>();
    /** Applications by id, in the order made. */
    private final Map<String, Map<String, Object>> applications = new LinkedHashMap<>();

    private Volt(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Volt h = new Volt(server.data());
        server.route("v1/partner/auth", h::auth);
        server.route("v1/partner/customer/token", h::customerToken);
        server.route("v1/partner/application", h::application);
        server.route("v1/partner/application/link", h::link);
        server.route("v1/partner/application/status", h::status);
        server.route("v1/journey/", h::journey);
    }

    private void success(Call c, Map<String, Object> data) {
        c.json(200, obj("status", "success", "data", data));
    }

    private void error(Call c, int code, String message) {
        c.json(code, obj("status", "error", "message", message));
    }

    private String bearer(Call c) {
        String h = c.header("authorization");
        return h.startsWith("Bearer ") ? h.substring(7).trim() : "";
    }

    /** getAuthToken: the partner by its code. */
    void auth(Call c) {
        String code = c.str("partnerCode");
        for (Map<String, Object> b : st.brokers) {
            @SuppressWarnings("unchecked")
            Map<String, Object> config = (Map<String, Object>) b.get("config");
            if (!code.isEmpty() && config != null && code.equals(s(config, "voltPartnerCode"))) {
                String token = UUID.randomUUID().toString();
                partnerTokens.put(token, code);
                success(c, obj("authToken", token, "partnerName", s(config, "compName")));
                return;
            }
        }
        error(c, 401, "Unknown partner code");
    }

    /** The customer's token, for a partner: the customer by mobile and e-mail. */
    void customerToken(Call c) {
        String partner = partnerTokens.get(bearer(c));
        if (partner == null) {
            error(c, 401, "The partner is not signed in");
            return;
        }
        String mobile = c.str("mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            error(c, 400, "Enter a valid 10-digit mobile number");
            return;
        }
        String token = UUID.randomUUID().toString();
        customerTokens.put(token, obj("partnerCode", partner, "mobile", mobile, "email", c.str("email")));
        success(c, obj("authToken", token));
    }

    private Map<String, Object> customer(Call c) {
        Map<String, Object> cu = customerTokens.get(bearer(c));
        if (cu == null) error(c, 401, "The customer is not signed in");
        return cu;
    }

    /** GET: the customer's open application (customerId), or none; POST (createApplication): a new one. */
    void application(Call c) {
        Map<String, Object> cu = customer(c);
        if (cu == null) return;
        if ("GET".equals(c.method)) {
            String id = "";
            for (Map<String, Object> a : applications.values()) {
                if (s(a, "platformCustomerId").equals(c.str("customerId")) && s(a, "partnerCode").equals(s(cu, "partnerCode"))
                        && !"CLOSED".equals(s(a, "applicationStatus"))) id = s(a, "applicationId");
            }
            success(c, obj("applicationId", id));
            return;
        }
        String pan = c.str("pan").toUpperCase();
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            error(c, 400, "Enter a valid PAN");
            return;
        }
        if (c.str("platformCustomerId").isEmpty()) {
            error(c, 400, "The customer's id is missing");
            return;
        }
        String id = "VLA" + (1001 + applications.size());
        Map<String, Object> a = obj("applicationId", id, "partnerCode", s(cu, "partnerCode"), "pan", pan, "mobile", s(cu, "mobile"),
                "email", c.str("email"), "platformCustomerId", c.str("platformCustomerId"), "createdOn", LocalDate.now().toString(),
                "applicationStatus", "CREATED");
        applications.put(id, a);
        success(c, obj("applicationId", id, "applicationStatus", "CREATED"));
    }

    private Map<String, Object> own(Call c) {
        Map<String, Object> cu = customer(c);
        if (cu == null) return null;
        Map<String, Object> a = applications.get(c.str("applicationId"));
        if (a == null || !s(a, "partnerCode").equals(s(cu, "partnerCode"))) {
            error(c, 400, "No such application");
            return null;
        }
        return a;
    }

    /** The application's journey page. */
    void link(Call c) {
        Map<String, Object> a = own(c);
        if (a == null) return;
        success(c, obj("applicationId", s(a, "applicationId"), "link", "https://" + c.header("host") + "/v1/journey/" + s(a, "applicationId")));
    }

    void status(Call c) {
        Map<String, Object> a = own(c);
        if (a == null) return;
        success(c, obj("applicationId", s(a, "applicationId"), "applicationStatus", s(a, "applicationStatus")));
    }

    /** The journey's first page: the application and the customer it is for; opening it starts the journey. */
    void journey(Call c) {
        Map<String, Object> a = applications.get(c.rest);
        if (a == null) {
            c.bytes(404, "text/html; charset=utf-8", "<html><body>No such application</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("CREATED".equals(s(a, "applicationStatus"))) a.put("applicationStatus", "IN_PROGRESS");
        String page = "<html><body><h3>Loan against mutual funds</h3><p>Application " + s(a, "applicationId") + " for PAN " + s(a, "pan")
                + "</p><p>Pledge your mutual fund units to get a credit line.</p></body></html>";
        c.bytes(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
