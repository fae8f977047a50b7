/*
 * Loads and lists the investor's purchase transactions. The view is built in code, a loading
 * indicator above a list, and onCreateView starts load at once. load sends one Volley request
 * through a queue the fragment owns and stops in onDestroy. PurchaseHistoryCallback is both the
 * success listener and the retry policy, while the error path hides the indicator and passes the
 * error to AppUtils.handleVolleyError.
 */
package app.portfolio;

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

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.callbacks3.FatcaRequest;
import app.profile.PurchaseHistoryCallback;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * The investor's purchases, one row each (scheme, amount, purchase date), in purchase-date order:
 * PurchaseHistoryCallback fills the list from the transactions answer's result.rows.
 */
public class ReportFragment extends BaseFragment {
    public UserSession session;
    /** The session and context the request's headers and cookies use (FatcaRequest mode 1). */
    public UserSession userSession;
    public Context context;
    public AVLoadingIndicatorView loader;
    public final PurchaseAdapter purchaseAdapter = new PurchaseAdapter();
    private RequestQueue queue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        userSession = session;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        loader = new AVLoadingIndicatorView(ctx);
        // The indicator gets a fixed height of 120 pixels, and the list gets height 0 with weight
        // 1, so it takes all the height that is left.
        root.addView(loader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(purchaseAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // This must come after the loader is created, because load calls loader.show() at once;
        // each new view therefore sends a fresh request.
        load();
        return root;
    }

    /** Asks for the investor's purchase transactions. */
    public void load() {
        loader.show();
        // The query is appended directly after clientTransactionsPath and asks only for Purchase
        // transactions of the selected user.
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiUrls.clientTransactionsPath
                + "transactionType=Purchase&selectedUser=" + SessionUtils.getSelectedUser(session);
        PurchaseHistoryCallback callback = new PurchaseHistoryCallback(this);
        FatcaRequest request = new FatcaRequest(this, url, callback, error -> {
            loader.hide();
            AppUtils.handleVolleyError(error, session, requireContext(), "");
        }, 1);
        // The same callback object also serves as the retry policy.
        request.setRetryPolicy(callback);
        // Caching is off, so each load goes to the network instead of returning a stored answer.
        request.setShouldCache(false);
        // The queue is made lazily and reused by later loads until onDestroy stops it.
        if (queue == null) {
            queue = Volley.newRequestQueue(requireContext());
        }
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, and clearing the field lets a later load build
        // a new one.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    /** The purchases shown: scheme, amount and date. */
    public static final class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.Row> {
        public final ArrayList<JSONObject> items = new ArrayList<>();
        /**
         * This uses the currency style for English in India. Once refresh drops the fraction
         * digits, 1500.6 is rounded and shown as 1,501 rupees with no paise.
         */
        private final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

        public void refresh() {
            currency.setMaximumFractionDigits(0);
            notifyDataSetChanged();
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView text;

            Row(TextView view) {
                super(view);
                text = view;
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(32, 16, 32, 16);
            view.setGravity(Gravity.START);
            return new Row(view);
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            JSONObject row = items.get(position);
            // The name falls back from schemeName to name. A missing amount shows as zero, and a
            // missing purchaseDate leaves an empty string after the amount.
            holder.text.setText(row.optString("schemeName", row.optString("name")) + "\n"
                    + currency.format(row.optDouble("amount", 0)) + "  " + row.optString("purchaseDate"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
