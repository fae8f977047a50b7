package app.scheme.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.R;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.topscheme.TopSchemeActivity;

/**
 * The top schemes list: one row a scheme with its fund logo, name, category and its return over
 * the period the screen has chosen. Tapping the row opens the scheme's fact sheet; "Invest" starts
 * an investment in it.
 */
public final class TopSchemeAdapter extends RecyclerView.Adapter<TopSchemeAdapter.Row> {
    public TopSchemeActivity activity;
    /** Receives the row actions; the screen sets itself. */
    public TopSchemeActivity listener;
    public UserSession session;
    /** The objective or category filter the rows were loaded for. */
    public String query = "";
    /** The return period shown, a key of the scheme rows such as "1Year" or "3Year". */
    public String sortOrder = "";
    public List items = new ArrayList();

    /** Shows the given rows, loaded for the given filter and return period. */
    public void updateData(String filter, String returnPeriod, ArrayList rows) {
        query = filter == null ? "" : filter;
        sortOrder = returnPeriod == null ? "" : returnPeriod;
        if (rows != items) {
            items.clear();
            if (rows != null) {
                items.addAll(rows);
            }
        }
        notifyDataSetChanged();
        if (activity != null) activity.binding.layoutContent.rvSchemes.setVisibility(View.VISIBLE); // a search hid the list till now
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_scheme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        JSONObject scheme = (JSONObject) items.get(position);
        String name = scheme.has("schemeGroupName") ? scheme.optString("schemeGroupName") : scheme.optString("schemeName");
        row.name.setText(name);
        row.category.setText(value(scheme, "category"));
        String period = TextUtils.isEmpty(sortOrder) ? "1Year" : sortOrder;
        String returns = value(scheme, period);
        row.periodLabel.setText(label(period));
        row.returns.setText(returns.isEmpty() ? "-" : returns + "%");
        String logo = AppUtils.getFundLogoPath(scheme.optString("fundName"));
        if (!logo.isEmpty()) {
            Picasso.get().load(logo).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_image).into(row.logo);
        } else {
            row.logo.setImageResource(R.drawable.ic_no_image);
        }
        TopSchemeActivity host = listener != null ? listener : activity;
        row.itemView.setOnClickListener(new SchemeFactSheetClickListener(host, scheme));
        row.invest.setOnClickListener(new TopSchemeClickListener2(host, scheme));
    }

    /** The period as its chip shows it: "3Year" is 3Y, "5YearSIPReturn" 5Y, "sinceInceptionReturn" Since Inception. */
    static String label(String period) {
        String p = period.replace("SIPReturn", "").replace("Return", "");
        return p.equals("sinceInception") ? "Since Inception" : p.replace("Year", "Y").replace("Month", "M").replace("Day", "D");
    }

    static String value(JSONObject scheme, String key) {
        String value = scheme.optString(key);
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "" : value;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final TextView category;
        public final TextView periodLabel;
        public final TextView returns;
        public final TextView invest;

        public Row(@NonNull View view) {
            super(view);
            logo = view.findViewById(R.id.ivFundLogo);
            name = view.findViewById(R.id.tvSchemeName);
            category = view.findViewById(R.id.tvCategory);
            periodLabel = view.findViewById(R.id.tvReturnPeriod);
            returns = view.findViewById(R.id.tvReturns);
            invest = view.findViewById(R.id.tvInvest);
        }
    }
}
