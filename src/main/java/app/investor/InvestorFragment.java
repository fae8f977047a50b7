/*
 * Loads the selected investor's detail record with a Volley GET and renders it as a single column
 * of text rows. onAttach keeps the context and session, onCreateView binds the shimmer, content
 * and error views and wires the retry button, and onViewCreated starts the first load, so
 * loadDetails can only run once those views exist. Each load hides the error and content views and
 * runs the shimmer. showDetails then stops the shimmer and shows either the rows, built by walking
 * "result" through addRows and addRow, or the error layout.
 */
package app.investor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import app.callbacks3.RequestErrorHandler;
import app.callbacks3.RetryPolicyListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import lorvabex.utils.BaseFragment;

/**
 * The selected investor's details as the broker's back office holds them (INVESTOR_DETAIL_PATH):
 * one row a detail, nested groups (bank, nominee, ...) under their own heading. A shimmer shows
 * while they load; a failed load shows the error layout, whose retry button loads them again.
 */
public final class InvestorFragment extends BaseFragment {

    public UserSession userSession;
    /**
     * Holds the same instance as userSession once onAttach has run.
     */
    public UserSession appSession;
    public Context context;
    public ShimmerFrameLayout loadingView;
    /**
     * The same view as loadingView, assigned in onCreateView.
     */
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout contentLayout;
    public View errorLayout;
    /**
     * The same view as errorLayout, assigned in onCreateView.
     */
    public View errorView;
    /**
     * Static, so every instance of this fragment shares one queue. It is created on first use from
     * the application context, not the activity.
     */
    private static RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.userSession = UserSession.getInstance(context);
        this.appSession = this.userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_investor_details, container, false);
        this.loadingView = root.findViewById(R.id.investorDetailsShimmer);
        this.shimmerLayout = this.loadingView;
        this.contentLayout = root.findViewById(R.id.investorDetailsContent);
        this.errorLayout = root.findViewById(R.id.investorDetailsError);
        this.errorView = this.errorLayout;
        // A retry runs the whole load again, which hides the error layout before sending.
        root.findViewById(R.id.investorDetailsRetry).setOnClickListener(v -> loadDetails());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDetails();
    }

    /** Requests the investor's details; a 401 shows the session-expired dialog. */
    public void loadDetails() {
        UserSession session = this.userSession;
        // When checkReAuth returns true the load ends here, before any view changes and before a
        // request is sent.
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        this.errorLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
        this.loadingView.startShimmer();
        // The two query values are concatenated as returned by SessionUtils, without URL encoding.
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.INVESTOR_DETAIL_PATH
                + "investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        // Method 0 is Volley's GET. Success goes to showDetails and failures go to
        // RequestErrorHandler, which is bound to this fragment.
        StringRequest request = new StringRequest(0, url, this::showDetails, new RequestErrorHandler(this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are read from the session each time Volley asks, not when the request is
                // built.
                return AppUtils.getHeaders(InvestorFragment.this.userSession);
            }
        };
        request.setRetryPolicy(new RetryPolicyListener(1, this));
        // Caching is off, so each load, including a retry, goes to the network.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** Fills the rows from the answer's "result"; a failed status shows the error layout. */
    public void showDetails(String response) {
        // The answer can arrive after the fragment is detached. addRow calls requireContext, which
        // would then throw, so the answer is dropped.
        if (!isAdded()) {
            return;
        }
        // The shimmer stops for every outcome below, including the error paths.
        this.loadingView.stopShimmer();
        this.loadingView.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // optInt gives 0 for a missing "status", so then only a missing or non-object "result"
            // counts as a failure. {"status":1,"result":{...}} shows the error layout.
            if (json.optInt("status") != 0 || result == null) {
                this.errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Rows from an earlier load are cleared, so a retry does not append duplicates.
            this.contentLayout.removeAllViews();
            addRows(result, "");
            this.contentLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            this.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works recursively, in the order the keys iterate. Nested objects get their key as a heading
     * row, and objects in an array get "key 1", "key 2", and so on. Scalars become "key: value".
     * Nulls and array elements that are not objects are skipped. For example,
     * {"name":"A","bank":{"ifsc":"X"},"nominees":[{"n":"B"}]} gives "name: A", "bank", "ifsc: X",
     * "nominees 1", "n: B". showDetails passes "", so the top level gets no heading.
     */
    private void addRows(JSONObject object, String heading) {
        if (!heading.isEmpty()) {
            addRow(heading, null);
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            if (value instanceof JSONObject) {
                addRows((JSONObject) value, key);
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        addRows(item, key + " " + (i + 1));
                    }
                }
            } else if (value != null && value != JSONObject.NULL) {
                addRow(key, String.valueOf(value));
            }
        }
    }

    /**
     * A null value makes a heading row that shows only the label.
     */
    private void addRow(String label, String value) {
        TextView row = new TextView(requireContext());
        // The vertical padding is in pixels, not dp.
        row.setPadding(0, 8, 0, 8);
        row.setText(value == null ? label : label + ": " + value);
        this.contentLayout.addView(row);
    }
}
