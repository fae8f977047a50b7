/*
 * Shows a portfolio summary for one financial year. onAttach keeps the context and the session,
 * onCreateView binds the views and the SummaryRows list, takes the title and finYear from the
 * arguments and calls load. load shows a progress dialog and queues an AuthenticatedRequest whose
 * listeners are given this fragment, so its public views, dialog and adapter are the way results
 * reach the screen. The Volley queue is made on first load and stopped in onDestroy.
 */
package summary;

import android.app.Dialog;
import android.app.ProgressDialog;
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

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.R;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.portfolio.ApiResponseListener;
import lorvabex.portfolio.AuthenticatedRequest;
import lorvabex.portfolio.TxnErrorListener;
import lorvabex.utils.BaseFragment;

/**
 * A client's portfolio summary by scheme for the year chosen: current value, invested, gain and
 * CAGR (green when positive, red when negative) and the schemes, largest first. The answer is
 * handled by ApiResponseListener (type 1), errors by RetryCallHandler.
 */
public class SummaryFragment extends BaseFragment {
    /** The session the requests are made with. */
    public UserSession context;
    /** The screen's context (for error messages). */
    public Context appSession;
    /**
     * Set by each load; the user cannot cancel it, so it stays until dismissed through this field.
     */
    public Dialog progressDialog;

    public TextView headerText;
    public TextView currentValueText;
    public TextView purchaseValueText;
    public TextView gainText;
    public TextView cagrText;
    public View gainBackground;
    public View cagrBackground;
    public SummaryRows adapter;

    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        appSession = ctx;
        context = UserSession.getInstance(ctx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_summary, container, false);
        headerText = view.findViewById(R.id.headerText);
        currentValueText = view.findViewById(R.id.current_value);
        purchaseValueText = view.findViewById(R.id.invested_amount);
        gainText = view.findViewById(R.id.gain_value);
        cagrText = view.findViewById(R.id.cagr_text);
        gainBackground = view.findViewById(R.id.gainTotal);
        cagrBackground = view.findViewById(R.id.xirr);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SummaryRows();
        list.setAdapter(adapter);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        Bundle args = getArguments();
        // clientName is preferred, then title, then an empty string; arguments holding only title
        // "Summary" show "Summary".
        String title = args == null ? "" : args.getString("clientName", args.getString("title", ""));
        headerText.setText(title);
        // Without arguments finYear is empty and the URL carries "finYear=" with no value.
        load(args == null ? "" : args.getString("finYear", ""));
        return view;
    }

    public void load(String finYear) {
        progressDialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        // finYear and the selected user are appended as they are, with no URL encoding.
        String url = "https://" + context.getDomain() + context.getBasePath() + ApiUrls.portfolioSummaryPath
                + "finYear=" + finYear + "&selectedUser=" + SessionUtils.getSelectedUser(context);
        AuthenticatedRequest request = new AuthenticatedRequest(this, url, new ApiResponseListener(this, 1),
                new TxnErrorListener(1, this), 1);
        // No caching, so each load asks the server again.
        request.setShouldCache(false);
        // One queue per fragment, made on first load and reused by later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping the dispatchers keeps queued work from running after the fragment is gone;
            // the null lets a later load make a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** The schemes of the summary: name and value. */
    public static final class SummaryRows extends RecyclerView.Adapter<SummaryRows.Row> {
        /**
         * onBindViewHolder casts each item to JSONObject, so anything else throws when its row is
         * shown.
         */
        public final ArrayList<Object> items = new ArrayList<>();
        public String title = "";
        private final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

        public void refresh() {
            // Whole amounts from here on: 12345.6 shows as 12,346 with the currency sign. Rows
            // bound before the first refresh keep the decimals.
            currency.setMaximumFractionDigits(0);
            notifyDataSetChanged();
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView value;

            Row(View v) {
                super(v);
                name = v.findViewById(R.id.text_fund_name);
                value = v.findViewById(R.id.text_fund_amount);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_transaction, parent, false));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            JSONObject row = (JSONObject) items.get(position);
            // name, else schemeName, else an empty string.
            holder.name.setText(row.optString("name", row.optString("schemeName")));
            // A missing currentValue shows as zero.
            holder.value.setText(currency.format(row.optDouble("currentValue", 0)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
