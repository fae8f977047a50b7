/*
 * Lists the schemes of one fund house and lets each be tapped. onAttach keeps the context, session
 * and, when the host is a BrokerActivity, that host. onViewCreated then copies the arguments into
 * fields, builds the list's adapter and calls loadSchemes, which sends one GET for the schemes.
 * handleResponse takes an answer string and fills the adapter. It reads category, one of those
 * argument fields, to keep matching schemes, so the arguments must be read before any answer
 * arrives.
 */
package app.fund.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.R;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * The schemes of one fund house (host screen 25, opened from AUM by fund house with "fundid",
 * "name", "arnid", "category" and "filter"): one row a scheme with its AUM. Tapping a scheme opens
 * its investors (host screen 26).
 */
public final class FundListFragment2 extends BaseFragment {
    /** The scheme rows' click contract (SchemeClickListener). */
    public interface ItemClickListener {
        /**
         * Gets the row's binding adapter position at the moment of the tap; RecyclerView gives
         * NO_POSITION (-1) when the row is no longer bound.
         */
        void onSchemeClick(int position);
    }

    public BrokerActivity brokerActivity;
    public Context context;
    public UserSession session;
    public AVLoadingIndicatorView loadingDialog;
    public SchemeAdapter schemeAdapter;
    public TextView emptyView;
    public String fundId = "";
    public String arnId = "";
    public String category = "";
    public String fundName = "";
    /**
     * A JSON array text; loadSchemes parses it and appends the fund and ARN conditions to it.
     */
    public String filter = "[]";

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // Kept for use after the view is built; the session is looked up from the same context.
        context = ctx;
        session = UserSession.getInstance(ctx);
        // Any other host leaves brokerActivity null, and getLoadingContext then falls back to the
        // fragment's context.
        if (ctx instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) ctx;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fund_schemes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments give an empty bundle, so every field takes its default: empty strings
        // and an empty filter array.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        fundId = args.getString("fundid", "");
        arnId = args.getString("arnid", "");
        category = args.getString("category", "");
        fundName = args.getString("name", "");
        filter = args.getString("filter", "[]");
        ((TextView) view.findViewById(R.id.tvFundTitle)).setText(fundName);
        loadingDialog = view.findViewById(R.id.schemeLoader);
        emptyView = view.findViewById(R.id.tvNoSchemes);
        RecyclerView list = view.findViewById(R.id.rvFundSchemes);
        // Built before loadSchemes, so an answer has an adapter to fill; handleResponse drops
        // answers while schemeAdapter is null.
        schemeAdapter = new SchemeAdapter(new SchemeClickListener(this));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(schemeAdapter);
        loadSchemes();
    }

    /** The context the progress is shown against. */
    public Context getLoadingContext() {
        return brokerActivity != null ? brokerActivity : requireContext();
    }

    /** Requests the fund house's schemes, narrowed by the ARN, the category and the list's filters. */
    void loadSchemes() {
        // When AppUtils.checkReAuth returns true, no request is sent.
        if (AppUtils.checkReAuth(getLoadingContext(), session)) {
            return;
        }
        try {
            // An empty filter is read as "[]"; a filter that is not a JSON array throws, the catch
            // below swallows it and nothing is sent.
            JSONArray filters = new JSONArray(TextUtils.isEmpty(filter) ? "[]" : filter);
            // For example, filter [{"a":1}] with fundId "12" and an empty arnId gives
            // [{"a":1},{"fundid":"12"}].
            filters.put(new JSONObject().put("fundid", fundId));
            if (!arnId.isEmpty()) {
                filters.put(new JSONObject().put("arnid", arnId));
            }
            // The filter JSON is URL-encoded so its braces and quotes survive the query string.
            // The query asks for one page of up to 1000 schemes, sorted by schemeGroupName
            // ascending.
            String url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.AMC_SCHEME_LIST
                    + "?filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1";
            url = AppUtils.appendRefreshKey(url, session);
            // Sent as a GET with an empty JSON body; the answer goes to FundRequestCallback, which
            // holds this fragment.
            NetworkHelper.launchRequest(getLoadingContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new FundRequestCallback(this));
        } catch (Exception ignored) {
        }
    }

    /** Lists the schemes of an answer; a category, when one was chosen, keeps only its schemes. */
    public static void handleResponse(FundListFragment2 fragment, String response) {
        // Rows are gathered here first, so a parse failure leaves the shown list as it was.
        ArrayList<Object> schemes = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // Accepts two answer shapes: a "result" object holding a "data" array, or "result"
            // itself as the array. With neither, data is null, the loop never runs and the list
            // comes out empty.
            JSONArray data = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject scheme = data.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (scheme == null) {
                    continue;
                }
                // Case-insensitive match, so with category "Equity" a scheme marked "EQUITY" is
                // kept and "Debt" is dropped. A scheme with no "category" defaults to the chosen
                // one and is kept.
                if (!fragment.category.isEmpty() && !fragment.category.equalsIgnoreCase(scheme.optString("category", fragment.category))) {
                    continue;
                }
                schemes.add(scheme);
            }
        } catch (Exception ignored) {
            // The toast needs a context, so it is shown only while the fragment is attached.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // An answer that arrives after the fragment is detached, or before its view exists, is
        // dropped.
        if (!fragment.isAdded() || fragment.schemeAdapter == null) {
            return;
        }
        // Replaces the rows rather than appending, so a reload does not duplicate schemes.
        fragment.schemeAdapter.items.clear();
        fragment.schemeAdapter.items.addAll(schemes);
        fragment.schemeAdapter.notifyDataSetChanged();
        // The empty message shows only when no scheme passed the filters.
        fragment.emptyView.setVisibility(schemes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** One row a scheme: its name, category and AUM. */
    public static final class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.Row> {
        /**
         * Holds JSONObject entries, which onBindViewHolder casts back.
         */
        public final ArrayList<Object> items = new ArrayList<>();
        final ItemClickListener listener;
        /**
         * Formats with the en-IN locale's currency. The constructor drops the fraction digits, so
         * 1234.6 shows as 1,235 after the locale's currency sign.
         */
        final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

        SchemeAdapter(ItemClickListener listener) {
            this.listener = listener;
            currency.setMaximumFractionDigits(0);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_aum, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            JSONObject scheme = (JSONObject) items.get(position);
            String name = scheme.optString("schemeGroupName");
            // Falls back to "name" when "schemeGroupName" is missing or empty.
            row.name.setText(TextUtils.isEmpty(name) ? scheme.optString("name") : name);
            // A missing or non-numeric AUM shows as zero.
            row.aum.setText(currency.format(scheme.optDouble("aum", 0)));
            // Set again on each bind; the position is read at tap time, so a row that has moved
            // reports its current place.
            row.itemView.setOnClickListener(v -> listener.onSchemeClick(row.getBindingAdapterPosition()));
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView aum;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.tvFundName);
                aum = view.findViewById(R.id.tvFundAum);
            }
        }
    }
}
