/*
 * Loads the member's transactions with one GET built from the session's domain, base path,
 * investor uid and selected user. Each element of the answer's data array is kept as a JSONObject
 * in entries, and the inner adapter shows one row per entry. onAttach must run before
 * onCreateView, because load() reads session and the error path passes host. onCreateView builds
 * the list and then starts the load. The queue is made on first use and stopped in onDestroy, and
 * both callbacks return early once the fragment is detached.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.R;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The transactions tab of the portfolio reports screen: the member's transactions (scheme, type,
 * date, amount, units), newest first. The parent FilterSheet marks the tab empty when there are
 * none.
 */
public class JsonFieldWriter extends BaseFragment {
    public FragmentActivity host;
    public UserSession session;
    public ArrayList<JSONObject> entries = new ArrayList<>();
    public RecyclerView list;
    public View emptyView;
    public View progressView;
    public final TransactionRowsAdapter adapter = new TransactionRowsAdapter();
    /**
     * Created by the first load() and reused by later ones; onDestroy stops it and sets it back to
     * null.
     */
    private RequestQueue queue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = requireActivity();
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_transactions, container, false);
        list = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        progressView = view.findViewById(R.id.progress_bar);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The load starts as soon as the views exist, because load() and onLoaded need
        // progressView, emptyView and the adapter set just above.
        load();
        return view;
    }

    public void load() {
        // The uid and selected user are appended as they are, without encoding, after the path
        // constant.
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiUrls.clientTransactionsPath
                + "investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        progressView.setVisibility(View.VISIBLE);
        // Success goes to onLoaded. Failure first checks that the fragment is still added, so the
        // views and host are still valid. It then hides the spinner, shows the empty view and
        // hands the error to AppUtils along with the session and host activity.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> onLoaded(response), error -> {
            if (!isAdded()) {
                return;
            }
            progressView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(error, session, host, "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(session);
            }
        };
        // Caching is off, so each load goes to the server rather than getting back an earlier
        // answer.
        request.setShouldCache(false);
        if (queue == null) {
            queue = Volley.newRequestQueue(requireContext());
        }
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    public void onLoaded(String response) {
        if (!isAdded()) {
            return;
        }
        progressView.setVisibility(View.GONE);
        // A fresh list replaces entries before parsing, so an unparsable or unsuccessful answer
        // leaves the tab empty instead of showing the previous rows.
        entries = new ArrayList<>();
        // Any parse error, including an element that getJSONObject rejects, ends up in the empty
        // catch: the rows added before it stay and the rest are dropped.
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // The array comes from result.data when a result object exists, otherwise from the
            // top-level data. For example, {"status":0,"result":{"data":[{..},{..}]}} yields two
            // entries, and {"status":0,"data":[{..}]} yields one.
            JSONArray data = result == null ? json.optJSONArray("data") : result.optJSONArray("data");
            // optInt gives 0 when status is missing, so an answer with a data array and no status
            // is still listed.
            if (json.optInt("status") == 0 && data != null) {
                for (int i = 0; i < data.length(); i++) {
                    entries.add(data.getJSONObject(i));
                }
            }
        } catch (Exception ignored) {
        }
        // The adapter reads entries directly, so it must be notified after entries is replaced, on
        // success and failure alike.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        Fragment parent = getParentFragment();
        // The parent is told about tab 1 only when it is a FilterSheet; under any other parent
        // nothing is reported.
        if (parent instanceof FilterSheet) {
            if (entries.isEmpty()) {
                ((FilterSheet) parent).markTabEmpty(1);
            } else {
                ((FilterSheet) parent).markTabFilled(1);
            }
        }
    }

    /** One row per transaction. */
    public final class TransactionRowsAdapter extends RecyclerView.Adapter<TransactionRowsAdapter.Row> {
        public final class Row extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView type;
            public final TextView date;
            public final TextView amount;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.text_fund_name);
                type = view.findViewById(R.id.text_trans_type);
                date = view.findViewById(R.id.date);
                amount = view.findViewById(R.id.text_fund_amount);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_transaction, parent, false));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            JSONObject row = entries.get(position);
            // Each field has a fallback key (schemeName then name, transactionType then type, date
            // then transactionDate), so rows in either shape can be shown.
            holder.name.setText(row.optString("schemeName", row.optString("name")));
            holder.type.setText(row.optString("transactionType", row.optString("type")));
            holder.date.setText(row.optString("date", row.optString("transactionDate")));
            // A missing or non-numeric amount is shown as formatAmount(0).
            holder.amount.setText(PortfolioFragment.formatAmount(row.optDouble("amount", 0)));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
