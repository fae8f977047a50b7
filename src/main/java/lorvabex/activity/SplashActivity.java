package lorvabex.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.callbacks4.AdminLoginCallback;
import app.callbacks4.BaseActivity;
import app.callbacks4.ReloginSplashCallback;
import app.callbacks4.SignUpInfoCallback;
import app.callbacks4.SplashConfigCallback;
import app.callbacks4.SplashInfoCallback;
import app.callbacks4.SplashLoginResponseHandler;
import app.callbacks4.SplashResponseCallback;
import app.callbacks4.SplashSessionRunnable;
import app.callbacks4.UserPassLoginHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.ResultCallback;
import app.util2.UserSession;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.PinLockActivity;

/**
 * The launcher. It loads the broker's public config for the saved domain (or the domain a link
 * names), stores it, and routes: intro on first run, the domain picker, login, or straight to the
 * right home for a saved session (re-login with saved credentials, admin login), after the app
 * lock. Links in: "deeplinkWeb" / "deeplinkApp" (appCode, token, loginId), the password-reset
 * link (token) and the "generateReAuth" restart.
 */
public class SplashActivity extends BaseActivity {
    /** Request code of the device-credential check before a home opens. */
    public static final int REQUEST_DEVICE_LOCK = 99;

    /** One session under the three names the callbacks use. */
    public UserSession session;
    public UserSession userSession;
    public UserSession preferences;
    public View loadingView;
    public ImageView logoView;
    /** The "result" of the last public-info answer. */
    public JSONObject publicInfo = new JSONObject();
    /** The profile of the last re-login answer (UserPassLoginHandler). */
    public JSONObject resultJson = new JSONObject();
    /** The "type" extra: "generateReAuth" when the app was restarted to renew the session. */
    public String launchAction = "";
    public ApiDataBase database;

    public String appCode = "";
    public String token = "";
    public String linkType = "";
    public String loginId = "";
    public boolean isResetFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session = UserSession.getInstance(this);
        userSession = session;
        preferences = session;
        database = ApiDataBase.getDatabase(getApplicationContext());
        loadingView = findViewById(R.id.splash_loading);
        logoView = findViewById(R.id.splash_logo);
        readLaunchIntent(getIntent());

        if (!appCode.isEmpty() && !appCode.equalsIgnoreCase(session.getDomain())) {
            // A link for another broker starts from that broker's config.
            session.setDomain(appCode);
            session.setLoggedIn(false);
        }
        String domain = session.getDomain();
        if (domain.isEmpty()) {
            // First run: the intro once, then the domain picker.
            Intent intent = new Intent(this, session.isIntroSeen() ? DomainActivity.class : IntroActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        if (appCode.isEmpty()) {
            appCode = domain;
        }
        String logo = ApiUrls.LOGO_BASE_URL + domain + "_Logo.png";
        Picasso.get().load(logo).into(logoView);
        getPublicInfo();
    }

    /** Link extras, from the intent's extras or from the query of a link that opened the app. */
    private void readLaunchIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        launchAction = valueOf(intent.getStringExtra("type"));
        linkType = valueOf(intent.getStringExtra("linkType"));
        appCode = valueOf(intent.getStringExtra("appCode"));
        token = valueOf(intent.getStringExtra("token"));
        loginId = valueOf(intent.getStringExtra("loginId"));
        isResetFlow = intent.getBooleanExtra("isResetFlow", false);
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            if (linkType.isEmpty()) linkType = valueOf(data.getQueryParameter("linkType"));
            if (appCode.isEmpty()) appCode = valueOf(data.getQueryParameter("appCode"));
            if (token.isEmpty()) token = valueOf(data.getQueryParameter("token"));
            if (loginId.isEmpty()) loginId = valueOf(data.getQueryParameter("loginId"));
            // a referral link (ReferralShareClickListener) carries the referrer for the sign-up
            String referredByUid = valueOf(data.getQueryParameter("referredByUid"));
            if (!referredByUid.isEmpty() && getApplication() instanceof AppApplication) {
                AppApplication app = (AppApplication) getApplication();
                app.referredByUid = referredByUid;
                app.referredByLevel = valueOf(data.getQueryParameter("referredByLevelNo"));
            }
            String path = valueOf(data.getPath()).toLowerCase(Locale.ENGLISH);
            // the reset mail links to <broker host>/resetPassword?token=...
            if (path.contains("resetpassword") && !token.isEmpty()) {
                isResetFlow = true;
                String host = valueOf(data.getHost());
                if (appCode.isEmpty() && host.contains(".")) {
                    appCode = host.substring(0, host.indexOf('.'));
                }
            }
        }
    }

    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    public final String apiBase() {
        return "https://" + session.getDomain() + session.getApiPath();
    }

    /** The broker's public config; SplashInfoCallback stores it and picks the next screen. */
    public final void getPublicInfo() {
        String url = apiBase() + ApiUrls.APP_INFO;
        NetworkHelper.request(this, session, url, HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API,
                new SplashInfoCallback(this, appCode, isResetFlow, token, linkType, loginId));
    }

    /** The public config on the way to sign-up: SignUpInfoCallback opens onboarding or login. */
    public final void getPublicInfoForSignUp() {
        String url = apiBase() + ApiUrls.APP_INFO;
        NetworkHelper.request(this, session, url, HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API,
                new SignUpInfoCallback(this, url, appCode));
    }

    // ---- the custom layout ("5") ----

    /** Fetches the config data first; SplashConfigCallback continues with continueWithConfig. */
    public void loadCustomLayout(String domainName, boolean isResetFlow, String token, String linkType, String loginId) {
        String url = "https://" + domainName + session.getApiPath() + ApiUrls.CONFIG_DATA;
        NetworkHelper.request(this, session, url, HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API,
                new SplashConfigCallback(this, domainName, isResetFlow, token, linkType, loginId));
    }

    public static void continueWithConfig(SplashActivity activity, String domainName, Boolean isResetFlow, String token, String linkType, String loginId) {
        openCustomLayout(activity, domainName, isResetFlow != null && isResetFlow, token, linkType, loginId);
    }

    /**
     * The custom layout's start: the reset link and web links first, a logged-in user to the home,
     * anyone else to the custom intro (sign up, log in or browse as a guest).
     */
    public static void openCustomLayout(SplashActivity activity, String domainName, boolean isResetFlow, String token, String linkType, String loginId) {
        if (isResetFlow) {
            activity.openResetPassword(token);
        } else if ("deeplinkWeb".equalsIgnoreCase(linkType)) {
            activity.openWebDeepLink(activity.appCode, token, loginId);
        } else if (activity.session.isLoggedIn()) {
            activity.openDashboard();
        } else {
            activity.startActivity(new Intent(activity, SingleIntroActivity.class));
            activity.finish();
        }
    }

    public static void saveCustomLinks(SplashActivity activity, String customLinks) {
        activity.session.prefs.edit().putString("customLinks", customLinks == null ? "" : customLinks).apply();
    }

    public final void openResetPassword(String token) {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("domain_name", session.getDomainName());
        startActivity(intent);
        finish();
    }

    // ---- routes ----

    public void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * A saved session goes home, after the app lock: the PIN screen, or the device credential.
     * A restart for a new session ("generateReAuth") first renews it from the reAuth cookie.
     */
    public void openDashboard() {
        if (launchAction.equalsIgnoreCase("generateReAuth")) {
            launchAction = "";
            reAuthLogin();
            return;
        }
        if (!session.isLoggedIn()) {
            openLogin();
            return;
        }
        if (session.isAppLockEnabled()) {
            if (session.getAppLockType().equalsIgnoreCase("pin") && !session.getPin().isEmpty()) {
                openPinLogin();
                return;
            }
            if (session.getAppLockType().equalsIgnoreCase("default")) {
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                    Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.verifyAppAccess), "");
                    if (intent != null) {
                        startActivityForResult(intent, REQUEST_DEVICE_LOCK);
                        return;
                    }
                }
            }
        }
        openHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICE_LOCK) {
            if (resultCode == RESULT_OK) {
                openHome();
            } else {
                finish();
            }
        }
    }

    /** The PIN screen checks the saved PIN and opens the home itself. */
    public void openPinLogin() {
        Intent intent = new Intent(this, PinLockActivity.class);
        intent.putExtra("type", "verify");
        startActivity(intent);
        finish();
    }

    /** The home of the logged-in user's type. */
    public final void openHome() {
        startActivity(homeIntent(this, session.getUserType()));
        finish();
    }

    public static Intent homeIntent(Context context, String userType) {
        Class<?> home;
        if ("broker".equals(userType)) {
            home = BrokerActivity.class;
        } else if ("admin".equals(userType)) {
            home = AdminActivity.class;
        } else {
            home = ClientActivity.class;
        }
        Intent intent = new Intent(context, home);
        intent.setFlags(335642624);
        return intent;
    }

    // ---- silent logins ----

    private JSONObject credentials(String username, String password) {
        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            body.put("password", AppUtils.generateRandomToken(password));
            body.put("isEncryption", "true");
            body.put("rememberMe", "true");
        } catch (JSONException ignored) {
        }
        return body;
    }

    /** A logged-in user with the saved user id and password: admins log in again as admins. */
    public void autoLogin() {
        String url = apiBase() + ApiUrls.LOGIN;
        ResultCallback callback = session.getUserType().equals("admin")
                ? new AdminLoginCallback(this, url) : new ReloginSplashCallback(this, url);
        NetworkHelper.request(this, session, url, HttpMethod.POST,
                credentials(session.getSavedUsername(), session.getSavedPassword()), AuthStage.LOGIN, callback);
    }

    /** The same login when the config data could not be read. */
    public void loginWithSavedCredentials() {
        String url = apiBase() + ApiUrls.LOGIN;
        NetworkHelper.request(this, session, url, HttpMethod.POST,
                credentials(session.getSavedUsername(), session.getSavedPassword()), AuthStage.LOGIN,
                new SplashLoginResponseHandler(this, url));
    }

    /** A web link carrying a login token: the server logs the named user in. */
    public void openWebDeepLink(String appCode, String token, String loginId) {
        String url = apiBase() + ApiUrls.LOGIN;
        JSONObject body = new JSONObject();
        try {
            body.put("token", token);
            body.put("loginId", loginId);
            body.put("appCode", appCode);
        } catch (JSONException ignored) {
        }
        NetworkHelper.request(this, session, url, HttpMethod.POST, body, AuthStage.LOGIN,
                new SplashResponseCallback(this, url));
    }

    /** A new session from the reAuth cookie; UserPassLoginHandler then picks the home. */
    public void reAuthLogin() {
        String url = apiBase() + ApiUrls.RELOGIN;
        NetworkHelper.request(this, session, url, HttpMethod.POST, new JSONObject(), AuthStage.AFTER_LOGIN,
                new UserPassLoginHandler(this));
    }

    /**
     * Stores the profile of a login answer and goes on (second factor, or home). A refusal is
     * shown and the login screen opens.
     */
    public static void handleLoginResponse(SplashActivity activity, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                String message = json.optString("message");
                if (!message.isEmpty() && !message.equalsIgnoreCase("invalid request")) {
                    android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
                }
                activity.openLogin();
                return;
            }
            JSONObject result = json.optJSONObject("result");
            if (result == null) {
                activity.openLogin();
                return;
            }
            if (result.has("token")) {
                Intent intent = new Intent(activity.getApplicationContext(), TwoFactorOTPVerifyActivity.class);
                intent.putExtra("token", result.optString("token"));
                intent.putExtra("mobile", result.optString("mobile"));
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            storeProfile(activity.userSession, result, response);
            ((AppApplication) activity.getApplication()).onUserLoggedIn();
            activity.userSession.setLoggedIn(true);
            ApiUrls.reloginPending = false;
            activity.onLoginCompleted();
        } catch (JSONException e) {
            activity.openLogin();
        }
    }

    /** The profile fields every login answer carries, as LoginResponseCallback stores them. */
    public static void storeProfile(UserSession s, JSONObject result, String response) {
        s.setUsername(result.optString("username"));
        s.setName(result.optString("name"));
        s.setDisplayName(result.optString("name"));
        s.setUid(result.optString("uid"));
        s.setIsLead(result.optString("isLead"));
        s.setBrokerDomain(result.optString("brokerDomain"));
        s.setUserType(result.optString("userType"));
        s.setLevelId(result.optString("levelid"));
        s.setBid(result.optString("bid"));
        s.setBrokerUid(result.optString("brokerUid"));
        s.setLowerReportingLevels(result.optString("lowerReportingLevels"));
        s.setLevelNo(result.optString("levelNo"));
        s.setReportingLevelName(result.optString("reportingLevelName"));
        s.setLoginResponse(response);
        s.setAllowedFeatures(result.optString("allowedFeatures"));
        s.setHideXirr(result.optString("hideXirr"));
        s.setPan(result.optString("pan"));
        s.setAppId(result.optString("appid"));
        s.setEmail(result.optString("email"));
        s.setProfileImage(result.optString("profileImage"));
        String phone = result.optString("phone");
        s.setPhone(phone.equalsIgnoreCase("null") ? "" : phone);
        s.setAllowSoaDownload(result.optString("allowSOADownload").equals("1"));
        s.setTxnEnabled(result.optString("txnEnable").equals("1"));
        s.setUseEdge360(result.optString("useEdge360").equals("1"));
        s.setHideMetrics(result.optString("hideMetrics").equals("1"));
        s.setBseOpted(result.optString("bseOpted").equals("1"));
        s.setNseOpted(result.optString("nseOpted").equals("1"));
        s.setNseInvestOpted(result.optString("nseInvestOpted").equals("1"));
        s.setMfuOpted(result.optString("mfuOpted").equals("1"));
    }

    /** After a re-login: home through the app's lock (openDashboard), or the login screen when the login did not take. */
    public void onLoginCompleted() {
        if (isFinishing()) {
            return;
        }
        if (session.isLoggedIn()) {
            openDashboard();
        } else {
            finish();
        }
    }

    /** After SplashLoginResponseHandler: the same as onLoginCompleted. */
    public void proceedAfterLogin() {
        onLoginCompleted();
    }

    /** After the reAuth re-login: the home of the user type the answer names, after the lock. */
    public void activitySelection() {
        String userType = resultJson.optString("userType");
        if (resultJson.length() == 0 || !session.isLoggedIn()) {
            openLogin();
            return;
        }
        if (!userType.isEmpty()) {
            session.setUserType(userType);
        }
        openDashboard();
    }

    // ---- the API log (debug mode lists it) ----

    public void logApiCall(String url, String request, String response, String time, String apiName) {
        ApiLogEntry entry = new ApiLogEntry(url, request, response, getClass().getSimpleName(), time, apiName);
        ExecutorHolder.getInstance().executor.execute(new SplashSessionRunnable(this, entry));
    }

    public void logApiRequest(String url, String request, String response, String time, String apiName) {
        logApiCall(url, request, response, time, apiName);
    }

    public void logApiResponse(String url, String request, String response, String time, String apiName) {
        logApiCall(url, request, response, time, apiName);
    }
}
