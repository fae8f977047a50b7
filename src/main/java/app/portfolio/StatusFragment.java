/*
 * Lists the client's recent transactions and starts an additional investment from a row. load
 * fetches the transactions into rows, which the inner RowsAdapter reads directly. A tap on a row's
 * status calls investMore, which asks for the scheme's allowed investment types and hands the
 * answer, the row and this fragment to AllowedTypesResponseListener. proceedWithTransaction is the
 * last step: it packs the scheme and the stored result into a bundle for screen 88. Both requests
 * share one queue made on first use and stopped in onDestroy.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import app.callbacks3.ApiRequest;
import app.client.profile.FragmentNavigationHandler;
import app.progress.ProgressHelper;
import app.sound.SoundAndErrorHandler;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The status of the client's recent transactions (scheme, type, amount, date, status). "Invest
 * more" on a row first asks which investment types the scheme allows: an additional purchase goes
 * to screen 76 when the house settles purchases there, otherwise proceedWithTransaction opens the
 * order screen (88) with the scheme.
 */
public class StatusFragment extends BaseFragment {
    /**
     * mContext and context hold the same attached context.
     */
    public Context mContext;
    public Context context;
    public ClientActivity navigator;
    /**
     * The session supplies the domain, base path and selected user of every URL; settings below is
     * the same instance.
     */
    public UserSession userSession;
    /** The house's additional purchase setting (enabled: screen 76 takes the order). */
    public UserSession settings;
    /** The last allowed-investment-types answer. */
    public JSONObject result;
    private RequestQueue requestQueue;

    public ShimmerFrameLayout shimmer;
    public View emptyView;
    /**
     * load fills this and RowsAdapter reads it by position; it is cleared and refilled on each
     * answer.
     */
    public final ArrayList<JSONObject> rows = new ArrayList<>();
    public final RowsAdapter adapter = new RowsAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        if (context instanceof ClientActivity) {
            navigator = (ClientActivity) context;
        }
        userSession = UserSession.getInstance(context);
        settings = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_transactions, container, false);
        shimmer = view.findViewById(R.id.shimmer_layout);
        emptyView = view.findViewById(R.id.emptyView);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The layout's progress bar is hidden, and the shimmer serves as the loading indicator.
        view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        load();
        return view;
    }

    public final boolean isAddedToActivity() {
        return isAdded();
    }

    private String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    public void load() {
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        String url = baseUrl() + ApiUrls.clientTransactionsPath + "selectedUser=" + SessionUtils.getSelectedUser(userSession);
        ApiRequest request = new ApiRequest(this, url, response -> {
            // The reply can arrive after the fragment is detached; it is then ignored and the
            // views stay untouched.
            if (!isAdded()) {
                return;
            }
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            // Old rows are removed before parsing, so a reply with no result.data leaves the list
            // empty and shows the empty view. A non-object element stops the loop but keeps the
            // rows read before it.
            rows.clear();
            try {
                JSONObject json = new JSONObject((String) response);
                JSONObject res = json.optJSONObject("result");
                JSONArray data = res == null ? null : res.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    rows.add(data.getJSONObject(i));
                }
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }, new FragmentNavigationHandler(this), 2);
        // Retries go through ProfileApiCallback, and errors go to FragmentNavigationHandler.
        request.setRetryPolicy(new ProfileApiCallback(this, 0));
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Checks which investment types the scheme of row allows, then goes on. */
    public void investMore(JSONObject row) {
        // Shows ProgressHelper's indicator while the allowed types are fetched.
        ProgressHelper.show(requireContext());
        // The scheme is identified by the row's schid; a row without one sends an empty schid.
        String url = baseUrl() + ApiUrls.investmentTypesUrl + "?schid=" + row.optString("schid")
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        // The listener receives "SIP", "statusScreen", the row and this fragment, and errors go to
        // SoundAndErrorHandler.
        ApiRequest request = new ApiRequest(this, url,
                new AllowedTypesResponseListener("SIP", "statusScreen", row, this), new SoundAndErrorHandler(this), 2);
        // Unlike load, no retry policy is set here. Caching is off, so each tap asks again.
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Opens the order screen for the scheme with the type chosen. */
    public static void proceedWithTransaction(String comeFrom, String transactionType, JSONObject scheme, StatusFragment fragment) {
        // Without a ClientActivity host there is no navigator, and the call does nothing.
        if (fragment.navigator == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("comefrom", comeFrom);
        bundle.putString("transactionType", transactionType);
        // The scheme travels as its JSON text under "oldObject". The transaction type is stored
        // twice, under "transactionType" and "mTransactionType".
        bundle.putString("oldObject", scheme.toString());
        // fragment.result is the stored allowed-types answer; while it is null, the order screen
        // gets "{}".
        bundle.putString("tranJsonObject", fragment.result == null ? "{}" : fragment.result.toString());
        bundle.putString("mTransactionType", transactionType);
        fragment.navigator.openScreen(88, bundle);
    }

    /** One row per transaction, with "Invest more". */
    public final class RowsAdapter extends RecyclerView.Adapter<RowsAdapter.Row> {
        public final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView type;
            final TextView date;
            final TextView amount;
            final TextView status;

            Row(View v) {
                super(v);
                name = v.findViewById(R.id.text_fund_name);
                type = v.findViewById(R.id.text_trans_type);
                date = v.findViewById(R.id.date);
                amount = v.findViewById(R.id.text_fund_amount);
                status = v.findViewById(R.id.status);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_transaction, parent, false));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            // RowsAdapter is an inner class, so it reads the fragment's rows list directly.
            JSONObject row = rows.get(position);
            // schemeName falls back to name and transactionType to type, and a missing amount
            // shows as zero.
            holder.name.setText(row.optString("schemeName", row.optString("name")));
            holder.type.setText(row.optString("transactionType", row.optString("type")));
            holder.date.setText(row.optString("date"));
            holder.amount.setText(PortfolioFragment.formatAmount(row.optDouble("amount", 0)));
            holder.status.setText(row.optString("status"));
            // The status text is the tap target that starts investMore for this row's scheme.
            holder.status.setOnClickListener(v -> investMore(row));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
