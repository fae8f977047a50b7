/*
 * A screen that lists schemes in a paged RecyclerView and sends a chosen scheme into profile
 * creation. onCreate binds the layout, loads the session and database, requests page 1, and then
 * wires up the adapter, the scroll pagination listener and the back button. Each request method
 * builds an HTTPS URL from the session's subdomain and API path, appends a refresh key, and passes
 * it to NetworkHelper.launchRequest along with a handler object that holds this activity.
 * openProfileFor either opens a profile activity directly or calls requestUserInfo, depending on
 * the profile type and BSE access.
 */
package lorvabex.common.nfo;

import kotlin.jvm.internal.Ref;

import app.onboarding.UserFieldUtils;

import nfo.callbacks.AppIdResponseHandler;
import nfo.callbacks.BackClickListener;
import nfo.callbacks.NfoScrollPaginationListener;
import nfo.callbacks.OnboardingResponseHandler;
import nfo.callbacks.OnboardingResponseWithBseHandler;
import nfo.callbacks.OnboardingRouteResponseHandler;
import nfo.callbacks.TopSchemeListHandler;
import nfo.callbacks.ViewClickHandler;

import adapters.NfoAdapter;

import app.onboarding5.SessionErrorHandler;

import app.ui.callbacks.ActivityHolder;

import app.databinding.ShimmerListBinding;

import lorvabex.activity.AppApplication;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

/**
 * Displays top schemes list and navigates to profile for selected scheme
 */
public final class NfoActivity extends ActivityHolder {
    public ShimmerListBinding binding;
    /**
     * The page last passed to loadSchemePage. It starts at 1, so onCreate asks for the first page.
     */
    public int page = 1;
    public int totalCount;
    public int itemCount;
    public boolean isLoading;

    public NfoAdapter adapter;
    /** Read by the screen's callbacks before they touch it, so the class is set up first. */
    public static int initMarker;
    public static int initialValue;
    /**
     * Set in onCreate. loadSchemePage and openProfileFor call Objects.requireNonNull on it, so
     * calling them before onCreate throws.
     */
    public UserSession user;
    public ApiDataBase database;

    /**
     * Two guards run before any request: a pending re-authentication, or a session state of "1",
     * returns without sending anything. The scheme JSON goes to the handler so it is still
     * available when the response arrives.
     */
    public final void requestAppId(String appId, JSONObject schemeJson) {
        if (AppUtils.checkReAuth(this, user)) {
            return;
        }
        if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
            return;
        }
        AuthStage authStage = AuthStage.AFTER_LOGIN;

        String url = "https://" + (user != null ? user.getSubdomain() : null) + (user != null ? user.getApiPath() : null)
                + ApiUrls.APP_ID_URL + "?appid=" + appId + "&type=0&selectedUser=" + SessionUtils.getSelectedUserJson(user);

        // The refresh key is appended after every other query parameter has been added.
        url = AppUtils.appendRefreshKey(url, user);

        NetworkHelper.<OnboardingResponseHandler>launchRequest(this, user, url, HttpMethod.GET, new JSONObject(), authStage, new OnboardingResponseHandler(this, schemeJson));
    }

    /**
     * Uses the same two guards as requestAppId, but queries the base investor endpoint and uses
     * the handler that receives the scheme along with the BSE-related response.
     */
    public final void requestDetail(JSONObject schemeJson) {
        if (AppUtils.checkReAuth(this, user)) {
            return;
        }
        if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
            return;
        }
        AuthStage authStage = AuthStage.AFTER_LOGIN;
        String url = "https://" + (user != null ? user.getSubdomain() : null) + (user != null ? user.getApiPath() : null)
                + ApiUrls.BASE_INVESTOR + "?type=0&selectedUser=" + SessionUtils.getSelectedUserJson(user);

        url = AppUtils.appendRefreshKey(url, user);

        NetworkHelper.<OnboardingResponseWithBseHandler>launchRequest(this, user, url, HttpMethod.GET, new JSONObject(), authStage, new OnboardingResponseWithBseHandler(this, schemeJson));
    }

    /**
     * Fetches the investor's user info for the uid chosen below. openProfileFor calls it for types
     * "2" and "4" when BSE access is "1".
     */
    public final void requestUserInfo() {
        if (AppUtils.checkReAuth(this, user)) {
            return;
        }
        if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
            return;
        }
        AuthStage authStage = AuthStage.AFTER_LOGIN;
        String url = "";
        JSONObject params;
        try {
            params = new JSONObject();

            // A broker session whose user type is "broker" acts for a client, so the uid comes
            // from the client object. Every other case uses the session's own user id converted to
            // text.
            String uid = user != null && user.isBrokerSession() && Objects.equals(user != null ? user.getUserType() : null, "broker")
                    ? AppUtils.getClientObject2(user).optString("uid") : String.valueOf(user != null ? user.getUserId() : null);

            params.put("uid", uid);

            url = "https://" + (user != null ? user.getSubdomain() : null) + (user != null ? user.getApiPath() : null) +
                    ApiUrls.USER_INFO_URL + "?investorUid=" + uid +
                    "&selectedUser=" + SessionUtils.getSelectedUserJson(user);

        } catch (Exception e) {
        }

        url = AppUtils.appendRefreshKey(url, user);

        NetworkHelper.<AppIdResponseHandler>launchRequest(this, user, url, HttpMethod.GET, new JSONObject(), authStage, new AppIdResponseHandler(this));
    }

    /**
     * Uses the same guards as the other requests, queries the investor route endpoint, and hands
     * the NFO scheme object to the route handler.
     */
    public final void requestHoldings(JSONObject nfoSchemeObj) {
        if (AppUtils.checkReAuth(this, user)) {
            return;
        }
        if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
            return;
        }
        AuthStage authStage = AuthStage.AFTER_LOGIN;
        String url = "https://" + (user != null ? user.getSubdomain() : null) + (user != null ? user.getApiPath() : null)
                + ApiUrls.BASE_INVESTOR_ROUTE + "?type=0&selectedUser=" + SessionUtils.getSelectedUserJson(user);

        url = AppUtils.appendRefreshKey(url, user);

        NetworkHelper.<OnboardingRouteResponseHandler>launchRequest(this, user, url, HttpMethod.GET, new JSONObject(), authStage, new OnboardingRouteResponseHandler(this, nfoSchemeObj));
    }

    /**
     * Records the page, then picks one of four scheme-list URLs. Every choice asks for 20 items
     * per page, sorted by schemeGroupName in ascending order.
     */
    public final void loadSchemePage(int currentPage) {

        page = currentPage;
        // holder for the request url, shared with the response handler
        Ref.ObjectRef schemeUrl = new Ref.ObjectRef();
        schemeUrl.element = "";
        // A session with a subdomain uses its own host. Otherwise the else branch falls back to a
        // "demo" host with the generic list endpoint.
        if (Objects.requireNonNull(user).getSubdomain() != null && !TextUtils.isEmpty(user.getSubdomain())) {

            // Non-broker sessions get the plain scheme list with no selectedUser parameter.
            if (!user.isBrokerSession()) {
                schemeUrl.element = "https://" + user.getSubdomain() + user.getApiPath() + ApiUrls.SCHEME_LIST_URL + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=" + currentPage;
            } else {
                if (app.broker.amount.FragmentTextUtils.matchesUserField("broker", user)) {
                    // A broker acting for a client, identified by a non-empty client object, gets
                    // the user-scoped list for the selected client. A broker with no client object
                    // gets the broker-wide list.
                    if (!Objects.equals(user.getClientObject(), "")) {
                        if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
                            // At this point page has already been updated, but no request is sent
                            // while the session state is "1".
                            return;
                        }
                        schemeUrl.element = "https://" + (user != null ? user.getSubdomain() : null) + user.getApiPath() + ApiUrls.SCHEME_LIST_USER_URL + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=" + currentPage + "&selectedUser=" + SessionUtils.getSelectedUserJson(user);
                    } else {
                        schemeUrl.element = "https://" + (user != null ? user.getSubdomain() : null) + user.getApiPath() + ApiUrls.SCHEME_LIST_BROKER_URL + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=" + currentPage;
                    }
                } else {
                    if (Objects.equals(SessionUtils.getSessionState(user), "1")) {
                        return;
                    }
                    schemeUrl.element = "https://" + (user != null ? user.getSubdomain() : null) + user.getApiPath() + ApiUrls.SCHEME_LIST_USER_URL + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=" + currentPage + "&selectedUser=" + SessionUtils.getSelectedUserJson(user);
                }

                // The re-authentication check happens only on the broker path, after the URL is
                // built and before it is sent.
                if (AppUtils.checkReAuth(this, user))
                    return;
            }
        } else {
            schemeUrl.element = "https://" + "demo" + user.getApiPath() + ApiUrls.SCHEME_LIST_URL + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage=" + currentPage;
        }

        schemeUrl.element = AppUtils.appendRefreshKey((String) schemeUrl.element, user);

        // The handler receives the requested page and the shared URL holder along with the
        // activity.
        NetworkHelper.<TopSchemeListHandler>launchRequest(this, user, (String) schemeUrl.element, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new TopSchemeListHandler(currentPage, this, schemeUrl));
    }

    /**
     * Packs the scheme id, name and full JSON into extras, then picks a profile type. An embedded
     * session uses the application-wide embedded type, falling back to the session's default. Any
     * other session takes the first allowed option in this order: NSE "1", BSE "2", MFU "3", NSE
     * multi "4". If none is allowed, type stays "" and no case below matches, so nothing happens.
     */
    public final void openProfileFor(JSONObject schemeObj) {

        Intent intent;
        Bundle bundle = new Bundle();

        bundle.putString("schemeId", SessionUtils.getSchemeIdFromJson(schemeObj));

        bundle.putString("SchemeName", schemeObj.optString("schemeName"));

        bundle.putString("schemeObj", schemeObj.toString());

        String type = "";
        if (Objects.requireNonNull(user).isEmbedded()) {
            type = AppApplication.embeddedProfileType;
            if (type == "") {
                type = Objects.requireNonNull(user).getDefaultProfileType();
            }
        } else if (Objects.requireNonNull(user).canCreateNse()) {
            type = "1";
        } else if (user.canCreateBse()) {
            type = "2";
        } else if (user.canCreateMfu()) {
            type = "3";
        } else if (user.canCreateNseMulti()) {
            type = "4";
        }

        // A null type, which is possible only through the embedded path, returns here, because a
        // switch on a null String would throw NullPointerException.
        if (type == null) {
            return;
        }

        switch (type) {
            // Type "0" means creation is blocked, so only a toast is shown.
            case "0": {
                Toast.makeText(NfoActivity.this, "Profile Creation not allowed. Please contact Administrator", Toast.LENGTH_SHORT).show();
                break;
            }
            case "1":
                intent = new Intent(NfoActivity.this, NseProfileActivity.class);
                bundle.putString("type", "investmentProfile");
                bundle.putString("transactionRoute", "nfo");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            // Type "4" behaves like "2", except that the BSE profile screen also receives
            // nse2=true. With BSE access "1", user info is requested instead of opening a screen.
            case "4":
                if ("1".equalsIgnoreCase(user != null ? user.getBseAccess() : null)) {
                    requestUserInfo();
                } else {
                    intent = new Intent(NfoActivity.this, BseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "nfo");
                    bundle.putBoolean("nse2", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case "2": {
                if ("1".equalsIgnoreCase(user != null ? user.getBseAccess() : null)) {
                    requestUserInfo();
                } else {
                    intent = new Intent(NfoActivity.this, BseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "nfo");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case "3": {
                intent = new Intent(NfoActivity.this, MfuProfileActivity.class);
                bundle.putString("type", "investmentProfile");
                bundle.putString("transactionRoute", "nfo");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }

    public final void showInfoDialog() {
        // Shows the profile-rejected message with a single OK label; the second label is passed as
        // empty text.
        new SessionErrorHandler(2, new ViewClickHandler()).showDialog(NfoActivity.this, getString(lorvabex.utils.R.string.profile_rejected), getString(lorvabex.utils.R.string.your_profile_has_been_rejected_please_contact_relationship_manager), getString(lorvabex.utils.R.string.action_ok), "", true, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only phones are locked to portrait, and tablets keep free rotation.
        if (!SessionUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfo);

        database = ApiDataBase.getDatabase(getApplicationContext());

        user = UserSession.getInstance(this);

        // The first page is requested before the adapter and list are set up below.
        loadSchemePage(page);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter starts with an empty list and a reference back to this activity.
        var schemeArrayList = new ArrayList<JSONObject>();
        adapter = new NfoAdapter();
        adapter.mDataSet = schemeArrayList;
        adapter.activity = this;
        UserSession.getInstance(this);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(adapter);
        // The pagination listener shares the same layout manager that was given to the list.
        binding.recyclerList.addOnScrollListener(new NfoScrollPaginationListener(NfoActivity.this, linearLayoutManager));
        binding.backButton.setOnClickListener(new BackClickListener(NfoActivity.this));

    }
}
