/*
 * Searches funds or schemes for an investment flow. onCreate reads the "type", "route" and
 * "fundid" intent extras, sets the toolbar title and search hint, builds an HTTPS endpoint from
 * the session, and queues a Volley request whose success, error and retry handlers each receive
 * this activity. A broker login with an empty client object gets a broker path with no
 * selectedUser parameter. One SchemeAdapter, held in two fields, backs the result list, and the
 * back button, icon and text watcher are wired to the activity. The request queue is created
 * lazily and stopped in onDestroy.
 */
package lorvabex.common.alltransactions;

import kotlin.jvm.internal.Ref;

import app.order.SchemeSearchCallback;

import app.scheme.ui.SchemeAdapter;
import app.transaction.callbacks.SearchFundsCloseListener;
import app.transaction.callbacks.SearchFundsClickListener;
import app.transaction.callbacks.SchemeCallback;
import app.transaction.callbacks.SearchFundsErrorHandler;
import app.transaction.callbacks.SearchFundsFailureHandler;
import app.transaction.callbacks.SearchFundsCallback;
import app.transaction.callbacks.SearchFundsErrorHandler2;
import app.transaction.callbacks.SearchFundsHandler;
import app.transaction.callbacks.SearchFundsSessionRequest;
import app.transaction.callbacks.SearchFundsSessionExpiryHandler;
import app.transaction.callbacks.SearchFundsAuthRequest;
import app.transaction.callbacks.SearchFundsFallbackSessionHandler;
import app.transaction.callbacks.SearchFundsRequest;
import app.transaction.callbacks.SearchFundsTextWatcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import app.ui.callbacks.ActivityHolder;

import app.databinding.SearchBinding2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

public final class SearchFundsActivity extends ActivityHolder {

    /**
     * Both start as empty strings, so the comparisons below never see null even when the activity
     * starts without an intent.
     */
    public String type = "";
    public String route = "";
    public UserSession session;
    public SearchBinding2 binding;

    public ArrayList items = new ArrayList<>();
    public ArrayList filteredItems = new ArrayList<>();

    public ArrayList selectedItems = new ArrayList<>();
    public ArrayList searchResults = new ArrayList<>();
    public SchemeAdapter schemeAdapter;
    /** The same adapter under the name the callbacks read it by. */
    public SchemeAdapter mSchemeAdapter;
    /**
     * Passed as the first argument to every retry handler built in this class.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until the first request is queued, and null again after onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.search);
        binding = (SearchBinding2) contentView;

        session = UserSession.getInstance(this);


        new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("type");
            // checkNotNull throws when the "type" extra is missing, so every caller must supply
            // it.
            Intrinsics.checkNotNull(stringExtra);
            this.type = stringExtra;

            // "route" is optional. Without it the route stays empty, and only the final else
            // branch can match.
            if (intent.hasExtra("route")) {
                String routeExtra = intent.getStringExtra("route");
                Intrinsics.checkNotNull(routeExtra);
                this.route = routeExtra;
            } else {
                this.route = "";
            }


            // The "fund" type ignores the route and needs no fundid. It fetches the fund list
            // sorted by name.
            if (Intrinsics.areEqual(this.type, "fund")) {
                binding.toolbarInclude.title.setText(getString(R.string.header_buy));
                binding.editText.setHint(getString(R.string.enter_name_or_isin));

                // The request is sent only when no re-authentication is needed and the session
                // flag is not "1". Otherwise the shimmer never starts and the list stays empty.
                if (!AppUtils.checkReAuth(this, session) && !Intrinsics.areEqual(SessionUtils.getSessionFlag(session), "1")) {
                    binding.shimmer.startShimmer();
                    binding.shimmer.setVisibility(android.view.View.VISIBLE);

                    // The URL is stored in a Ref.ObjectRef holder, and the holder itself is handed
                    // to the request constructor.
                    Ref.ObjectRef params = new Ref.ObjectRef();
                    params.element = "";
                    try {
                        JSONObject component = new JSONObject();
                        component.put("componentName", "investOnline");
                        String url;
                        // A broker login with an empty client object uses the broker path, which
                        // carries only investorUid. Every other login also sends selectedUser.
                        if (Intrinsics.areEqual(session.getLoginType(), "broker") && session.getClientObject().length() == 0) {
                            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.BROKER_FUND_LIST_PATH +
                                    "orderBy=name&orderByDesc=false&investorUid=" + SessionUtils.getInvestorUid(session);
                        } else {
                            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.FUND_LIST_PATH +
                                    "orderBy=name&orderByDesc=false&investorUid=" + SessionUtils.getInvestorUid(session) +
                                    "&selectedUser=" + SessionUtils.getSelectedUser(session);
                        }
                        params.element = url;
                        // The stored value is the built URL with the session's refresh key
                        // appended by AppUtils.
                        params.element = AppUtils.appendRefreshKey(url, session);
                    } catch (JSONException ignored) {
                    }
                    // The success and failure handlers get this activity, so they can reach the
                    // binding and adapter fields.
                    SchemeSearchCallback schemeCallback = new SchemeSearchCallback(this);
                    SearchFundsFailureHandler errorHandler = new SearchFundsFailureHandler(this);
                    Request request = new SearchFundsSessionRequest(params, this, schemeCallback, errorHandler);
                    request.setRetryPolicy(new SearchFundsHandler(DEFAULT_INDEX, this));
                    RequestQueue queue = getRequestQueue();
                    // Caching is turned off, so each visit goes to the network instead of reusing
                    // a stored Volley response.
                    request.setShouldCache(false);
                    queue.add(request);
                }
            } else if (Intrinsics.areEqual(this.type, "scheme") && Intrinsics.areEqual(this.route, "transferHolding")) {
                binding.toolbarInclude.title.setText(getString(R.string.switch_fund));
                binding.editText.setHint(getString(R.string.scheme_view));

                // For transfer routes the "fundid" extra is required, and checkNotNull throws
                // without it.
                String intentFundid = intent.getStringExtra("fundid");
                Intrinsics.checkNotNull(intentFundid);
                loadSchemes(intentFundid);
            } else if (Intrinsics.areEqual(this.type, "toscheme") && Intrinsics.areEqual(this.route, "transferHolding")) {
                binding.toolbarInclude.title.setText(getString(R.string.switch_fund));
                binding.editText.setHint(getString(R.string.scheme_view));

                String intentFundid = intent.getStringExtra("fundid");
                Intrinsics.checkNotNull(intentFundid);
                loadSchemes(intentFundid);
            } else {
                // This branch covers any other type, including "scheme" or "toscheme" without the
                // transferHolding route. It still requires a fundid extra.
                binding.toolbarInclude.title.setText(getString(R.string.switch_fund));
                binding.editText.setHint(getString(R.string.scheme_view));

                String intentFundid = intent.getStringExtra("fundid");
                Intrinsics.checkNotNull(intentFundid);
                if (!AppUtils.checkReAuth(this, session) && !Intrinsics.areEqual(SessionUtils.getSessionFlag(session), "1")) {
                    binding.shimmer.startShimmer();
                    binding.shimmer.setVisibility(android.view.View.VISIBLE);

                    Ref.ObjectRef params = new Ref.ObjectRef();
                    params.element = "";
                    try {
                        // The filter array goes into the query string through JSONArray.toString.
                        // For example, fundid F1 gives filters=[{"fundid":"F1"}].
                        JSONArray filters = new JSONArray();
                        JSONObject filter = new JSONObject();
                        filter.put("fundid", intentFundid);
                        filters.put(filter);
                        String url;
                        if (Intrinsics.areEqual(session.getLoginType(), "broker") && session.getClientObject().length() == 0) {
                            // pageSize=1000 with currentPage=1 asks for a single page, sorted by
                            // scheme group name.
                            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.BROKER_SCHEME_SEARCH_PATH +
                                    "filters=" + filters + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1&investorUid=" +
                                    SessionUtils.getInvestorUid(session) + "&exchange=" + SessionUtils.getExchange(session);
                        } else {
                            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.SCHEME_SEARCH_PATH +
                                    "filters=" + filters + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1&investorUid=" +
                                    SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session) +
                                    "&exchange=" + SessionUtils.getExchange(session);
                        }
                        params.element = url;
                        // If building the filter JSON throws, the holder keeps the empty string
                        // assigned above.
                        params.element = AppUtils.appendRefreshKey(url, session);
                    } catch (JSONException ignored) {
                    }
                    // This branch uses a different set of callback, error and retry classes from
                    // the "fund" branch, each bound to this activity.
                    SchemeCallback schemeCallback = new SchemeCallback(this);
                    SearchFundsErrorHandler errorHandler = new SearchFundsErrorHandler(this);
                    Request request = new SearchFundsAuthRequest(params, this, schemeCallback, errorHandler);
                    request.setRetryPolicy(new SearchFundsSessionExpiryHandler(DEFAULT_INDEX, this));
                    RequestQueue queue = getRequestQueue();
                    request.setShouldCache(false);
                    queue.add(request);
                }
            }
        }

        // The adapter is set up even when the intent is null. Volley delivers responses on the
        // main thread, so they arrive only after onCreate returns and this setup is done.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArrayList list = new ArrayList<>();
        SchemeAdapter adapter = new SchemeAdapter();
        adapter.query = "";
        adapter.items = list;
        adapter.activity = this;
        // Both fields point to one adapter instance, so a change made through either name is seen
        // through the other.
        this.schemeAdapter = adapter;
        this.mSchemeAdapter = adapter;
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(schemeAdapter);
        binding.toolbarInclude.backButton.setOnClickListener(new SearchFundsCloseListener(this));
        binding.icon.setOnClickListener(new SearchFundsClickListener(this, 0));
        binding.editText.addTextChangedListener(new SearchFundsTextWatcher(this));
        // Focus goes to the search box, so typing feeds the text watcher at once.
        binding.editText.requestFocus();
    }
    /**
     * Fetches a fund's schemes by fund id and exchange, sorted by name. Unlike the onCreate
     * branches, this checks only re-authentication, not the session flag.
     */
    public final void loadSchemes(String fundId) {
        if (AppUtils.checkReAuth(this, session)) {
            return;
        }
        binding.shimmer.startShimmer();
        binding.shimmer.setVisibility(android.view.View.VISIBLE);
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        requestParams.element = "";
        String exchange = SessionUtils.getExchange(session);
        String url;
        // This uses the same broker test as onCreate: a broker with an empty client object gets
        // the broker path without selectedUser.
        if (Intrinsics.areEqual(session.getLoginType(), "broker") && session.getClientObject().length() == 0) {
            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.BROKER_FUND_SEARCH_PATH + "fundid=" + fundId + "&exchange=" + exchange + "&orderBy=name&orderByDesc=false";
        } else {
            url = "https://" + session.getBaseHost() + session.getContextPath() + ApiUrls.FUND_SEARCH_PATH + "fundid=" + fundId + "&exchange=" + exchange + "&orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(session);
        }
        requestParams.element = url;
        // The request receives the URL with the refresh key appended.
        requestParams.element = AppUtils.appendRefreshKey(url, session);
        SearchFundsCallback callback = new SearchFundsCallback(this);
        SearchFundsErrorHandler2 errorHandler = new SearchFundsErrorHandler2(this);
        Request request = new SearchFundsRequest(requestParams, this, callback, errorHandler);
        // The retry handler, like the callbacks, holds this activity.
        request.setRetryPolicy(new SearchFundsFallbackSessionHandler(DEFAULT_INDEX, this));
        RequestQueue queue = getRequestQueue();
        request.setShouldCache(false);
        // The request goes on the shared lazy queue, so it is stopped together with the others in
        // onDestroy.
        queue.add(request);
    }

    /**
     * Builds one queue per activity on first use and returns that same queue on later calls until
     * onDestroy clears it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Passing a null BaseHttpStack makes Volley choose its default HTTP stack.
            requestQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue stops its dispatchers before the activity is torn down, and
            // clearing the field lets a later call build a fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
