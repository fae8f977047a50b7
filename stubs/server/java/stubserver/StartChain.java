/*
 * Binds each start-up, login, registration and password-reset path to a handler on one StartChain
 * that shares the server's Store, and answers through Call as a result, a refusal or a JSON body
 * with an HTTP code. A successful login of any kind ends in loggedIn, which opens the session
 * cookies before sending the profile. Two-factor and mobile logins first hand out a token for a
 * Store.Pending entry of their own kind, and the OTP sent for it is checked and consumed by
 * checkOtp. Registration carries one non-expiring "register" entry through its steps, with a
 * "step" field that must move from mobile to mobileVerified to email before the e-mail OTP creates
 * the user and family. Every text and mail goes only to the Store outbox through Store.send.
 */
package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.map;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in server: the endpoints of the app's start chain. Public config and logo, server status,
 * login (password, mobile OTP, second-factor OTP, re-login, logout), registration with its
 * mobile and e-mail OTPs, forgot and reset password. Answers are {"status":0,"result":...}, and
 * {"status":-1,"message":...} for a refusal, as the app's callbacks read them.
 */
final class StartChain {
    private static final String[] FLAGS = {"allowSOADownload", "txnEnable", "useEdge360", "hideMetrics", "hideXirr",
        "bseOpted", "nseOpted", "nseInvestOpted", "mfuOpted"};

    private final Store st;

    private StartChain(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        StartChain h = new StartChain(server.data());
        server.route(ApiUrls.APP_INFO, h::publicInfo);
        server.route(ApiUrls.GET_APP_CONFIG, h::appConfig);
        server.route(ApiUrls.CONFIG_DATA, h::configData);
        server.route(ApiUrls.SERVER_STATUS_URL, h::serverStatus);
        server.route(ApiUrls.LOGO_BASE_URL, h::logo);
        server.route(ApiUrls.LOGIN, h::login);
        server.route(ApiUrls.RELOGIN, h::relogin);
        server.route(ApiUrls.LOGOUT_PATH, h::logout);
        server.route(ApiUrls.MOBILE_LOGIN, h::mobileLogin);
        server.route(ApiUrls.RESEND_LOGIN_OTP, h::mobileLogin);
        server.route(ApiUrls.VERIFY_LOGIN_OTP, h::verifyLoginOtp);
        server.route(ApiUrls.verifyOtpPath, h::sendSecondFactor);
        server.route(ApiUrls.validateOtpPath, h::validateSecondFactor);
        server.route(ApiUrls.BROKER_TOKEN, c -> h.userToken(c, true));
        server.route(ApiUrls.CLIENT_TOKEN, c -> h.userToken(c, false));
        server.route(ApiUrls.CREATE_ACCOUNT_URL, h::checkAvailability);
        server.route(ApiUrls.PAN_CHECK, h::panCheck);
        server.route(ApiUrls.REGISTER_URL, h::register);
        server.route(ApiUrls.STEP_TWO_URL, h::sendMobileOtp);
        server.route(ApiUrls.RESEND_MOBILE_OTP, h::sendMobileOtp);
        server.route(ApiUrls.VERIFY_MOBILE_OTP, h::verifyMobileOtp);
        server.route(ApiUrls.DOMAIN_PREFIX_SEND_OTP, h::sendEmailOtp);
        server.route(ApiUrls.DOMAIN_PREFIX_VERIFY_OTP, h::verifyEmailOtp);
        server.route(ApiUrls.DOMAIN_PREFIX_LOGIN_VERIFY, h::onboardingStatus);
        server.route(ApiUrls.DOMAIN_PREFIX_CLIENT_LOGIN_VERIFY, h::onboardingStatus);
        server.route(ApiUrls.FORGOT_PASSWORD, h::forgotPassword);
        server.route(ApiUrls.verifyTokenPath, h::verifyResetToken);
        server.route(ApiUrls.resetPasswordPath, h::resetPassword);
    }

    // ---- public config, status, logo ----

    private Map<String, Object> publicConfig(Map<String, Object> broker) {
        Map<String, Object> r = new LinkedHashMap<>(map(broker.get("config")));
        r.put("domain", s(broker, "domain"));
        r.put("logo", ApiUrls.LOGO_BASE_URL + s(broker, "domain") + "_Logo.png");
        return r;
    }

    void publicInfo(Call c) {
        // a code no broker has (its name resolves, as the backend's wildcard host does): not found
        String[] labels = c.host().split("\\.");
        if (labels.length > 2 && st.broker(labels[0]) == null && !c.has("domain")) {
            c.json(404, obj("status", -1, "message", "No broker has the code " + labels[0]));
            return;
        }
        c.ok(publicConfig(st.brokerFor(c)));
    }

    void appConfig(Call c) {
        Map<String, Object> u = st.sessionUser(c);
        c.ok(publicConfig(u != null ? st.broker(s(u, "domain")) : st.brokerFor(c)));
    }

    /** The config read at start-up: "Status" true and the config's keys at the top. */
    void configData(Call c) {
        Map<String, Object> r = obj("Status", true);
        r.putAll(publicConfig(st.brokerFor(c)));
        c.json(r);
    }

    void serverStatus(Call c) {
        if (st.maintenance()) {
            c.json(503, obj("status", -1, "message", "The system is under maintenance"));
        } else {
            c.ok(obj("serverStatus", "running", "serverTime", ZonedDateTime.now(ZoneOffset.UTC).toString()));
        }
    }

    /** "<domain>_Logo.png": a plain mark in the broker's brand colour; 404 for an unknown domain. */
    void logo(Call c) throws IOException {
        String file = c.rest;
        Map<String, Object> b = file.endsWith("_Logo.png") ? st.broker(file.substring(0, file.length() - 9)) : null;
        if (b == null) {
            c.json(404, obj("status", -1, "message", "No logo: " + file));
            return;
        }
        BufferedImage img = new BufferedImage(240, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(s(b, "brandColor")).getRGB();
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        c.bytes(200, "image/png", png.toByteArray());
    }

    // ---- sessions ----

    /** The profile every login answer carries, as LoginResponseCallback and its kin read it. */
    private Map<String, Object> loginResult(Map<String, Object> u) {
        Map<String, Object> b = st.broker(s(u, "domain"));
        Map<String, Object> r = obj("username", s(u, "username"), "name", s(u, "name"), "uid", s(u, "uid"),
                "pan", s(u, "pan"), "email", s(u, "email"), "phone", s(u, "phone"),
                "isLead", "0", "brokerDomain", s(b, "domain"), "userType", s(u, "userType"),
                "levelid", s(u, "levelid"), "levelNo", "1".equals(s(u, "isFamilyHead")) ? "98" : s(u, "levelNo"), "reportingLevelName", s(u, "reportingLevelName"),
                "lowerReportingLevels", s(u, "lowerReportingLevels"), "bid", s(b, "bid"), "brokerUid", s(b, "brokerUid"),
                "appid", s(u, "appid"), "familyId", s(u, "familyId"), "isLargeIfa", "1".equals(s(u, "isLargeIfa")) ? 1 : 0,
                "profileImage", "");
        Map<String, Object> opted = map(b.get("opted"));
        for (String f : FLAGS) r.put(f, u.containsKey(f) ? s(u, f) : s(opted, f));
        // the features the broker allows this user, {"data":[{"featureNNNN":{"permissions":{...}}}]}; none granted: an empty list
        r.put("allowedFeatures", u.containsKey("allowedFeatures") ? u.get("allowedFeatures") : obj("data", List.of()));
        return r;
    }

    private void loggedIn(Call c, Map<String, Object> u) {
        st.startSession(c, u);
        c.ok(loginResult(u));
    }

    // ---- login ----

    /** username (user id, e-mail or PAN) and password; a user with twoFactor gets a token instead. */
    void login(Call c) {
        Map<String, Object> u = st.userByLogin(st.brokerFor(c), c.str("username"));
        if (u == null || !s(u, "password").equals(Store.password(c))) {
            c.refuse("Invalid user id or password");
        } else if (Boolean.TRUE.equals(u.get("twoFactor"))) {
            Store.Pending p = new Store.Pending("2fa");
            p.data.put("uid", s(u, "uid"));
            c.ok(obj("token", st.addPending(p), "mobile", masked(s(u, "phone"))));
        } else {
            loggedIn(c, u);
        }
    }

    /** Re-login from the reAuth cookie of an earlier session. */
    void relogin(Call c) {
        String uid = st.reAuth.get(c.cookies.getOrDefault("reAuth", ""));
        if (uid == null) {
            c.refuse("Please log in again");
        } else {
            loggedIn(c, st.user(uid));
        }
    }

    void logout(Call c) {
        String sid = c.cookies.getOrDefault("connect.sid", "").replace("s%3A", "");
        st.sessions.remove(sid);
        st.reAuth.remove(c.cookies.getOrDefault("reAuth", ""));
        c.setCookie("connect.sid=; Path=/; HttpOnly; Max-Age=0");
        c.setCookie("reAuth=; Path=/; HttpOnly; Max-Age=0");
        c.json(obj("status", 0, "message", "Logged out"));
    }

    /** mobile: sends a login OTP by text; the answer's token goes back with the OTP. */
    void mobileLogin(Call c) {
        Map<String, Object> u = st.userByPhone(st.brokerFor(c), c.str("mobile"));
        if (u == null) {
            c.refuse("This mobile number is not registered");
            return;
        }
        Store.Pending p = new Store.Pending("mobileLogin");
        p.data.put("uid", s(u, "uid"));
        p.otp = Store.newOtp();
        st.send("sms", s(u, "phone"), p.otp + " is your login OTP", p.otp);
        c.ok(obj("token", st.addPending(p)));
    }

    void verifyLoginOtp(Call c) {
        Store.Pending p = checkOtp(c, "mobileLogin");
        if (p != null) loggedIn(c, st.user(s(p.data, "uid")));
    }

    /** token from the login answer: (re)sends the second-factor OTP to the user's mobile. */
    void sendSecondFactor(Call c) {
        Store.Pending p = st.pending(c.str("token"), "2fa");
        if (p == null) {
            c.refuse("Your login has expired, please log in again");
            return;
        }
        Map<String, Object> u = st.user(s(p.data, "uid"));
        p.otp = Store.newOtp();
        p.expires = System.currentTimeMillis() + Store.OTP_LIFETIME_MS;
        st.send("sms", s(u, "phone"), p.otp + " is your login OTP", p.otp);
        c.ok(obj("mobile", masked(s(u, "phone"))));
    }

    void validateSecondFactor(Call c) {
        Store.Pending p = checkOtp(c, "2fa");
        if (p != null) loggedIn(c, st.user(s(p.data, "uid")));
    }

    /** A token for the logged-in user (broker endpoint for brokers, client endpoint otherwise). */
    void userToken(Call c, boolean broker) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        if (broker != "broker".equals(s(u, "userType"))) {
            c.refuse("invalid request");
            return;
        }
        String t = Store.token();
        st.reAuth.put(t, s(u, "uid"));
        c.ok(obj("token", t, "uid", s(u, "uid")));
    }

    /** The pending entry when token and otp match; else answers the refusal and gives null. */
    private Store.Pending checkOtp(Call c, String kind) {
        String token = c.str("token");
        Store.Pending p = st.pending(token, kind);
        if (p == null) {
            c.refuse("The OTP has expired, please request a new one");
            return null;
        }
        if (p.otp.isEmpty() || !p.otp.equals(c.str("otp"))) {
            c.refuse("Invalid OTP");
            return null;
        }
        if (!kind.equals("register")) st.pending.remove(token);
        return p;
    }

    private static String masked(String phone) {
        return phone.length() < 4 ? phone : "XXXXXX" + phone.substring(phone.length() - 4);
    }

    // ---- registration: check, details, mobile OTP, e-mail OTP ----

    private boolean taken(Map<String, Object> b, String key, String value) {
        return !value.isEmpty() && st.find(u -> s(u, "domain").equals(s(b, "domain")) && s(u, key).equalsIgnoreCase(value)) != null;
    }

    /** email, phone: result.data is 1 when neither belongs to a user yet, else 0. */
    void checkAvailability(Call c) {
        Map<String, Object> b = st.brokerFor(c);
        boolean free = !taken(b, "email", c.str("email")) && st.userByPhone(b, c.str("phone")) == null;
        c.ok(obj("data", free ? 1 : 0));
    }

    /** panNo: one PAN or a list; tells for each whether a user already holds it. */
    void panCheck(Call c) {
        Map<String, Object> b = st.brokerFor(c);
        Object pans = c.params.get("panNo");
        List<Object> result = new ArrayList<>();
        for (Object pan : pans instanceof List ? (List<?>) pans : List.of(c.str("panNo"))) {
            String p = String.valueOf(pan).toUpperCase();
            result.add(obj("pan", p, "validPan", p.matches("[A-Z]{5}[0-9]{4}[A-Z]") ? 1 : 0, "isRegistered", taken(b, "pan", p) ? 1 : 0));
        }
        c.ok(result);
    }

    /** Step 1: name, email, phone, pan, password; answers the registration token. */
    void register(Call c) {
        Map<String, Object> b = st.brokerFor(c);
        String pan = c.str("pan").toUpperCase();
        String password = Store.password(c);
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            c.refuse("Please enter a valid PAN");
        } else if (taken(b, "pan", pan)) {
            c.refuse("An account with this PAN already exists");
        } else if (taken(b, "email", c.str("email")) || st.userByPhone(b, c.str("phone")) != null) {
            c.refuse("An account with this e-mail or mobile number already exists");
        } else if (password.isEmpty() || c.str("phone").replaceAll("\\D", "").length() < 10) {
            c.refuse("Please fill in all the details");
        } else {
            Store.Pending p = new Store.Pending("register");
            p.expires = Long.MAX_VALUE;
            for (String k : new String[] {"name", "email", "phone", "referredByUid", "referredByLevelNo"}) p.data.put(k, c.str(k));
            p.data.put("pan", pan);
            p.data.put("password", password);
            p.data.put("domain", s(b, "domain"));
            c.ok(obj("token", st.addPending(p)));
        }
    }

    private Store.Pending registration(Call c) {
        Store.Pending p = st.pending(c.str("token"), "register");
        if (p == null) c.refuse("Your registration has expired, please start again");
        return p;
    }

    /** Step 2 (and resend): texts an OTP to the mobile number given at step 1. */
    void sendMobileOtp(Call c) {
        Store.Pending p = registration(c);
        if (p == null) return;
        p.otp = Store.newOtp();
        p.data.put("step", "mobile");
        st.send("sms", s(p.data, "phone"), p.otp + " is your OTP to verify your mobile number", p.otp);
        c.ok(obj("token", c.str("token"), "mobile", masked(s(p.data, "phone"))));
    }

    void verifyMobileOtp(Call c) {
        Store.Pending p = registration(c);
        if (p == null) return;
        if (!"mobile".equals(s(p.data, "step")) || !p.otp.equals(c.str("otp"))) {
            c.refuse("Invalid OTP");
            return;
        }
        p.otp = "";
        p.data.put("step", "mobileVerified");
        c.ok(obj("token", c.str("token"), "mobile", s(p.data, "phone"), "email", s(p.data, "email")));
    }

    /** Step 3 (and resend): mails an OTP to the e-mail given at step 1, once the mobile is verified. */
    void sendEmailOtp(Call c) {
        Store.Pending p = registration(c);
        if (p == null) return;
        if (!"mobileVerified".equals(s(p.data, "step")) && !"email".equals(s(p.data, "step"))) {
            c.refuse("Please verify your mobile number first");
            return;
        }
        p.otp = Store.newOtp();
        p.data.put("step", "email");
        st.send("email", s(p.data, "email"), p.otp + " is your OTP to verify your e-mail address", p.otp);
        c.ok(obj("token", c.str("token"), "email", s(p.data, "email")));
    }

    /** The e-mail OTP completes the registration: a new client in a family of its own, logged in. */
    void verifyEmailOtp(Call c) {
        Store.Pending p = registration(c);
        if (p == null) return;
        if (!"email".equals(s(p.data, "step")) || !p.otp.equals(c.str("otp"))) {
            c.refuse("Invalid OTP");
            return;
        }
        st.pending.remove(c.str("token"));
        String uid = "C" + (2000 + st.users.size());
        String familyId = "F" + (st.families.size() + 1);
        st.families.add(obj("id", familyId, "name", s(p.data, "name") + " family", "headUid", uid));
        Map<String, Object> u = obj("uid", uid, "username", s(p.data, "email"), "password", s(p.data, "password"),
                "name", s(p.data, "name"), "userType", "client", "levelNo", "100", "levelid", "100",
                "reportingLevelName", "Investor", "email", s(p.data, "email"), "phone", s(p.data, "phone"),
                "pan", s(p.data, "pan"), "domain", s(p.data, "domain"), "familyId", familyId,
                "appid", "APP" + uid, "onboardingStep", "1", "referredByUid", s(p.data, "referredByUid"));
        st.users.add(u);
        loggedIn(c, u);
    }

    /** Where the logged-in user stands in exchange onboarding. */
    void onboardingStatus(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        String exchange = s(map(st.broker(s(u, "domain")).get("config")), "exchange");
        c.ok(obj("stepNo", u.containsKey("onboardingStep") ? s(u, "onboardingStep") : "0",
                "exchange", exchange.isEmpty() ? 0 : Integer.parseInt(exchange),
                "id", s(u, "uid"), "appid", s(u, "appid"), "source", "app"));
    }

    // ---- forgot and reset password ----

    /** username (user id, e-mail or PAN): mails a reset link carrying a one-time token. */
    void forgotPassword(Call c) {
        Map<String, Object> b = st.brokerFor(c);
        Map<String, Object> u = st.userByLogin(b, c.str("username"));
        if (u == null) {
            c.refuse("No account found for this user id");
            return;
        }
        Store.Pending p = new Store.Pending("reset");
        p.data.put("uid", s(u, "uid"));
        String token = st.addPending(p);
        st.send("email", s(u, "email"), "Reset your password: https://" + s(b, "domain") + ".mfd.test/resetPassword?token=" + token, "");
        c.json(obj("status", 0, "message", "A link to reset your password has been sent to your registered e-mail"));
    }

    void verifyResetToken(Call c) {
        c.ok(obj("isValidToken", st.pending(c.str("token"), "reset") != null));
    }

    void resetPassword(Call c) {
        Store.Pending p = st.pending(c.str("token"), "reset");
        String password = Store.password(c);
        if (p == null) {
            c.refuse(List.of("This link is invalid or has expired"));
        } else if (password.isEmpty()) {
            c.refuse(List.of("Please enter a new password"));
        } else {
            st.user(s(p.data, "uid")).put("password", password);
            st.pending.remove(c.str("token"));
            c.json(obj("status", 0, "message", "Your password has been changed, please log in"));
        }
    }
}
