/*
 * Shows a paged list of pending onboarding profiles filtered by the status and exchange passed in
 * the fragment arguments. onCreateView sets up the adapter and scroll listener and loads the first
 * page, fetchOnboardingPage builds each request URL from the session, and showProfiles copies a
 * response page into the adapter by appending or replacing. currentPage, status and exchange are
 * shared between loading, display and row clicks. A tapped row leads to the in-app
 * incomplete-profile screen, to the web onboarding portal, or to an IIN details request. All
 * requests go through one lazily created Volley queue that onDestroy stops.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PendingOnboardListBinding;

import app.callbacks.ModeCallback;
import kotlin.jvm.internal.Ref;
import app.progress.ProgressHelper;
import app.order.ResultCallback;
import app.order.SessionRequest;
import app.invalidation.UrlBuilder;
import text.StringUtils;
import app.onboarding.DateUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.Operation;
import app.util2.UserSession;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.activity.AppApplication;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;


public final class BrokerPendingOnboardFragment extends Fragment implements ItemClickListener {
    public BrokerNsePendingOnboardListActivity activity;
    public FragmentActivity fragmentActivity;
    /**
     * Set only in onAttach, and only when the host is BrokerNsePendingOnboardListActivity;
     * fetchOnboardingPage dereferences it for the URL suffix, so the fragment needs that host
     * before onCreateView runs.
     */
    public UserSession sessionManager;
    public Bundle args = new Bundle();
    public PendingOnboardListBinding binding;
    /**
     * fetchOnboardingPage stores the requested page in currentPage before sending, so
     * PaginationScrollListener asks for the page after the one last asked for.
     */
    public int visibleCount, lastPage, currentPage = 1;
    public LinearLayoutManager layoutManager;
    public boolean isLoading;
    /**
     * Always empty, so every list request sends an empty searchFor value.
     */
    public final String searchQuery = "";
    /**
     * status is the "type" argument and is sent as the status filter; exchange "1" selects the
     * endpoint constant named for NSE and appending pages, while any other value selects the
     * BSE-named endpoint and replaces the shown rows on each load.
     */
    public String status = "", exchange = "1";
    /**
     * Scratch list holding only the rows of the most recent response before they are copied into
     * the adapter.
     */
    public final ArrayList profiles = new ArrayList();

    public MandateSelectionListener profileAdapter;

    private RequestQueue requestQueue;

    /**
     * Loads one response page into the adapter: clearExisting true replaces the shown rows and
     * false appends them. For example, page 1 with 100 rows followed by page 2 with 40 appended
     * leaves 140 rows. A response without a data array changes nothing.
     */
    public final void showProfiles(JSONObject response, boolean clearExisting) {
        try {
            JSONArray data = response.optJSONArray("data");
            ArrayList profileList = profiles;
            if (!profileList.isEmpty()) {
                profileList.clear();
            }
            if (data != null) {
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject profile = data.getJSONObject(i);
                    profileList.add(profile);
                }
                // hasProfiles looks only at this page, not at rows already in the adapter, and
                // decides whether emptyView is VISIBLE (0) or GONE (8).
                boolean hasProfiles = profileList.size() > 0;
                // Other exchanges replace the adapter contents instead of appending
                if (!"1".equals(exchange)) {
                    clearExisting = true;
                }
                MandateSelectionListener adapter = profileAdapter;
                ArrayList items = adapter.items;
                if (clearExisting) {
                    items.clear();
                }
                items.addAll(profileList);
                adapter.status = status;
                adapter.exchange = exchange;
                adapter.notifyDataSetChanged();
                binding.loadingBinding.emptyView.setVisibility(hasProfiles ? 8 : 0);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; request code 122 with a successful result reloads the list
        // from page 1, clearing the rows shown.
        if (requestCode == 122 && resultCode == -1) {
            fetchOnboardingPage(searchQuery, 1, true);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, activity, fragmentActivity and sessionManager stay null.
        if (context instanceof BrokerNsePendingOnboardListActivity) {
            BrokerNsePendingOnboardListActivity activity2;
            activity = (BrokerNsePendingOnboardListActivity) context;
            fragmentActivity = (FragmentActivity) context;
            sessionManager = UserSession.from((activity2 = activity));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.frag_broker_incomplete_onboarding, container, false);
        binding = (PendingOnboardListBinding) binding2;
        layoutManager = new LinearLayoutManager(requireContext());
        // 4 is View.INVISIBLE, so the header keeps its space but is not drawn.
        binding.loadingBinding.headerView.setVisibility(4);
        args = requireArguments();
        // Without a "type" argument status stays "" and exchange stays "1"; with one, a missing
        // "exchange" still falls back to "1".
        if (args.containsKey("type")) {
            String string = args.getString("type");
            status = string;
            String exchangeTemp = args.getString("exchange");
            if (exchangeTemp == null) {
                exchangeTemp = "1";
            }
            exchange = exchangeTemp;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        Context context = recyclerView.getContext();
        UserSession userSession = sessionManager;
        // The adapter starts with an empty list and receives this fragment as its click callback;
        // showProfiles fills it later.
        profileAdapter = new MandateSelectionListener(context, userSession, new ArrayList(), this);

        recyclerView.setAdapter(profileAdapter);
        PaginationScrollListener paginationScrollListener;
        LinearLayoutManager mLayoutManager = layoutManager;
        // The scroll listener gets this fragment and the same layout manager the RecyclerView
        // uses, so it reads the positions the list actually shows.
        paginationScrollListener = new PaginationScrollListener(this, mLayoutManager);
        binding.recyclerView.addOnScrollListener(paginationScrollListener);
        UserSession userSession2 = sessionManager;
        // Without ADD access to feature44 the add button is GONE (8), though its click listener is
        // still set below.
        if (!AppUtils.hasFeatureAccess(userSession2, "feature44", Operation.ADD)) {
            binding.loadingBinding.addButton.setVisibility(8);
        }
        binding.loadingBinding.addButton.setOnClickListener(new BrokerMenuClickListener(this));
        // The first load uses currentPage, which is 1 on a fresh fragment, and appends into the
        // still empty adapter.
        fetchOnboardingPage(searchQuery, currentPage, false);
        PendingOnboardListBinding binding3 = binding;
        return binding3.getRoot();
    }

    @Override
    public final void onItemClick(int position, JSONObject profile) {

    }

    /**
     * Opens the row at the given adapter position by one of three routes, checked in order: status
     * "NO" resumes the incomplete profile in-app, a non-"1" exchange opens the web onboarding
     * portal, and otherwise the IIN details are requested before anything opens.
     */
    @Override
    public final void onProfileItemClick(int position) {
        try {
            MandateSelectionListener mandateSelectionListener = profileAdapter;
            Object obj = mandateSelectionListener.items.get(position);
            JSONObject profile = (JSONObject) obj;
            if ("NO".equals(status)) {
                // put changes the adapter's own JSONObject, so the comingFrom tag stays on that
                // row and is part of the JSON stored as pending and sent as "result".
                profile.put("comingFrom", "directBrokerOnboarding");
                UserSession userSession = sessionManager;
                userSession.setPendingJson(profile.toString());
                AppApplication.savedOnboardingData = "";
                AppApplication.savedOnboardingStep = "";
                AppApplication.savedOnboardingLevel = "";
                AppApplication.savedOnboardingSource = "";

                Intent intent = new Intent(requireContext(), IncompleteProfileNse2BseMfuActivity.class);
                UserSession userSession2 = sessionManager;
                intent.putExtra("domain_name", userSession2 != null ? userSession2.getDomainName() : null);
                intent.putExtra("isIncomplete", true);
                intent.putExtra("result", profile.toString());
                startActivity(intent);
                return;
            }
            if (!"1".equals(exchange)) {
                UserSession userSession2 = sessionManager;
                String host = userSession2 != null ? userSession2.getDomainName() : null;
                UserSession userSession3 = sessionManager;
                String urlSuffix = userSession3 != null ? userSession3.getUrlSuffix() : null;

                // bseUrl is the web API base built from the session domain and URL suffix; the
                // onboarding endpoint path is joined onto it and sent as endPointUrl alongside the
                // redirection URL.
                String bseUrl = StringUtils.formatWebUrl("https://" + host + urlSuffix, "webapi", "app");

                String endpointURL = DateUtils.join(bseUrl, ApiUrls.RT_ONBOARDING_WEB_ENDPOINT);

                String redirectionURL;

                String appId = profile.optString("appid");
                String id = profile.optString("id");
                String uid = profile.optString("uid");
                String levelNo = profile.optString("levelNo");
                String stepNo = profile.optString("stepNo");
                String source = profile.optString("source");

                UserSession userSession4 = sessionManager;
                // The row's stepNo, id, appid, source, uid and levelNo go into the portal URL
                // together with the fixed values "4" and "broker".
                redirectionURL = CommonUtils.buildOnboardingUrl(userSession4, stepNo, "4", "broker", id, appId, source, uid, levelNo);

                Intent intent = new Intent(requireContext(), AppIntoMintWebPortalActivity.class);
                intent.putExtra("url", redirectionURL);
                intent.putExtra("title", getString(R.string.onboarding_portal_title));
                intent.putExtra("endPointUrl", endpointURL);
                intent.putExtra("comeFrom", "onboard");
                startActivity(intent);
                return;
            }
            // The row's iinid is appended to the IIN details URL; the progress indicator is shown
            // first, OnboardingResponseCallback receives the reply and ModeCallback kind 2
            // receives any error.
            String iInId = profile.optString("iinid");
            Context context = requireContext();

            ProgressHelper.show(context);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("componentName", "IINCreation");
            // requestParams.element is set twice and ends holding the URL after
            // AppUtils.prepareUrl; that holder is what the request is built with.
            Ref.ObjectRef requestParams = new Ref.ObjectRef();
            UserSession userSession5 = sessionManager;
            String domainName = userSession5 != null ? userSession5.getDomainName() : null;
            UserSession userSession6 = sessionManager;
            StringBuilder nseUrl = UrlBuilder.build("https://", domainName, userSession6.getUrlSuffix(), ApiUrls.RT_GET_IIN_DETAILS, "iinid=");
            nseUrl.append(iInId);
            String url = nseUrl.toString();
            requestParams.element = url;
            UserSession userSession7 = sessionManager;
            String preparedUrl = AppUtils.prepareUrl(url, userSession7);
            requestParams.element = preparedUrl;
            OnboardingResponseCallback nseLoginListener = new OnboardingResponseCallback(this);
            ModeCallback errorListener = new ModeCallback(2, this);
            AuthenticatedRequest request = new AuthenticatedRequest(requestParams, this, nseLoginListener, errorListener);
            request.setRetryPolicy(new FixedTimeoutPolicy());
            RequestQueue queue = getRequestQueue();
            // Caching is off so each tap fetches fresh IIN details, and the request goes through
            // the fragment's shared queue.
            request.setShouldCache(false);
            queue.add(request);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Requests one page of pending onboarding profiles for the current status and exchange, 100
     * per page, newest createdAt first. It records the page in currentPage, switches the loading
     * shimmer and hands clearExisting to PendingOnboardListCallback for use with the response.
     */
    public final void fetchOnboardingPage(String searchText, int page, boolean clearExisting) {
        currentPage = page;
        PendingOnboardListBinding binding2 = binding;
        binding2.loadingBinding.emptyView.setVisibility(8);
        // Later pages show the load-more footer shimmer under the existing rows and hide the
        // full-screen shimmer; page 1 stops the footer animation and shows the full-screen shimmer
        // instead.
        if (page > 1) {
            PendingOnboardListBinding binding3 = binding;
            binding3.profileHeader.loadMoreLayout.setVisibility(0);
            PendingOnboardListBinding binding4 = binding;
            binding4.profileHeader.loadMoreAnimation.startShimmer();
            PendingOnboardListBinding binding5 = binding;
            binding5.shimmerLayout.stopShimmer();
            PendingOnboardListBinding binding6 = binding;
            binding6.shimmerLayout.setVisibility(8);
        } else {
            PendingOnboardListBinding binding7 = binding;
            binding7.shimmerLayout.setVisibility(8);
            PendingOnboardListBinding binding8 = binding;
            binding8.profileHeader.loadMoreAnimation.stopShimmer();
            PendingOnboardListBinding binding9 = binding;
            binding9.shimmerLayout.startShimmer();
            PendingOnboardListBinding binding10 = binding;
            binding10.shimmerLayout.setVisibility(0);
        }
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        String urlString;
        if ("1".equals(exchange)) {
            UserSession userSession = sessionManager;
            String domainName = userSession != null ? userSession.getDomainName() : null;
            UserSession userSession2 = sessionManager;
            String urlSuffix = userSession2.getUrlSuffix();
            String RT_GET_SCHEME_LIST_FOR_ONBOARDING_NSE = ApiUrls.RT_GET_SCHEME_LIST_FOR_ONBOARDING_NSE;
            String statusFilter = status;

            // Example for page 2 with status "NO": the URL ends
            // "&searchFor=&status=NO&pageSize=100&currentPage=2&orderBy=createdAt&orderByDesc=true".
            StringBuilder urlString3 = UrlBuilder.build("https://", domainName, urlSuffix, RT_GET_SCHEME_LIST_FOR_ONBOARDING_NSE, "&searchFor=");
            urlString3.append(Uri.encode(searchText));
            urlString3.append("&status=");
            urlString3.append(statusFilter);
            urlString3.append("&pageSize=100&currentPage=");
            urlString3.append(page);
            urlString3.append("&orderBy=createdAt&orderByDesc=true");
            urlString = urlString3.toString();
        } else {
            UserSession userSession3 = sessionManager;
            String domainName2 = userSession3 != null ? userSession3.getDomainName() : null;
            UserSession userSession4 = sessionManager;
            String urlSuffix2 = userSession4.getUrlSuffix();
            String RT_GET_SCHEME_LIST_FOR_ONBOARDING_BSE = ApiUrls.RT_GET_SCHEME_LIST_FOR_ONBOARDING_BSE;
            String statusFilter2 = status;

            // This endpoint gets no searchFor parameter; the rest of the query matches the branch
            // above.
            StringBuilder urlString5 = UrlBuilder.build("https://", domainName2, urlSuffix2, RT_GET_SCHEME_LIST_FOR_ONBOARDING_BSE, "&status=");
            urlString5.append(statusFilter2);
            urlString5.append("&pageSize=100&currentPage=");
            urlString5.append(page);
            urlString5.append("&orderBy=createdAt&orderByDesc=true");
            urlString = urlString5.toString();
        }
        requestParams.element = urlString;
        UserSession userSession5 = sessionManager;
        String endpointUrl = AppUtils.prepareUrl(urlString, userSession5);
        requestParams.element = endpointUrl;
        PendingOnboardListCallback listener = new PendingOnboardListCallback(this, clearExisting);
        ResultCallback errorListener = new ResultCallback(1, this);
        // The holder passed in ends with the prepared URL, and ResultCallback kind 1 receives
        // errors.
        SessionRequest request = new SessionRequest(requestParams, this, listener, errorListener);
        request.setRetryPolicy(new FixedRetryPolicy2());
        RequestQueue queue = getRequestQueue();
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Creates the Volley queue once, on the application context so it holds no reference to the
     * activity, and reuses it for every request until onDestroy; requireContext throws if the
     * fragment is not attached.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext(), (BaseHttpStack) null);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, and clearing the field means a later request
        // would build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
