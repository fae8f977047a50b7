/*
 * Binds each JSONObject in mDataSet to a Row inflated from item_nfo_scheme. value() turns missing
 * fields and the literal text "null" into empty text. Dates go through AppUtils.formatDateLong,
 * and the logo path from AppUtils.getFundLogoPath is loaded with Picasso. The row and its Invest
 * view share one listener that hands the bound offer to activity.openProfileFor, and taps do
 * nothing while activity is null.
 */
package adapters;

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

import org.json.JSONObject;

import app.R;
import app.util2.AppUtils;
import lorvabex.common.nfo.NfoActivity;

/**
 * The new fund offers list: one row an offer with its fund logo, scheme name, category, the dates
 * it is open and its minimum amount. Tapping the row or "Invest" routes the investor to the
 * profile screen the offer can be bought through (NfoActivity.openProfileFor).
 */
public final class NfoAdapter extends RecyclerView.Adapter<NfoAdapter.Row> {
    /**
     * While this is null, taps on a row or its Invest view are ignored.
     */
    public NfoActivity activity;
    /** The offers shown; pages are appended by the list handler. */
    public ArrayList<JSONObject> mDataSet = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nfo_scheme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        final JSONObject scheme = mDataSet.get(position);
        row.name.setText(value(scheme, "schemeName"));
        row.category.setText(value(scheme, "category"));
        String open = value(scheme, "nfoStartDate");
        String close = value(scheme, "nfoEndDate");
        // The period is blank only when both dates are missing; with just one present, the other
        // side still goes through formatDateLong as an empty string.
        row.period.setText(open.isEmpty() && close.isEmpty() ? "" : AppUtils.formatDateLong(open) + " - " + AppUtils.formatDateLong(close));
        String minimum = value(scheme, "minAmount");
        // The raw amount is shown without grouping, so "5000" becomes "Min. ₹5000".
        row.minimum.setText(minimum.isEmpty() ? "" : "Min. \u20b9" + minimum);
        String logo = AppUtils.getFundLogoPath(scheme.optString("fundName"));
        // A recycled row may still hold an earlier fund's logo, so the no-image drawable is set
        // explicitly when there is no path.
        if (!logo.isEmpty()) {
            Picasso.get().load(logo).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_image).into(row.logo);
        } else {
            row.logo.setImageResource(R.drawable.ic_no_image);
        }
        // The listener captures this position's offer and is replaced on every bind, so a recycled
        // row never opens the offer it showed before.
        View.OnClickListener invest = view -> {
            if (activity != null) {
                activity.openProfileFor(scheme);
            }
        };
        row.itemView.setOnClickListener(invest);
        row.invest.setOnClickListener(invest);
    }

    /**
     * optString gives an empty string for a missing key; the text "null" in any letter case, such
     * as "NULL", is also mapped to empty so it never reaches the screen.
     */
    static String value(JSONObject scheme, String key) {
        String value = scheme.optString(key);
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "" : value;
    }

    /**
     * Each view is looked up once when the row is inflated, and onBindViewHolder reuses these
     * references.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final TextView category;
        public final TextView period;
        public final TextView minimum;
        public final TextView invest;

        public Row(@NonNull View view) {
            super(view);
            logo = view.findViewById(R.id.ivFundLogo);
            name = view.findViewById(R.id.tvSchemeName);
            category = view.findViewById(R.id.tvCategory);
            period = view.findViewById(R.id.tvNfoPeriod);
            minimum = view.findViewById(R.id.tvMinAmount);
            invest = view.findViewById(R.id.tvInvest);
        }
    }
}
