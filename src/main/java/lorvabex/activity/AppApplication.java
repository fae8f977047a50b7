package lorvabex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONObject;

import app.callbacks4.ActivityLifecycleTracker;
import app.callbacks4.DialogClickListener;
import app.callbacks4.InjectedApplication;
import app.util2.UserSession;
import lorvabex.common.R;

/**
 * The Application. It keeps the session, the app-wide state the screens hand each other (the
 * exchange picked, cached answers of the dashboards, chart data, onboarding progress), shows the
 * app's alert dialog, and handles an expired session by sending the user back to the start.
 */
public class AppApplication extends InjectedApplication {

    // ---- app-wide state the screens share ----
    public static boolean DEFAULT_FLAG = false;
    public static boolean appFlag = false;
    public static boolean appStarted = false;
    public static boolean appStateFlag = false;
    public static boolean featureFlag = false;
    public static boolean isAppInForeground = false;
    public static boolean isAppLockEnabled = false;
    public static boolean isApplicationReLaunched = false;
    public static boolean isDebug = false;
    public static boolean isMfAvailable = false;
    public static boolean isRunning = false;
    public static boolean launchFlag = false;
    public static boolean s = false;
    public static boolean sessionFlag = false;
    public static boolean topSchemeFlag = false;

    /** The exchange picked where several are opted ("1" NSE, "2" BSE, "3" MFU, "4" NSE Invest). */
    public static String exchange = "";
    public static String selectedExchange = "";
    public static String appExchange = "";
    public static String exchangeCode = "";
    public static String profileType = "";
    public static String defaultUserType = "";
    public static String embeddedProfileType = "";
    public static String appId = "";

    /** The features the broker allows the user (JSON text), as AppUtils.getAllowedFeatures2 takes it. */
    public static String allowedFeatures = "";
    public static String instance = "";
    public static String appContext = "";
    public static String featureKey = "";

    // ---- cached answers (JSON text, "" when none) ----
    public static String appConfigResponse = "";
    public static String F = "";
    public static String appDataResponse = "";
    public static String cachedResponse = "";
    public static String cachedUserId = "";
    public static String cachedClientData = "";
    public static String cachedClientDetails = "";
    public static String cachedClientProfile = "";
    public static String cachedClientSummary = "";
    public static String clientLoginResult = "";
    public static String dashboardResponse = "";
    public static String lastPortfolioResponse = "";
    public static String lastResponse = "";
    public static String lastUrl = "";
    public static String netGainResponse = "";
    public static String portfolioGainJson = "";
    public static String portfolioResponse = "";
    public static String portfolioSummary = "";
    public static String selectedResult = "";
    public static String sessionData = "";
    public static String tempData = "";
    public static String watchListResponse = "";
    public static String accessToken = "";
    public static String pendingAction = "";
    public static String bseResult = "";
    public static String bseResultId = "";
    public static String nseResult = "";
    public static String nseResultId = "";

    /** The referrer of a sign-up that came through a referral link (uid and level), "" when none. */
    public String referredByUid = "";
    public String referredByLevel = "";

    public static JSONObject clientData = new JSONObject();
    public static JSONObject clientProfile = new JSONObject();
    public static JSONObject investorProfile = new JSONObject();
    public static JSONObject profileData = new JSONObject();
    public static JSONObject selectedProfile = new JSONObject();
    public static JSONObject userId = new JSONObject();

    // ---- onboarding progress handed between the onboarding screens ----
    public static String onboardingFlowData = "";
    public static String onboardingFlowExtra = "";
    public static String onboardingFlowState = "";
    public static String onboardingFlowStep = "";
    public static String savedOnboardingData = "";
    public static String savedOnboardingLevel = "";
    public static String savedOnboardingSource = "";
    public static String savedOnboardingStep = "";

    // ---- chart data of the dashboards and the fact sheet ----
    public static final ArrayList<Object> dateAxisPoints = new ArrayList<>();
    public static final ArrayList<Object> chartData = new ArrayList<>();
    public static final ArrayList<Object> graphData = new ArrayList<>();
    public static final ArrayList<Object> navData = new ArrayList<>();
    public static final ArrayList<Object> navEntries = new ArrayList<>();
    public static final ArrayList<Object> navMarkerData = new ArrayList<>();
    public static final ArrayList<Object> chartPoints = new ArrayList<>();
    public static final ArrayList<Object> currentValueEntries = new ArrayList<>();
    public static final ArrayList<Object> netInvestmentEntries = new ArrayList<>();

    // ---- per instance ----
    public UserSession session;
    public UserSession settings;
    public int lastScrollPosition = -1;
    public int pendingPosition = -1;
    public int selectedPosition = -1;
    public String txnFilterType = "";
    public String refreshToken = "";
    /** 1 while the transaction list shows running (not completed) plans. */
    public int isRunningFilter = 0;
    /** When the home and dashboard data were last fetched (epoch ms); they refetch after some minutes. */
    public long lastRefreshTime = 0L;
    /** When the user last confirmed they are still there (epoch ms): the client home's resume prompt sets it. */
    public long lastActiveTime = 0L;
    /** Whether the home screen shows the portfolio's one-day change. */
    public boolean showDayChange = true;
    /** An add asked for from the portfolio: the investments tab opens its create form once it shows. */
    public boolean pendingCreate = false;

    private static AppApplication app;

    /** The running Application, null before onCreate. */
    public static AppApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        session = UserSession.getInstance(this);
        settings = session;
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    // ---- the app's alert ----

    /**
     * Shows the app's alert with one button. The button dismisses it and, by type, logs out and
     * restarts ("sessionExpired"), opens login ("login_error") or the store ("update");
     * "message", "error" and others only close it. Nothing shows for a finishing activity.
     */
    public void showAlertDialog(Context context, String title, String message, String type) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Volley calls retry policies on its network thread: the dialog goes to the main thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            activity.runOnUiThread(() -> showAlertDialog(activity, title, message, type));
            return;
        }
        // several requests refused together (a session expired) ask for the same alert: it shows once
        if (shownAlert != null && shownAlert.isShowing() && type.trim().equals(shownAlertType)) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_app_alert, null);
        ((TextView) view.findViewById(R.id.app_alert_title)).setText(title);
        ((TextView) view.findViewById(R.id.app_alert_message)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.app_alert_ok).setOnClickListener(new DialogClickListener(this, dialog, type.trim()));
        dialog.show();
        shownAlert = dialog;
        shownAlertType = type.trim();
    }

    private AlertDialog shownAlert;
    private String shownAlertType;

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void showAlert(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showMessage(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showMessageDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showCommonDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showSessionDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showSessionAlert(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showSessionExpired(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showSessionExpiredDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showExpiredDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void handleSessionExpired(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void onSessionExpired(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void logout(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showAppAlert(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** A message about the field the user is on, shown at the bottom of its screen. */
    public void showAlert(View view, String message) {
        showSnackbar(view, message);
    }

    // ---- login and logout ----

    /** The session ended: it is cleared and the app starts again from its launcher. */
    public void handleSessionExpired(String action) {
        session.clearSession();
        onUserLoggedIn();
        restartApp(action);
    }

    public void handleSessionEvent(String action) {
        handleSessionExpired(action);
    }

    /** A login failed for good: back to the login screen, on a fresh task. */
    public void handleLoginError() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Starts again from the launcher on a fresh task; from names the caller, for the log. */
    public void restartApp(String from) {
        isApplicationReLaunched = true;
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void reloadApp(String from) {
        restartApp(from);
    }

    /** A (new) user is stored in the session: what was cached for the last one is dropped. */
    public void onUserLoggedIn() {
        exchange = "";
        selectedExchange = "";
        appExchange = "";
        exchangeCode = "";
        profileType = "";
        allowedFeatures = "";
        instance = "";
        appContext = "";
        featureKey = "";
        appConfigResponse = "";
        F = "";
        appDataResponse = "";
        cachedResponse = "";
        cachedUserId = "";
        cachedClientData = "";
        cachedClientDetails = "";
        cachedClientProfile = "";
        cachedClientSummary = "";
        clientLoginResult = "";
        dashboardResponse = "";
        lastPortfolioResponse = "";
        lastResponse = "";
        netGainResponse = "";
        portfolioGainJson = "";
        portfolioResponse = "";
        portfolioSummary = "";
        watchListResponse = "";
        clientData = new JSONObject();
        clientProfile = new JSONObject();
        investorProfile = new JSONObject();
        profileData = new JSONObject();
        selectedProfile = new JSONObject();
        dateAxisPoints.clear();
        chartData.clear();
        graphData.clear();
        navData.clear();
        navEntries.clear();
        navMarkerData.clear();
        chartPoints.clear();
        currentValueEntries.clear();
        netInvestmentEntries.clear();
    }

    /** The session was refreshed (re-login, verification): the user's cached answers are stale. */
    public void updateUserSession() {
        session = UserSession.getInstance(this);
        settings = session;
        onUserLoggedIn();
    }
}
