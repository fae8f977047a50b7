/*
 * Shows the holdings of one asset type in a list. onCreateView reads the type, the active-folio
 * flag and the title from the arguments, then starts a two-step load. refreshToken posts the token
 * request, whose success listener goes on to getBinding, which asks for the holdings of that type
 * and hands the answer to onHoldings. Both requests share one lazily made queue that onDestroy
 * stops. The shimmer runs from the first request until onHoldings or onLoadFailed hides it.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import app.onboarding4.MultiCallback;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The holdings of one asset type of the portfolio (typeCode; "1005" are the schemes, the others
 * folios), active folios only when asked. A row opens its transactions (31 for schemes, 32 for
 * folios). The request first refreshes the access token (MultiCallback keeps it) and then reads
 * the holdings (getBinding).
 */
public class ResultsScreen extends BaseFragment {
    public FragmentActivity host;
    /**
     * This is set only when the host activity is a ClientActivity; otherwise it stays null.
     */
    public ClientActivity navigator;
    public UserSession session;
    /**
     * It stays empty until the arguments supply it, and it becomes the assetType query value.
     */
    public String typeCode = "";
    public boolean isActiveFolio;
    public ResultsPresenter resultsAdapter;
    private RequestQueue requestQueue;

    public ShimmerFrameLayout shimmer;
    public View emptyView;
    public TextView titleView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = requireActivity();
        if (context instanceof ClientActivity) {
            navigator = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The key "type" wins; "typeCode" is read only when "type" is absent, and if both are
            // missing the value is an empty string.
            typeCode = args.getString("type", args.getString("typeCode", ""));
            isActiveFolio = args.getBoolean("isActiveFolio", false);
        }
        View view = inflater.inflate(R.layout.fragment_results, container, false);
        shimmer = view.findViewById(R.id.shimmer_layout);
        emptyView = view.findViewById(R.id.emptyView);
        titleView = view.findViewById(R.id.title);
        if (args != null) {
            titleView.setText(args.getString("title", ""));
        }
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultsAdapter = new ResultsPresenter(this);
        list.setAdapter(resultsAdapter);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        // This is the same disclaimer action the info icon on each row triggers.
        view.findViewById(R.id.ivInfoIcon).setOnClickListener(new app.callbacks3.ActivityClickListener(2, this));
        // The load starts on every view creation, beginning with the token step.
        refreshToken();
        return view;
    }

    private String baseUrl() {
        return "https://" + session.getDomain() + session.getBasePath();
    }

    /** The screen's one queue, made on first use and stopped when the screen is destroyed. */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops the dispatchers of the shared queue and forgets it, so a later queue() call
        // would build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /** Refreshes the access token; MultiCallback then calls getBinding. */
    public void refreshToken() {
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        FragmentSessionRequest request = new FragmentSessionRequest(this, baseUrl() + ApiUrls.CLIENT_TOKEN,
                new MultiCallback(0, this), new JsonResponseListener2(this));
        request.setRetryPolicy(new ClientApiCallback(this, 0));
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Reads the holdings of the type. */
    public void getBinding() {
        // This runs from the token callback, which can arrive after the fragment is detached; in
        // that case nothing is sent.
        if (!isAdded()) {
            return;
        }
        // For example, typeCode "1005" with isActiveFolio true gives
        // ...assetType=1005&activeOnly=true&selectedUser=..., with the boolean written as true or
        // false.
        String url = baseUrl() + ApiUrls.portfolioSummaryPath + "assetType=" + typeCode
                + "&activeOnly=" + isActiveFolio
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        com.android.volley.toolbox.StringRequest request =
                new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, this::onHoldings, new JsonResponseListener2(this)) {
                    @Override
                    public java.util.Map<String, String> getHeaders() {
                        // The headers are built when Volley sends the request, so they reflect the
                        // session as it stands after the token refresh.
                        return app.util2.AppUtils.getHeaders(session);
                    }
                };
        // Retries of the holdings call go through ChartApiCallback, and errors go to the same
        // JsonResponseListener2 as the token step.
        request.setRetryPolicy(new ChartApiCallback(this, 0));
        request.setShouldCache(false);
        queue().add(request);
    }

    public void onHoldings(String response) {
        if (!isAdded()) {
            return;
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        ArrayList<JSONObject> rows = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            // A missing result or data yields no rows. If an element is not an object, the catch
            // keeps the rows read before it.
            for (int i = 0; data != null && i < data.length(); i++) {
                rows.add(data.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        // setItems also clears the rows' gain toggles, so every row starts on its current value.
        resultsAdapter.setItems(rows);
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The holdings could not be read. */
    public void onLoadFailed() {
        if (!isAdded()) {
            return;
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // The adapter is left unchanged; only the empty view is shown.
        emptyView.setVisibility(View.VISIBLE);
    }
}
