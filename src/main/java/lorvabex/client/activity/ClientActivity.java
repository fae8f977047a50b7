package lorvabex.client.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.broker.amount.SipCalculatorFragment;
import app.broker.form.ClientOnboardingFragment;
import app.callbacks3.ClientBroadcastReceiver;
import app.callbacks3.ClientConfigListener;
import app.callbacks3.ClientErrorListener2;
import app.callbacks3.ErrorDismissListener;
import app.callbacks3.JsonResponseHandler;
import app.callbacks3.ProfilePhotoUpload;
import app.callbacks3.ProfileResponseHandler;
import app.callbacks3.ReceiverRegistrar;
import app.callbacks3.ResponseDispatcher;
import app.callbacks4.BaseActivity;
import app.client.profile.DashboardFragment;
import app.client.profile.DashboardFragment2;
import app.client.profile.HomeFragment;
import app.client.profile.ProfileFragment;
import app.fd.FdFormFragment;
import app.fd.InvestmentTabsFragment;
import app.fd.ShareBondFragment;
import app.forms2.PurchaseFragment;
import app.forms2.SipPurchaseFragment;
import app.goal.GoalDetailFragment;
import app.goal.GoalFormFragment;
import app.goal.GoalFragment;
import app.goal.ProductGridFragment;
import app.help.ContactFragment;
import app.investment.OnlinePurchaseFragment;
import app.lock.LockOptionFragment;
import app.network.CapitalGainReportFragment;
import app.network3.SwitchFundFragment;
import app.network3.SwpFragment;
import app.network3.SwpFragment2;
import app.network3.SystematicPlanFragment;
import app.portfolio.ClientHomeFragment;
import app.portfolio.ClientMenuFragment;
import app.portfolio.HoldingsFragment;
import app.portfolio.PortfolioFragment;
import app.portfolio.PortfolioSelection;
import app.hilt.ActivityComponentHolder;
import app.selection.MemberSelection;
import app.sip.SipTabsFragment;
import app.sip.TransactionTabsFragment;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.portfolio.SchemeTxnFragment;

/**
 * The investor's home: hosts the investor's screens in one container, opened by number through
 * the router (openFragment and its other names, one table in createScreen), with the bottom bar
 * (home, portfolio, transactions, menu) over them. On start it loads the broker's app config
 * (ClientConfigListener) and the investor's profile (ProfileResponseHandler), which picks the home
 * layout. It also logs API calls, opens and shares downloaded reports, changes the profile photo
 * and asks for a store review.
 */
public class ClientActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public static int STATE_FLAG;
    /** The bottom-bar tab to select when the home comes back (TabSelectRunnable). */
    public static int selectedTab;
    public static int reloadFlag;

    public static final int REQUEST_PROFILE_PHOTO = 121;
    /** The app's lock (PIN or device credential) asked before logging out. */
    public static final int REQUEST_LOGOUT_LOCK = 122;
    /** The app's lock asked before the settings open (openSettings). */
    public static final int REQUEST_SETTINGS_LOCK = 123;

    public UserSession session;
    public UserSession userSession;
    public UserSession appSession;
    public AppApplication mAppplication;
    public boolean injected;
    public ReviewManager reviewManager;
    /** The broker's address block of the app config (address1-3, city, state, pin: the config kept at the start). */
    public JSONObject address = new JSONObject();
    public ApiDataBase apiLogDatabase;
    /** 0 before the profile has chosen a home, then 1, 2 or 3 for the home shown. */
    public int dashboardState;
    /** The portfolio view sheet's choices as last applied: the source ("0" cost, "1" CAGR, "2" others) and active folios only. */
    public MemberSelection memberSelection = new MemberSelection("0", true);
    /** The layout of the performance chart's marker. */
    public final int markerConfig = R.layout.marker_performance;
    public Fragment currentFragment;
    public String query = "";
    public String username = "";
    public String customLinks = "";
    public BottomNavigationView bottomBar;
    public ClientBroadcastReceiver refreshReceiver;
    /** The portfolio view sheet's choices as last applied (memberSelection): ClientViewSheet opens with them. */
    public PortfolioSelection getPortfolioFilter() {
        return new PortfolioSelection(memberSelection.dataSource, memberSelection.activeFoliosOnly);
    }
    private volatile ActivityComponentHolder componentHolder;
    /** The screen's one queue for the API calls made through get(), stopped at onDestroy. */
    private com.android.volley.RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        session = UserSession.getInstance(this);
        address = SessionUtils.getAppConfigObject(session);
        userSession = session;
        appSession = session;
        mAppplication = (AppApplication) getApplication();
        apiLogDatabase = ApiDataBase.getDatabase(getApplicationContext());
        reviewManager = ReviewManagerFactory.create(this);
        bottomBar = findViewById(R.id.bottom_navigation);
        bottomBar.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.tab_home) {
                showHome();
            } else if (id == R.id.tab_portfolio) {
                openFragment(5, null);
            } else if (id == R.id.tab_transactions) {
                openFragment(3, null);
            } else if (id == R.id.tab_menu) {
                openFragment(39, null);
            }
            return true;
        });
        refreshReceiver = new ClientBroadcastReceiver(this);
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.registerReceiver(this, refreshReceiver, new IntentFilter("FBR-IMAGE"));
        } else {
            registerReceiver(refreshReceiver, new IntentFilter("FBR-IMAGE"));
        }
        // the in-app update check registers for an activity result, which must happen here (as the broker's home)
        new app.update.AppUpdateController(session).attachToActivity(this);
        if (savedInstanceState == null) {
            // a guest (a layout "5" broker's public home, no login): the sections' home, its sign-in card first
            dashboardState = isLoggedIn() ? 0 : 2;
            showHome();
            loadConfig();
            requestProfile(true, false);
        }
    }

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private com.android.volley.RequestQueue sharedQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    // ---- start: app config and profile ----

    public final String apiBase() {
        return "https://" + session.getDomain() + session.getApiPath();
    }

    /** The broker's app config: logo, contacts, feature switches (ClientConfigListener). */
    public final void loadConfig() {
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.GET_APP_CONFIG, session);
        get(url, new ClientConfigListener(this, url));
    }

    /** A GET with the session's headers, not cached; errors go to ClientErrorListener2. */
    private void get(String url, com.android.volley.Response.Listener<String> listener) {
        StringRequest request = new StringRequest(StringRequest.Method.GET, url, listener,
                new ClientErrorListener2(this, null)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** The default home's data (the portfolio summary), kept in AppApplication.cachedResponse and shown by DashboardFragment (JsonResponseHandler). */
    public void loadDashboard() {
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.portfolioSummaryPath + "selectedUser="
                + SessionUtils.getSelectedUser(session), session);
        get(url, new JsonResponseHandler(this, url));
    }

    public final void requestProfile(boolean navigate, boolean fetchContacts) {
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.PROFILE_ENDPOINT + "selectedUser="
                + SessionUtils.getSelectedUser(session), session);
        get(url, new ProfileResponseHandler(this, navigate, url, fetchContacts));
    }

    /** Once the config is in: the home, if on show (nothing over it), is shown again with it and a review may be asked for. */
    public void onConfigLoaded() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            refreshHome();
        }
        maybeAskForReview();
    }

    public void setCustomLinks(String links) {
        customLinks = links == null ? "" : links;
        session.prefs.edit().putString("customLinks", customLinks).apply();
    }

    public void openTypeOneHome(String appId, JSONObject profile) {
        dashboardState = 1;
        showFragment(new DashboardFragment(), false);
    }

    public void openTypeTwoHome(JSONObject profile) {
        dashboardState = 2;
        showFragment(new DashboardFragment2(), false);
    }

    public void openDefaultHome(JSONObject profile) {
        // layout "4": the allocation home (ChartFragment)
        dashboardState = "4".equals(SessionUtils.getAppConfigObject(session).optString("layout")) ? 4 : 3;
        showFragment(dashboardState == 4 ? new app.client.profile.ChartFragment() : new HomeFragment(), false);
    }

    public final void showHome() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switch (dashboardState) {
            case 1:
                showFragment(new DashboardFragment(), false);
                break;
            case 2:
                showFragment(new DashboardFragment2(), false);
                break;
            case 4:
                showFragment(new app.client.profile.ChartFragment(), false);
                break;
            default:
                showFragment(new HomeFragment(), false);
                break;
        }
    }

    /** The home again, with the profile fetched anew. */
    public void refreshHome() {
        showHome();
    }

    public void refreshData() {
        requestProfile(false, false);
        if (currentFragment instanceof PortfolioFragment) {
            ((PortfolioFragment) currentFragment).reloadData();
        }
    }

    public Object refreshPortfolio() {
        if (currentFragment instanceof PortfolioFragment) {
            ((PortfolioFragment) currentFragment).reloadData();
        } else {
            requestProfile(false, false);
            loadHomeSummary();
        }
        return null;
    }

    /** The home's totals (summaryUrl), kept in AppApplication.cachedResponse and shown by the home on show. */
    public final void loadHomeSummary() {
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.summaryUrl + "?selectedUser="
                + SessionUtils.getSelectedUser(session), session);
        get(url, response -> {
            AppApplication.cachedResponse = response;
            if (currentFragment instanceof HomeFragment && currentFragment.getView() != null) {
                ((HomeFragment) currentFragment).updatePortfolioValues();
                ((HomeFragment) currentFragment).setupTabs();
            }
        });
    }

    /** The user confirmed at the resume prompt that they are still there: the data on show is fetched anew. */
    public void resumeSession() {
        refreshData();
    }

    /**
     * The settings menu's log-out item, as the broker's drawer: with a lock on, the PIN or the device credential is
     * asked first, else a yes; then the session ends on the server and the app starts again.
     */
    public void handleSettingsOption() {
        if (!askLock(REQUEST_LOGOUT_LOCK, R.string.verifyAppAccess)) {
            new AlertDialog.Builder(this).setTitle(R.string.log_out).setMessage(R.string.logout_message)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> logout())
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    }

    /** The settings (screen 64), with a lock on after the PIN or the device credential, as the other homes' menus open them. */
    public void openSettings() {
        if (!askLock(REQUEST_SETTINGS_LOCK, R.string.unlock_pattern)) {
            openFragment(64, null);
        }
    }

    /** The FAQ (HelpFragment's v2 list) over the home, the back key back to it, as the homes' menus open it. */
    public void openFaq() {
        app.help.HelpFragment help = new app.help.HelpFragment();
        help.setArguments(app.help.ExtrasUtils.createBundle("type", "v2"));
        getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.client_container_layout, help, null).commit();
    }

    /**
     * With the app's lock on, asks for the PIN or the device credential (titled {@code credentialTitle}), its answer
     * coming back as {@code requestCode}; false, asking nothing, when no lock is on.
     */
    private boolean askLock(int requestCode, int credentialTitle) {
        android.app.KeyguardManager keyguard = getSystemService(android.app.KeyguardManager.class);
        if (session.isAppLockEnabled() && session.getLockType().equalsIgnoreCase("pin")) {
            startActivityForResult(new Intent(this, lorvabex.common.lock.PinLockActivity.class).putExtra("type", "verifyFromSetting"), requestCode);
        } else if (session.isAppLockEnabled() && session.getLockType().equalsIgnoreCase("default") && keyguard.isKeyguardSecure()) {
            startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(getString(credentialTitle), ""), requestCode);
        } else {
            return false;
        }
        return true;
    }

    /** The session ends on the server (LOGOUT_PATH); its answer clears it here and starts the app again. */
    public void logout() {
        get(apiBase() + ApiUrls.LOGOUT_PATH, response -> mAppplication.handleSessionExpired("logout"));
    }

    /** The activity's component, made once (ActivityCallback injects through it when the context is there). */
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (this) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    // ---- the router ----

    /**
     * The screen behind a number. The numbers are the ones the screens pass; the investor's
     * transaction screens differ by exchange (NSE "1", BSE "2", MFU "3").
     */
    public Fragment createScreen(int screen, Bundle args) {
        switch (screen) {
            case 1:
                return new SipCalculatorFragment();
            case 3:
            case 96:
                return new TransactionTabsFragment();
            case 4:
                return new SipTabsFragment(args != null ? args.getString("screenType", "SIP") : "SIP");
            case 5:
                // the portfolio tab: its summary, transactions and holdings (FilterSheet's tabs)
                return new app.portfolio.FilterSheet();
            case 47:
            case 18:
                // 18: a folio's applicant (app.clientlist.ApplicantClickListener): the portfolio
                return new PortfolioFragment();
            case 20:
                // the reports menu's SIP report and SIP mandates rows: the holdings (ResultsScreen), a row opens 32
                return new app.portfolio.ResultsScreen();
            case 6:
                return new CapitalGainReportFragment();
            case 7:
                // the investor's reports menu; its rows open the transaction statement (17) and dividends (73)
                return new app.client.profile.FormFragment();
            case 17:
                return new lorvabex.reports.ClientReportFragment();
            case 73:
                return new lorvabex.fragment.DividendReportFragment();
            // a held scheme's purchases on the picker, by the exchange PanListFragment routes them on: a lumpsum
            // (code NRP) opens 27 on NSE, 8 on BSE and NSE Invest, 43 on MFU; a SIP (code SIP) 28, 9, 44. The home's
            // "SIP purchase" tile opens 8 with no holding: the SIP purchase form
            case 8:
            case 9:
                if (screen == 8 && args == null) return new SipPurchaseFragment();
                exchangeOrderArgs(args);
                return screen == 8 ? new app.investment.DetailFragment() : new app.forms2.SipFragment();
            case 28:
                return new PurchaseFragment();
            case 44:
                return new SipPurchaseFragment();
            case 10:
                return new SwitchFundFragment();
            // the holding's order screens (app.kyc.PanListFragment picks the number by
            // transaction type and exchange: SWP 86 on NSE "1" else 11, STP 87 on NSE else 12,
            // redemption NRS 13)
            case 11:
                return new SwpFragment();
            case 86:
                return new SwpFragment2();
            case 12:
                return new app.network3.StpFragment();
            case 87:
                return new SystematicPlanFragment();
            case 13:
            case 16:
                // 16: a holding's Redeem tab (app.portfolio.TabClickListener)
                return new app.network3.OrderFragment();
            case 15:
                // a holding's Switch tab
                return new SwitchFundFragment();
            case 76: {
                // a held scheme's transaction (the type picker, multi-exchange): every type goes through
                // SchemeInvestFragment (the type checked, the profile loaded) to the PAN check (88), which opens
                // the form of the row on the investor's exchange; its own hand-on of an additional purchase
                // (comefrom) opens the purchase form of the row
                String type = args != null ? args.getString("transactionType", "") : "";
                if (args == null || !"additionalPurchase".equalsIgnoreCase(args.getString("comefrom", ""))) {
                    return new app.onboarding5.SchemeInvestFragment();
                }
                return "SIP".equalsIgnoreCase(type) ? new PurchaseFragment() : new OnlinePurchaseFragment();
            }
            case 88:
                return new app.kyc.PanListFragment();
            case 27:
            case 43:
                return new OnlinePurchaseFragment();
            case 31:
            case 33:
                // 33: a holding's Transactions tab
                return new SchemeTxnFragment();
            case 74:
                // a client's schemes in the year picked on the year's list (lorvabex.portfolio.ApiUrls)
                return new lorvabex.portfolio.ConfirmFragment();
            case 39:
                return new ClientMenuFragment();
            case 46:
                return new ProfileFragment();
            case 48:
            case 81:
                return new InvestmentTabsFragment();
            case 49:
                return new GoalFragment();
            case 62:
                return new HoldingsFragment();
            case 64:
                return new LockOptionFragment();
            case 75:
                return new ClientHomeFragment();
            case 82:
                return new ContactFragment();
            case 83:
                return new ProductGridFragment();
            case 84:
                return new GoalFormFragment();
            case 85:
                return new GoalDetailFragment();
            case 91:
                return new app.melrovia.SchemeListFragment();
            case 92:
                // the CAS import form (as the broker's 76); 93 its OTP step (ResultCallback, step 0)
                return new ClientOnboardingFragment();
            case 93:
                return new app.broker.form.OtpVerificationFragment();
            case 94:
                return new ShareBondFragment();
            case 95:
                return new FdFormFragment();
            case 97:
            case 32:
                // 32: a row of ResultsScreen (data, isActiveFolio, applicant_name)
                return new app.portfolio.SchemeDetailFragment();
            default:
                return null;
        }
    }

    /**
     * The BSE or NSE Invest SIP and lumpsum forms (8, 9) read the scheme group, the fund and the exchange account under
     * their own names: taken from the holding (oldObject) and the investor's profile (sIinProfileObject) the PAN check
     * hands on.
     */
    private static void exchangeOrderArgs(Bundle args) {
        if (args == null) return;
        try {
            JSONObject holding = new JSONObject(args.getString("oldObject", "{}"));
            JSONObject profile = new JSONObject(args.getString("sIinProfileObject", "{}"));
            boolean nse = args.getBoolean("nse2", false);
            args.putBoolean("isNse", nse);
            args.putString("schemeGroupId", holding.optString("schemeGroupId"));
            args.putString("fundName", holding.optString("schemeName"));
            args.putString("investmentId", profile.optString(nse ? "nseInvestid" : "bseid"));
            args.putString("clientCode", profile.optString("uccNumber"));
            args.putString("clientData", profile.toString());
        } catch (org.json.JSONException ignored) {
        }
    }

    /** Opens a screen by number with its arguments; screens 30, 34 and 38 are activities. */
    public void openFragment(int screen, Bundle args) {
        if (screen == 38) {
            // the order's result (resultObject, payNowOptionType, PaymentType ...)
            Intent intent = new Intent(this, lorvabex.common.allorderstatus.BseOrderStatusActivity.class);
            if (args != null) {
                intent.putExtras(args);
                // the order's amount, or for one in units its units (the value typed, as the screen's other callers hand it), which
                // the screen reads from its arguments, where the caller hands none (a switch's result)
                try {
                    JSONObject result = new JSONObject(args.getString("resultObject", "{}"));
                    double amount = result.optDouble("amount", 0) > 0 ? result.optDouble("amount") : result.optDouble("unit", 0);
                    if (!args.containsKey("amount") && amount > 0) intent.putExtra("amount", String.valueOf(amount));
                } catch (Exception ignored) { // no result, or not JSON: no amount
                }
            }
            startActivity(intent);
            return;
        }
        if (screen == 30 || screen == 34) {
            Intent intent = new Intent(this, ManageProfilesHomeActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            startActivity(intent);
            return;
        }
        Fragment fragment = createScreen(screen, args);
        if (fragment == null) {
            return;
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        showFragment(fragment, true);
    }

    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        if (isFinishing()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.client_container_layout, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void displayFragment(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void showScreen(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void openScreen(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void navigate(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void showFragment(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void navigateTo(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void displayScreen(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void startScreen(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void switchTo(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void reload(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void sendMessage(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void handleMenuAction(int screen, Bundle args) {
        openFragment(screen, args);
    }

    /** The investor's menu (screen 39). */
    public void openNavigation(boolean animate, boolean addToBackStack) {
        openFragment(39, null);
    }

    /** The investor's goals (screen 49). */
    public void openGoals(boolean animate, boolean addToBackStack) {
        openFragment(49, null);
    }

    /** Holdings with the given arguments (screen 62). */
    public void openWithBundle(Bundle args) {
        openFragment(62, args);
    }

    /** Shows a screen made by the caller. */
    public void updateScreen(Fragment fragment) {
        showFragment(fragment, true);
    }

    /** A main screen tells which it is ("home"): the bottom bar marks its tab without navigating. */
    public void updateScreen(String name) {
        if ("home".equals(name) && bottomBar != null) {
            selectedTab = 1;
            bottomBar.getMenu().findItem(R.id.tab_home).setChecked(true);
        }
    }

    public boolean isLoggedIn() {
        return session != null && session.isLoggedIn();
    }

    /** The amounts switch of the home screens: remembered for the next visit. */
    public void setShowAmounts(boolean show) {
        if (session != null) {
            session.setSwitchEnabled(show);
        }
    }

    public void onFragmentClosed(ClientMenuFragment fragment) {
        getSupportFragmentManager().popBackStack();
    }

    public void selectTab(int tab) {
        selectedTab = tab;
        int[] items = {R.id.tab_home, R.id.tab_portfolio, R.id.tab_transactions, R.id.tab_menu};
        if (tab >= 1 && tab <= items.length) {
            bottomBar.setSelectedItemId(items[tab - 1]);
        }
    }

    public void setSelectedTab(int tab) {
        selectedTab = tab;
    }

    /** A main screen names its tab ("home"): the bottom bar marks it. */
    public void setSelectedTab(String name) {
        updateScreen(name);
    }

    // ---- the screen on show ----

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void setActiveFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void onFragmentAttached(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void attachFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void attachListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void attach(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerClickCallback(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerHost(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerSheet(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setFragmentListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if ("broker".equals(getIntent().getStringExtra("coming_from"))) {
            backToBroker();
        }
        super.onBackPressed();
    }

    /**
     * A broker leaving a client's account, which ClientLoginHandler made the session's: the broker's own user type
     * (his login's) and no client chosen, and his session on the server renewed from its reAuth cookie.
     */
    private void backToBroker() {
        try {
            session.saveUserType(new JSONObject(session.getProfileJson()).getJSONObject("result").optString("userType"));
        } catch (org.json.JSONException ignored) {
        }
        session.saveClientJson("");
        app.util2.NetworkHelper.request(this, session, apiBase() + ApiUrls.RELOGIN, app.util2.HttpMethod.POST, new JSONObject(),
                app.util2.AuthStage.AFTER_LOGIN, null);
    }

    // ---- the API log ----

    /** Records one API call in the debug log, off the UI thread. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        ApiLogEntry entry = new ApiLogEntry(url, request, response, getClass().getSimpleName(), time, apiName);
        ApiDataBase database = apiLogDatabase;
        ExecutorHolder.getInstance().executor.execute(() -> database.getApiDao().insert(entry));
    }

    public void logApiResponse(String url, String request, String response, String time, String apiName) {
        logApiCall(url, request, response, time, apiName);
    }

    // ---- downloaded files ----

    private static String mimeOf(String type) {
        return type.contains("/") ? type : "application/" + type;
    }

    /** Asks whether to open a downloaded file, then opens it in an app that shows its type. */
    public void openFile(Context context, String title, String message, String type, File file, Uri uri) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.action_open, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, mimeOf(type));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    public void openDocument(Context context, String title, String message, String type, File file, Uri uri) {
        openFile(context, title, message, type, file, uri);
    }

    public void showDownloadedFileDialog(Context context, String title, String message, String type, File file, Uri uri) {
        openFile(context, title, message, type, file, uri);
    }

    /** Offers a downloaded file to the apps that can send it. */
    public void shareFile(Context context, String title, String message, String type, File file, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeOf(type));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // ---- frequencies ----

    /** The label of a frequency code ("M" or "MONTHLY" as "Monthly"). */
    public String getFrequencyLabel(String code) {
        switch (code == null ? "" : code.toUpperCase(Locale.ROOT)) {
            case "D":
            case "DAILY":
                return "Daily";
            case "W":
            case "WEEKLY":
                return "Weekly";
            case "F":
            case "FORTNIGHTLY":
                return "Fortnightly";
            case "M":
            case "MONTHLY":
                return "Monthly";
            case "Q":
            case "QUARTERLY":
                return "Quarterly";
            case "H":
            case "HALF YEARLY":
            case "HALFYEARLY":
                return "Half Yearly";
            case "Y":
            case "A":
            case "YEARLY":
            case "ANNUALLY":
                return "Yearly";
            default:
                return code;
        }
    }

    public String getFrequencyText(String code) {
        return getFrequencyLabel(code);
    }

    // ---- the store review ----

    /** Once in eight days at most, after ten opens, until the user has answered. */
    public final void maybeAskForReview() {
        if (userSession.prefs.getBoolean("IsThumbUp", false)) {
            return;
        }
        int opens = userSession.prefs.getInt("countOfAppOpen", 0) + 1;
        userSession.prefs.edit().putInt("countOfAppOpen", opens).apply();
        if (opens <= 10) {
            return;
        }
        String shown = userSession.prefs.getString("shownDateOfReview", "");
        if (!shown.isEmpty()) {
            try {
                Date last = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(shown);
                if ((System.currentTimeMillis() - last.getTime()) / 86400000L < 8) {
                    return;
                }
            } catch (Exception ignored) {
            }
        }
        new ReviewPrompt(this).show();
    }

    /** The prompt was answered: it is not shown again before eight days have passed. */
    public void onRatingAction() {
        userSession.prefs.edit()
                .putBoolean("hasFirstTimeReviewShown", true)
                .putString("shownDateOfReview", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()))
                .apply();
    }

    /** The in-app review could not start: the store page opens instead. */
    public void handleTaskFailure() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // ---- the profile photo ----

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGOUT_LOCK && resultCode == RESULT_OK) {
            logout();
        }
        if (requestCode == REQUEST_SETTINGS_LOCK && resultCode == RESULT_OK) {
            openFragment(64, null);
        }
        if (requestCode != REQUEST_PROFILE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getParcelableExtra("path");
        if (uri == null) {
            return;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            uploadProfilePhoto(bitmap);
        } catch (Exception e) {
            Toast.makeText(this, R.string.photo_not_read, Toast.LENGTH_LONG).show();
        }
    }

    /** Sends the picked photo; the answer names the stored file (ResponseDispatcher kind 0). */
    public final void uploadProfilePhoto(Bitmap bitmap) {
        ProgressDialog progress = ProgressDialog.show(this, null, getString(R.string.uploading_photo), true, false);
        String url = apiBase() + ApiUrls.UPLOAD_PROFILE_PHOTO;
        ProfilePhotoUpload request = new ProfilePhotoUpload(this, url, new ResponseDispatcher(this, 0, progress),
                new ErrorDismissListener(this, progress), bitmap);
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** Keeps the uploaded photo's name as the investor's photo and shows it on the profile on show (fetching the profile again would put the home in its place). */
    public static void updateProfileImage(ClientActivity activity, ProgressDialog progress, String fileName) {
        activity.session.setProfileImage(fileName);
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // the screen on show (the home, stopped under it, names itself the current one)
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.client_container_layout);
        if (shown instanceof ProfileFragment) {
            ((ProfileFragment) shown).loadProfileImage(true);
        }
    }
}
