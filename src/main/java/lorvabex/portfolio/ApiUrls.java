/*
 * Shows a client's transactions for one April-to-March financial year in a view tree built in
 * code: a year row with arrows, a loading indicator, a list and an empty text. onCreateView works
 * out the current financial year from today's date and calls reload. reload hides the list and
 * empty text, shows the loader and queues an AuthenticatedRequest for that year.
 * ApiResponseListener and TxnErrorListener of type 0 handle the answer or failure by reading this
 * screen's public views and session, and onDestroy stops the queue the requests went through.
 */
package lorvabex.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;

import app.R;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * A client's transactions of one financial year, one row per scheme with its amount. The arrows
 * move the year (DecrementClickListener, IncrementClickListener); the answer fills the list
 * (ApiResponseListener type 0); a row opens its transactions (ClientTxnClickListener, screen 74).
 * Its callers name it ApiUrls; the URL constants are app.util2.ApiUrls.
 */
public class ApiUrls extends BaseFragment {
    /**
     * Holds the host's UserSession despite the field name; TxnErrorListener passes it with
     * appSession to AppUtils.handleVolleyError.
     */
    public UserSession context;
    public Context appSession;
    /**
     * Stays null when the host is not a ClientActivity.
     */
    public ClientActivity navigator;
    /** The year shown, startCount-endCount (April to March); year is its first half. */
    public int startCount;
    public int endCount;
    public int year;
    public TextView startCountText;
    public TextView endCountText;
    /**
     * The same TextViews as startCountText and endCountText, assigned in onCreateView.
     */
    public TextView fromYearView;
    public TextView toYearView;
    public AVLoadingIndicatorView loadingView;
    public View contentLayout;
    public View emptyView;
    public TxnListAdapter adapter;
    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        appSession = ctx;
        context = UserSession.getInstance(ctx);
        if (ctx instanceof ClientActivity) {
            navigator = (ClientActivity) ctx;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based and APRIL is 3, so January to March belong to the year
        // begun the previous April: on 10 Feb 2025 this gives 2024-2025, on 5 May 2025 it gives
        // 2025-2026.
        startCount = today.get(Calendar.MONTH) >= Calendar.APRIL ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
        endCount = startCount + 1;

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout yearRow = new LinearLayout(ctx);
        yearRow.setGravity(Gravity.CENTER);
        TextView previous = new TextView(ctx);
        previous.setText("<");
        previous.setPadding(32, 16, 32, 16);
        previous.setOnClickListener(new DecrementClickListener(this));
        startCountText = new TextView(ctx);
        startCountText.setText("" + startCount);
        TextView dash = new TextView(ctx);
        dash.setText("-");
        endCountText = new TextView(ctx);
        endCountText.setText("" + endCount);
        TextView next = new TextView(ctx);
        next.setText(">");
        next.setPadding(32, 16, 32, 16);
        next.setOnClickListener(new IncrementClickListener(this));
        yearRow.addView(previous);
        yearRow.addView(startCountText);
        yearRow.addView(dash);
        yearRow.addView(endCountText);
        yearRow.addView(next);
        root.addView(yearRow);
        fromYearView = startCountText;
        toYearView = endCountText;

        loadingView = new AVLoadingIndicatorView(ctx);
        root.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new TxnListAdapter(this);
        list.setAdapter(adapter);
        contentLayout = list;
        // Height 0 with weight 1 lets the list take whatever space the year row, loader and empty
        // text leave.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView empty = new TextView(ctx);
        empty.setText(R.string.no_record_found);
        empty.setGravity(Gravity.CENTER);
        emptyView = empty;
        root.addView(empty);
        // Runs only after every view exists, since reload sets the visibility of loadingView,
        // contentLayout and emptyView.
        reload();
        return root;
    }

    /** Fetches the year's transactions. */
    public void reload() {
        year = startCount;
        loadingView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // The path is expected to end where query parameters start, as finYear follows it with no
        // separator; for 2024-2025 the tail reads finYear=2024-2025&selectedUser= and then the
        // selected user.
        String url = "https://" + context.getDomain() + context.getBasePath() + app.util2.ApiUrls.clientTransactionsPath
                + "finYear=" + startCount + "-" + endCount + "&selectedUser=" + SessionUtils.getSelectedUser(context);
        AuthenticatedRequest request = new AuthenticatedRequest(this, url, new ApiResponseListener(this, 0),
                new TxnErrorListener(0, this), 0);
        // Uncached, so each reload asks the server instead of reusing a stored answer.
        request.setShouldCache(false);
        if (requestQueue == null) {
            // Built on the application context so the queue does not hold the activity.
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Cleared so a later reload would build a new queue instead of adding to the stopped
            // one.
            requestQueue = null;
        }
        super.onDestroy();
    }
}
