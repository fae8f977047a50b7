/*
 * Shows a broker's SIP mining view for one fund. onCreateView reads the date range, mode,
 * transaction type, fund and name from the arguments, builds a GET URL and sends it on a Volley
 * queue that the fragment owns. SipMiningResponseHandler fills sipList and summary, then calls
 * bindData and feeds the adapter. ClientSessionHandler is the error listener and
 * MultiSessionHandler is the retry policy. Tapping a row calls onItemClick, which opens the next
 * view with that row's scheme and the same filters; onDestroy stops the queue.
 */
package app.session;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import app.help.ExtrasUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SipMiningFragment extends BaseFragment implements SipItemClickListener {
    public TextView sipCountText, amountText, avgAmountText, investorsText, summaryNameText;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout summaryLayout, progressLayout, emptyLayout;
    /**
     * Rows as JSONObjects, replaced on each response; the handler sorts it before passing it to
     * the adapter, and onItemClick reads rows from it by the clicked position.
     */
    public ArrayList sipList;
    public SipAdapter adapter;
    public UserSession sessionManager;
    /**
     * Set only in onAttach when the host is a BrokerActivity; sessionManager is filled at the same
     * point.
     */
    public BrokerActivity brokerActivity;
    /**
     * Copied from the arguments in onCreateView and forwarded unchanged to the next view in
     * onItemClick.
     */
    public String schemeName, startDate, endDate, mode, type;
    public RelativeLayout contentLayout;
    public String fundId;
    /**
     * Created on the first request, reused if the view is rebuilt, and stopped and cleared in
     * onDestroy.
     */
    private RequestQueue queue;

    /**
     * Set by the response handler from result.summary; it can be null when the response has no
     * summary.
     */
    public JSONObject summary;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            AppApplication mIndexApplication = (AppApplication) brokerActivity.getApplication();
            sessionManager = UserSession.getInstance(brokerActivity);
        }
    }


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.sip_mining, container, false);
        if (brokerActivity != null) {
            brokerActivity.setCurrentFragment(this);

        }

        // The toolbar is updated only when a ToolbarFragment is found under R.id.toolbar_home.
        ToolbarFragment parentFragment = (ToolbarFragment) getParentFragmentManager().findFragmentById(R.id.toolbar_home);
        if (parentFragment != null) {
            parentFragment.updateToolbar(getString(R.string.title_sipmining), true, false, false, false);
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_sip_list);
        shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_layout);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.ll_progress);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);

        recyclerView.setNestedScrollingEnabled(true);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, so the rows stay blank until the response
        // arrives; passing this fragment routes row taps to onItemClick.
        adapter = new SipAdapter(new ArrayList(), getContext(), "2", this);

        recyclerView.setAdapter(adapter);

        amountText = (TextView) rootView.findViewById(R.id.tv_aumAmount);
        avgAmountText = (TextView) rootView.findViewById(R.id.tv_avgAmount);
        investorsText = (TextView) rootView.findViewById(R.id.tv_investors);
        sipCountText = (TextView) rootView.findViewById(R.id.tv_sipCount);
        summaryLayout = (LinearLayout) rootView.findViewById(R.id.ll_summary_chart_data);
        summaryNameText = (TextView) rootView.findViewById(R.id.tv_summary_name);
        // the date range the book was opened with, and its Apply (SipFilterClickListener)
        ((TextView) rootView.findViewById(R.id.et_sip_from)).setText(requireArguments().getString("startDate", ""));
        ((TextView) rootView.findViewById(R.id.et_sip_to)).setText(requireArguments().getString("endDate", ""));
        rootView.findViewById(R.id.btn_sip_apply).setOnClickListener(new SipFilterClickListener(this, rootView));
        // When re-authentication is needed, the inflated view is returned without starting the
        // shimmer or sending any request.
        boolean isReAuth = AppUtils.checkReAuth(requireActivity(), sessionManager);
        if (isReAuth) {
            return rootView;
        }

        // Loading state: the shimmer and progress are shown and the summary and content are hidden
        // until the response handler switches them.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        summaryLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        String urlStr = "";

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("componentName", "sipMining");
            JSONObject userInfoJson = new JSONObject();
            Bundle data = requireArguments();
            // Missing arguments default to "", so an absent mode still produces "&mode=" in the
            // URL rather than failing.
            startDate = data.getString("startDate", "");
            mode = data.getString("mode", "");
            endDate = data.getString("endDate", "");
            type = data.getString("type", "");
            fundId = data.getString("fundId", "");
            schemeName = data.getString("name", "");
            JSONArray filters = new JSONArray();
            JSONObject fDate = new JSONObject();
            fDate.put("fromDate", startDate);
            filters.put(fDate);

            JSONObject tDate = new JSONObject();
            tDate.put("toDate", endDate);
            filters.put(tDate);

            // The fund filter is a one-element array such as [{"fundid":"42"}] for fundId "42",
            // and it is sent as the filters query value.
            JSONObject schemeObj = new JSONObject();
            JSONArray schemeIdArr = new JSONArray();
            schemeObj.put("fundid", fundId);
            schemeIdArr.put(schemeObj);
            // A single page of up to 1000 rows is requested. The values are appended directly
            // after ApiUrls.SIP_MINING_PATH, and the JSON filter is placed in the query as
            // JSONArray.toString renders it.
            urlStr = "https://" + sessionManager.getHost() + sessionManager.getBasePath() + ApiUrls.SIP_MINING_PATH + "currentPage=1&pageSize=1000&orderBy=name&orderByDesc=true&mode=" + mode + "&fromDate=" + startDate + "&toDate=" + endDate + "&txnType=" + type + "&groupBy=" + groupBy() + "&filters=" + rowFilters(schemeIdArr);
            urlStr = AppUtils.appendRefreshKey(urlStr, sessionManager);

        } catch (Exception e) {
            // The request below is still sent, with whatever URL was built so far
        }

        // getHeaders is overridden so the session headers come from AppUtils.getHeaders when
        // Volley sends the request.
        Request jsonObjReq = new StringRequest(Request.Method.GET, urlStr, new SipMiningResponseHandler(this), new ClientSessionHandler(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(sessionManager);
            }
        };

        if (queue == null) {
            queue = Volley.newRequestQueue(requireActivity());
        }

        // Caching is off, so each opening of the view fetches fresh data.
        jsonObjReq.setShouldCache(false);

        // Replaces Volley's default retry policy with MultiSessionHandler, which is given this
        // fragment.
        jsonObjReq.setRetryPolicy(new MultiSessionHandler(0, this));

        queue.add(jsonObjReq);

        return rootView;
    }

    /** How the rows are grouped: 1002, one row per scheme of the fund. */
    public String groupBy() {
        return "1002";
    }

    /** The filters of the rows: the fund's, as built in onCreateView. */
    public JSONArray rowFilters(JSONArray filters) throws org.json.JSONException {
        return filters;
    }

    @SuppressLint("DefaultLocale")
    public static void bindData(SipMiningFragment fragment, JSONObject summary) {
        fragment.summaryLayout.setVisibility(View.VISIBLE);
        fragment.summaryNameText.setVisibility(View.VISIBLE);
        fragment.summaryNameText.setText(fragment.schemeName);

        int count = summary.optInt("noOfSIPs");
        int investors = summary.optInt("investors");

        fragment.sipCountText.setText(String.format("%02d", count));
        fragment.investorsText.setText(String.format("%02d", investors));

        // The Indian-English currency format has no fraction digits, so an amount of 1234567.8 is
        // shown as a whole-rupee 1234568.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);

        double amount = summary.optDouble("amount");
        double avgAmount = summary.optDouble("avgAmountPerInvestor");


        fragment.amountText.setText("" + formatter.format(amount));
        fragment.avgAmountText.setText("" + formatter.format(avgAmount));
    }

    @Override
    public void onItemClick(int position) {
        // The clicked row supplies the schemeId and the new name, while the date range, mode, type
        // and fundId carry over unchanged. The bundle is handed to displayView with id 31.
        Bundle data = ExtrasUtils.createBundle("schemeId", SessionUtils.getSchemeId((JSONObject) sipList.get(position)));
        data.putString("startDate", startDate);
        data.putString("endDate", endDate);
        data.putString("mode", mode);
        data.putString("type", type);
        data.putString("fundId", fundId);
        data.putString("name", ((JSONObject) sipList.get(position)).optString("schemeName"));
        brokerActivity.displayView(31, data);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The queue is stopped before super.onDestroy, and the field is nulled so that a later
        // onCreateView would create a fresh queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }
}
