/*
 * Hosts the broker's home, which AdminActivity also uses. One fragment container sits under a
 * bottom bar and a More popup. The numbered router (createScreen, with openFragment and its
 * aliases) builds screens and shows them through replaceScreen, which also records
 * currentFragment. onCreate sets up the shared session and registers the "FBR-IMAGE" receiver. It
 * then shows either a single calculator named in the intent, or the dashboard followed by
 * loadConfig, whose reply ends in onConfigLoaded. The lock flow sets logoutAsked before
 * openLockedSettings so that onActivityResult knows whether a passed check leads to logout or to
 * the settings. Logout arrives through SessionEvents and runs on the main thread.
 */
package lorvabex.broker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;

import java.io.File;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.broker.amount.BrokerSipForm;
import app.broker.amount.EmiCalcFragment;
import app.broker.amount.EquityOrderForm;
import app.broker.amount.FuturesOrderForm;
import app.broker.amount.LoanCalcScreen;
import app.broker.amount.LotOrderForm;
import app.broker.amount.OptionOrderForm;
import app.broker.amount.SipCalculatorFragment;
import app.broker.client.ClientSearchFragment;
import app.broker.form.ClientOnboardingFragment;
import app.broker.form.SchemeMappingFragment;
import app.broker.form.TxnTypeMappingFragment;
import app.broker.form.UploadStepFragment;
import app.broker.kyc.KycClientsFragment;
import app.callbacks.BroadcastFragment;
import app.callbacks.DashboardFragment;
import app.callbacks.HostFragment;
import app.callbacks.ReloadableFragment;
import app.callbacks4.BaseActivity;
import androidx.core.content.ContextCompat;
import app.client.profile.ProfileFragment;
import app.elnolio.AppSettingsClickListener;
import app.elnolio.BrokerConfigCallback;
import app.elnolio.CancelClickListener;
import app.elnolio.FileOpenClickListener;
import app.elnolio.FragmentRefreshReceiver;
import app.elnolio.InitializeListener;
import app.elnolio.LogoutClickListener;
import app.fd.FdFormFragment;
import app.fd.ShareBondFragment;
import app.forms.AddNoteFragment;
import app.forms.NoteDetailFragment;
import app.forms.NoteListFragment;
import app.forms2.SipPurchaseFragment;
import app.fund.ui.FundListFragment;
import app.fund.ui.FundListFragment2;
import app.goal.GoalDetailFragment;
import app.goal.GoalFormFragment;
import app.goal.GoalFragment;
import app.hilt.ActivityComponentHolder;
import app.help.ContactFragment;
import app.lock.LockOptionFragment;
import app.melrovia.InvestorSearchFragment;
import app.network.CapitalGainReportFragment;
import app.network.ReportFragment;
import app.portfolio.PortfolioFragment;
import app.session.SipListFragment;
import app.session.SipMiningFragment;
import app.sip.SipTabsFragment;
import app.sip.TransactionTabsFragment;
import app.update.AppUpdateController;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The home of a broker (and, through AdminActivity, of an admin): the broker's dashboard and the
 * broker's screens in one container, opened by number through the router (openFragment and its
 * other names, one table in createScreen), with the bottom bar (home, clients, KYC, notes, more)
 * over them. On start it loads the broker's app config (BrokerConfigCallback). It also logs API
 * calls, opens and shares downloaded files, and logs out (LogoutClickListener, sessionEvents).
 */
public class BrokerActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /** The container every screen of the broker home is shown in (FragmentRefreshReceiver). */
    public static final int CONTAINER = R.id.homeFragmentContainer;

    /** One session under the names the screens use. */
    public UserSession prefs;
    /**
     * holder and userSession point to the same object as prefs once onCreate has run, and all
     * three are null before that.
     */
    public UserSession holder;
    public UserSession userSession;
    public AppApplication app;
    /**
     * The log database written by logApiCall on a background executor.
     */
    public ApiDataBase apiLogDatabase;
    /** The broker's extra config (customConfig of the app config), read by BrokerConfigCallback. */
    public JSONObject extraConfig = new JSONObject();
    /** Set once the context is available (InitializeListener). */
    public boolean initialized;
    /** The lock asked (openLockedSettings) for the More menu's Log out, not for the settings. */
    private boolean logoutAsked;
    /**
     * Handed to callbacks so they can report session events from any thread.
     */
    public final SessionEvents sessionEvents = new SessionEvents();
    /**
     * Set by replaceScreen and by the self-reporting setters. onConfigLoaded reads it to decide
     * how to redraw.
     */
    public Fragment currentFragment;
    /**
     * One slot: each register or set call overwrites the previous listener.
     */
    public Object fragmentListener;
    public Object searchListener;
    /**
     * Kept in step with the "customLinks" preference by applyCustomLinks.
     */
    public String customLinks = "";
    public BottomNavigationView bottomBar;
    public FragmentRefreshReceiver refreshReceiver;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * holder.
     */
    private volatile ActivityComponentHolder componentHolder;

    public BrokerActivity() {
        // Registered in the constructor so it fires before onCreate, as soon as the context is
        // attached.
        addOnContextAvailableListener(new InitializeListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker);
        // UserSession.getInstance hands out the one shared session that all three fields then
        // point to.
        prefs = UserSession.getInstance(this);
        holder = prefs;
        userSession = prefs;
        app = (AppApplication) getApplication();
        apiLogDatabase = ApiDataBase.getDatabase(getApplicationContext());
        bottomBar = findViewById(R.id.broker_bottom_navigation);
        // Returning true selects the tapped tab. The More item returns false so the bar keeps its
        // previous tab highlighted while the popup is open.
        bottomBar.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.broker_tab_home) {
                showHome();
            } else if (id == R.id.broker_tab_clients) {
                showFragment(new ClientSearchFragment(), true);
            } else if (id == R.id.broker_tab_kyc) {
                showFragment(new KycTabFragment(), true);
            } else if (id == R.id.broker_tab_notes) {
                showFragment(new NoteListFragment(), true);
            } else if (id == R.id.broker_tab_more) {
                showMoreMenu();
                return false;
            }
            return true;
        });
        refreshReceiver = new FragmentRefreshReceiver(this);
        // From API 33 a receiver must be registered with an export flag. RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from inside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, refreshReceiver, new IntentFilter("FBR-IMAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, new IntentFilter("FBR-IMAGE"));
        }
        // Without a login there is no bottom bar, and the home shown is the visitor one.
        bottomBar.setVisibility(prefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        if (prefs.isLoggedIn()) {
            // the in-app update check registers for an activity result, which must happen here
            new AppUpdateController(prefs).attachToActivity(this);
        }
        // The extra defaults to 0, and calculatorScreen maps 0 to null, so a normal launch falls
        // through to the home.
        Fragment calculator = calculatorScreen(getIntent().getIntExtra("calculator", 0));
        // When savedInstanceState is not null, the FragmentManager restores the screens itself;
        // adding a screen here too would stack a duplicate.
        if (savedInstanceState == null && calculator != null) {
            // opened from the calculators hub (CalculatorsActivity): that calculator alone
            showFragment(calculator, false);
        } else if (savedInstanceState == null) {
            showHome();
            if (prefs.isLoggedIn()) {
                // The config request needs a logged-in session, so visitors never fetch it.
                loadConfig();
            }
        }
    }

    /** The calculator behind the number the calculators hub puts in the "calculator" extra. */
    public static Fragment calculatorScreen(int calculator) {
        // Numbers outside this table, such as 0, 2 or 9, return null, and onCreate then shows the
        // home.
        switch (calculator) {
            case 1:
                return new LoanCalcScreen();
            case 3:
                return new FuturesOrderForm();
            case 4:
                return new SipCalculatorFragment();
            case 5:
                return new EquityOrderForm();
            case 6:
                return new LotOrderForm();
            case 7:
                return new OptionOrderForm();
            case 8:
                return new EmiCalcFragment();
            case 10:
                return new BrokerSipForm();
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. It is ignored so super.onDestroy always runs.
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }

    public final String apiBase() {
        return "https://" + prefs.getDomain() + prefs.getApiPath();
    }

    /** The broker's app config: logo, contacts, features (BrokerConfigCallback). */
    public final void loadConfig() {
        // A refresh key is appended to the config URL before it is sent.
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.GET_APP_CONFIG, prefs);
        NetworkHelper.request(this, prefs, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN,
                new BrokerConfigCallback(this));
    }

    /** Once the config is in, the dashboard is shown again with it. */
    public void onConfigLoaded() {
        // A reloadable screen refreshes itself. A dashboard is redrawn, and any other screen is
        // left alone.
        if (currentFragment instanceof ReloadableFragment) {
            ((ReloadableFragment) currentFragment).reload();
        } else if (currentFragment instanceof DashboardFragment && !isFinishing()) {
            // With layout "2" the dashboard must become a HostFragment, so it is replaced through
            // showHome instead of being redrawn.
            if ("2".equals(SessionUtils.getAppConfigObject(prefs).optString("layout"))) {
                showHome();
            } else {
                // the same dashboard, its view made again with the config: its requests in flight still land
                getSupportFragmentManager().beginTransaction().detach(currentFragment).attach(currentFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    public static void applyCustomLinks(BrokerActivity activity, String links) {
        // A null list is stored as "" and saved with apply, which writes to disk in the
        // background.
        activity.customLinks = links == null ? "" : links;
        activity.prefs.prefs.edit().putString("customLinks", activity.customLinks).apply();
    }

    /**
     * The dashboard: the visitor's home without a login, else the broker's dashboard in the layout
     * the broker's config names ("2": HostFragment, otherwise DashboardFragment).
     */
    public final void showHome() {
        // Pops the whole back stack so the dashboard becomes the root, and a back press on it then
        // asks to exit the app.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (!prefs.isLoggedIn()) {
            // Visitors get a ReloadableFragment as their home.
            showFragment(new ReloadableFragment(), false);
        } else if ("2".equals(SessionUtils.getAppConfigObject(prefs).optString("layout"))) {
            showFragment(new HostFragment(), false);
        } else {
            showFragment(new DashboardFragment(), false);
        }
    }

    /** The rest of the broker's screens, and logout. */
    public final void showMoreMenu() {
        // The popup is anchored to the More tab's own view.
        PopupMenu menu = new PopupMenu(this, bottomBar.findViewById(R.id.broker_tab_more));
        menu.inflate(R.menu.broker_more_menu);
        menu.setOnMenuItemClickListener(this::onMoreItem);
        menu.show();
    }

    /**
     * Returns true for a handled item and false for any id it does not know, following PopupMenu's
     * listener contract.
     */
    public final boolean onMoreItem(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.broker_more_sip_mining) {
            // the whole SIP book: no dates, type or fund chosen yet
            SipMiningFragment sipMining = new SipMiningFragment();
            // An empty Bundle is set rather than none, so the screen finds arguments with nothing
            // chosen in them.
            sipMining.setArguments(new Bundle());
            showFragment(sipMining, true);
        } else if (id == R.id.broker_more_broadcast) {
            showFragment(new BroadcastFragment(), true);
        } else if (id == R.id.broker_more_goals) {
            openFragment(49, null);
        } else if (id == R.id.broker_more_aum) {
            showFragment(new FundListFragment(), true);
        } else if (id == R.id.broker_more_investors) {
            showFragment(new InvestorSearchFragment(), true);
        } else if (id == R.id.broker_more_cas) {
            // the statement form and the imports, in two tabs
            showFragment(new app.broker.form.BrokerTabFragment(), true);
        } else if (id == R.id.broker_more_pending_onboard) {
            // the onboardings not yet finished, on the broker's exchange (MFU has its own list)
            String exchange = SessionUtils.getExchangeType(prefs);
            // Exchange "3" opens the MFU pending list, and any other value opens the NSE list. The
            // exchange goes along as an extra either way.
            Intent intent = new Intent(this, "3".equals(exchange) ? lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity.class
                    : lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity.class);
            startActivity(intent.putExtra("exchange", exchange));
        } else if (id == R.id.broker_more_bse_profiles) {
            // the broker's BSE UCC profiles, and from there a new BSE onboarding
            startActivity(new Intent(this, lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity.class));
        } else if (id == R.id.broker_more_dividend) {
            showFragment(new lorvabex.fragment.DividendReportFragment(), true);
        } else if (id == R.id.broker_more_contact) {
            openFragment(82, null);
        } else if (id == R.id.broker_more_lock) {
            // Cleared so that a passed lock opens the settings and not logout.
            logoutAsked = false;
            openLockedSettings();
        } else if (id == R.id.broker_more_logout) {
            // with the app's lock on, the lock is asked first (as the drawer's Logout asks it); passed, logged out
            logoutAsked = prefs.isAppLockEnabled();
            if (logoutAsked) openLockedSettings();
            else confirmLogout();
        } else {
            return false;
        }
        return true;
    }

    /**
     * The settings (screen 64), or the More menu's Log out (logoutAsked), behind the app's lock, as the
     * investor's menu opens them: with a lock on, the PIN (request 100) or the device credential (request 99) is asked first.
     */
    public final void openLockedSettings() {
        // With no app lock, the settings open at once. A lock type other than "pin" or "default"
        // leads nowhere here.
        if (!prefs.isAppLockEnabled()) {
            openFragment(64, null);
        } else if (prefs.getLockType().equalsIgnoreCase("pin")) {
            startActivityForResult(new Intent(this, lorvabex.common.lock.PinLockActivity.class).putExtra("type", "verifyFromSetting"), 100);
        } else if (prefs.getLockType().equalsIgnoreCase("default")) {
            android.app.KeyguardManager keyguard = (android.app.KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // If the device no longer has a secure lock screen, the app lock is switched off and
            // the flow goes on as if the check had passed.
            if (keyguard.isKeyguardSecure()) {
                startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(getString(R.string.unlock_pattern), ""), 99);
            } else {
                prefs.setAppLockEnabled(false);
                if (logoutAsked) confirmLogout();
                else openFragment(64, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled PIN or credential screen does nothing, and logoutAsked keeps its value until
        // the next menu choice.
        if ((requestCode == 99 || requestCode == 100) && resultCode == RESULT_OK) {
            // A lock passed for logout runs the logout listener directly, as if the user had
            // pressed its positive button, so no second confirmation dialog appears.
            if (logoutAsked) new LogoutClickListener(this).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
            else openFragment(64, null);
        }
    }

    /** The partner's login page: the server makes a one-time link, which BrokerCallback opens. */
    public final void openPartnerLogin() {
        NetworkHelper.launchRequest(this, prefs, apiBase() + ApiUrls.PARTNER_LOGIN_URL, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, new app.elnolio.BrokerCallback(this));
    }

    /** The activity's component for its injected screens (KycClientsFragment), made once. */
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the holder exists,
        // and the inner check stops two racing threads from building two holders.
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

    /** The screen behind a number, as the broker's screens pass them. */
    public Fragment createScreen(int screen, Bundle args) {
        // Some numbers share a screen: 67 and 69 both give GoalFormFragment, and 72 and 73 both
        // give AddNoteFragment. Unlisted numbers return null.
        switch (screen) {
            case 1:
                return new SipCalculatorFragment();
            case 3:
                return new TransactionTabsFragment();
            case 4:
                // The screen type is read from the arguments and falls back to "SIP" when there
                // are no arguments or no key.
                return new SipTabsFragment(args != null ? args.getString("screenType", "SIP") : "SIP");
            case 5:
                return new PortfolioFragment();
            case 6:
                return new CapitalGainReportFragment();
            case 7:
                return new ReportFragment();
            case 8:
                return new SipPurchaseFragment();
            case 25:
                return new FundListFragment2();
            case 26:
                return new app.melrovia.SchemeListFragment();
            case 31:
                return new SipListFragment();
            case 46:
                return new ProfileFragment();
            case 49:
                return new GoalFragment();
            case 64:
                return new LockOptionFragment();
            case 67:
            case 69:
                return new GoalFormFragment();
            case 68:
                return new GoalDetailFragment();
            case 71:
                return new NoteDetailFragment();
            case 72:
            case 73:
                return new AddNoteFragment();
            case 75:
                // the CAS import's OTP step (ResultCallback, step 0; its back button opens 76)
                return new app.broker.form.OtpVerificationFragment();
            case 76:
                return new ClientOnboardingFragment();
            case 77:
                return new SchemeMappingFragment();
            case 78:
                return new UploadStepFragment();
            case 79:
                return new TxnTypeMappingFragment();
            case 80:
                return new ShareBondFragment();
            case 81:
                return new FdFormFragment();
            case 82:
                return new ContactFragment();
            default:
                return null;
        }
    }

    public void openFragment(int screen, Bundle args) {
        // Screen 38 is checked before createScreen because it starts an activity, and its
        // arguments travel as intent extras.
        if (screen == 38) {
            // the order's result (resultObject, payNowOptionType, PaymentType ...) is an activity
            Intent intent = new Intent(this, lorvabex.common.allorderstatus.BseOrderStatusActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            startActivity(intent);
            return;
        }
        Fragment fragment = createScreen(screen, args);
        // An unknown number is ignored silently: nothing is shown and nothing is pushed.
        if (fragment == null) {
            return;
        }
        if (args != null) {
            // The arguments are also set on the fragment, so screen 4, for example, gets them both
            // in its constructor and through getArguments.
            fragment.setArguments(args);
        }
        showFragment(fragment, true);
    }

    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceScreen(fragment, CONTAINER, addToBackStack);
    }

    private void replaceScreen(Fragment fragment, int containerId, boolean addToBackStack) {
        // Screens asked for while the activity is finishing are dropped instead of committed.
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            // The back-stack entry is named after the fragment's class, for example
            // "GoalFragment".
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState; a
        // transaction made then can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        // currentFragment is updated right away, even though the commit itself runs later on the
        // main thread.
        currentFragment = fragment;
    }

    /** A screen by number into the given container. */
    public void replaceScreen(int screen, Bundle args, int containerId) {
        // Unlike openFragment, this always pushes to the back stack, accepts any container, and
        // does not handle screen 38, which createScreen maps to null.
        Fragment fragment = createScreen(screen, args);
        if (fragment == null) {
            return;
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        replaceScreen(fragment, containerId, true);
    }

    /**
     * Every method from here to switchTo is another name for showFragment or openFragment, kept so
     * screens can call whichever name they use.
     */
    public void setFragment(Fragment fragment) {
        showFragment(fragment, true);
    }

    public void displayFragment(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void openScreen(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void navigate(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void navigateTo(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void showFragment(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void displayView(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void showStep(int screen, Bundle args) {
        openFragment(screen, args);
    }

    public void switchTo(int screen, Bundle args) {
        openFragment(screen, args);
    }

    /** The screen shown again: the one on top is dropped and opened anew. */
    public void reload(int screen, Bundle args) {
        // popBackStack and the new commit are queued in order, so the top entry is popped before
        // the screen is opened again. With an empty back stack, only the open happens.
        getSupportFragmentManager().popBackStack();
        openFragment(screen, args);
    }

    // ---- the screens that report themselves ----

    public void setCurrentFragment(Fragment fragment) {
        // Each of the setters below ends here, overwriting currentFragment with whichever screen
        // reported last.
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

    public void attach(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void attachListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public void registerClickCallback(Object listener) {
        fragmentListener = listener;
    }

    public void registerHost(Object listener) {
        fragmentListener = listener;
    }

    public void registerSheet(Object listener) {
        fragmentListener = listener;
    }

    public void setFragmentListener(Object listener) {
        fragmentListener = listener;
    }

    public void setSearchListener(Object listener) {
        searchListener = listener;
    }

    /** The bottom bar hidden while a screen needs the whole height (a form, the keyboard). */
    public void bringDown() {
        // bottomBar is set in onCreate, so these two must not be called before then.
        bottomBar.setVisibility(View.GONE);
    }

    public void bringUp() {
        bottomBar.setVisibility(View.VISIBLE);
    }

    // ---- back and logout ----

    @Override
    public void onBackPressed() {
        // While the back stack has entries, back pops one screen. At the root it asks before
        // closing the app.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.exit_app_title).setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.no, new CancelClickListener()).show();
    }

    public final void confirmLogout() {
        // Only the positive button logs out; LogoutClickListener does the work.
        new AlertDialog.Builder(this).setTitle(R.string.log_out).setMessage(R.string.logout_message)
                .setPositiveButton(R.string.log_out, new LogoutClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelClickListener()).show();
    }

    /** Events of the session (LogoutCallback posts "logout"): handled on the main thread. */
    public final class SessionEvents {
        public void post(String event) {
            // post may be called from any thread. runOnUiThread runs the handler at once if
            // already on the main thread, and otherwise queues it there.
            runOnUiThread(() -> onSessionEvent(event));
        }
    }

    public void onSessionEvent(String event) {
        // Events other than "logout" are ignored.
        if ("logout".equals(event)) {
            // The session is cleared before DomainActivity starts, so the new screen finds no
            // login.
            prefs.clearSession();
            Intent intent = new Intent(this, DomainActivity.class);
            intent.setFlags(335642624);
            startActivity(intent);
            finish();
        }
    }

    // ---- the API log ----

    public void logApiCall(String url, String request, String response, String time, String apiName) {
        // The entry records the running class's simple name, so calls logged under the admin home
        // show "AdminActivity".
        ApiLogEntry entry = new ApiLogEntry(url, request, response, getClass().getSimpleName(), time, apiName);
        // The database is copied to a local so the background task uses the instance present when
        // the call was made.
        ApiDataBase database = apiLogDatabase;
        ExecutorHolder.getInstance().executor.execute(() -> database.getApiDao().insert(entry));
    }

    public void logApiResponse(String url, String request, String response, String time, String apiName) {
        logApiCall(url, request, response, time, apiName);
    }

    // ---- downloaded files ----

    /** A file saved: a dialog offers to open it (FileOpenClickListener). */
    public void showFileSavedDialog(Context context, String title, String message, String extension, File file, Uri uri) {
        // Inflated with a null parent because the dialog provides the window the view goes into.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_file_saved, null);
        ((TextView) view.findViewById(R.id.file_saved_title)).setText(title);
        ((TextView) view.findViewById(R.id.file_saved_message)).setText(message);
        // The dialog is created before the buttons are wired so the open listener and the cancel
        // button can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.file_saved_open).setOnClickListener(new FileOpenClickListener(this, extension, uri, file, dialog));
        view.findViewById(R.id.file_saved_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void openFile(Context context, String title, String message, String extension, File file, Uri uri) {
        showFileSavedDialog(context, title, message, extension, file, uri);
    }

    public void openDocument(Context context, String title, String message, String extension, File file, Uri uri) {
        showFileSavedDialog(context, title, message, extension, file, uri);
    }

    public void showDownloadedFile(Context context, String title, String message, String extension, File file, Uri uri) {
        showFileSavedDialog(context, title, message, extension, file, uri);
    }

    public void shareFile(Context context, String title, String message, String extension, File file, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An extension with a slash is used as the MIME type as it stands ("image/png"); anything
        // else is prefixed, so "pdf" becomes "application/pdf".
        intent.setType(extension.contains("/") ? extension : "application/" + extension);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Lets the receiving app read the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** A permission refused for good: the app's settings page (AppSettingsClickListener). */
    public void showPermissionSettingsDialog(String message) {
        // The positive button opens the app's system settings page through
        // AppSettingsClickListener.
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(R.string.permission_settings, new AppSettingsClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelClickListener()).show();
    }

    /**
     * The KYC tab: holds KycClientsFragment as its child, whose view model lives in this
     * fragment's store; the child's (Hilt) factory builds it.
     */
    public static class KycTabFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout box = new FrameLayout(inflater.getContext());
            // The box takes the id the child transaction targets, so KycClientsFragment lands in
            // it.
            box.setId(R.id.container);
            return box;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // After recreation, the child manager restores KycClientsFragment itself, so it is
            // added only on a first creation.
            if (savedInstanceState == null) {
                // commitNow adds the child synchronously, so it exists before
                // getDefaultViewModelProviderFactory looks it up.
                getChildFragmentManager().beginTransaction().add(R.id.container, new KycClientsFragment()).commitNow();
            }
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // View models requested from this fragment's store are built by the child's factory,
            // which depends on the child already sitting in R.id.container.
            return getChildFragmentManager().findFragmentById(R.id.container).getDefaultViewModelProviderFactory();
        }
    }
}
