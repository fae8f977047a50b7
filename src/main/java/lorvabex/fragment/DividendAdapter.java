/*
 * Binds dividend rows, held as JSONObjects in the items list, into RecyclerView rows that are
 * built in code rather than inflated. updateItems replaces the whole list and redraws it.
 * onCreateViewHolder builds three stacked text views that RowHolder keeps, and onBindViewHolder
 * fills them from the row's keys, with fallbacks for missing ones.
 */
package lorvabex.fragment;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The rows of the dividend report: the scheme, its folio and the dividend's date, then the amount,
 * whether it was paid out or reinvested, and the TDS cut from it.
 */
public final class DividendAdapter extends RecyclerView.Adapter<DividendAdapter.RowHolder> {
    /** The rows shown; SummaryResponseListener keeps the earlier pages' rows from here. */
    public final ArrayList items = new ArrayList();

    /** Shows these rows instead of the earlier ones. */
    public void updateItems(List rows) {
        items.clear();
        items.addAll(rows);
        // The whole list is redrawn, because the new rows can differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp to pixels: at density 2 this gives 24 px at the sides and 12 px above and
        // below.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView scheme = new TextView(parent.getContext());
        scheme.setTypeface(Typeface.DEFAULT_BOLD);
        TextView folio = new TextView(parent.getContext());
        TextView amount = new TextView(parent.getContext());
        row.addView(scheme);
        row.addView(folio);
        row.addView(amount);
        return new RowHolder(row, scheme, folio, amount);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // Every item must be a JSONObject, or this cast throws.
        JSONObject row = (JSONObject) items.get(position);
        // An Indian-locale currency format is made for each bind.
        NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // A missing schemeName falls back to name, and when both are missing the text is empty.
        holder.scheme.setText(row.optString("schemeName", row.optString("name")));
        // A missing dividendDate falls back to date.
        holder.folio.setText("Folio " + row.optString("folioNo") + "  |  " + row.optString("dividendDate", row.optString("date")));
        // A missing amount or tdsAmount shows as a formatted 0, and a missing dividendType leaves
        // a blank between the separators.
        holder.amount.setText(rupees.format(row.optDouble("amount", 0)) + "  " + row.optString("dividendType")
                + "  |  TDS " + rupees.format(row.optDouble("tdsAmount", 0)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the three text views so that binding does not have to search the row for them.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView scheme;
        final TextView folio;
        final TextView amount;

        RowHolder(LinearLayout row, TextView scheme, TextView folio, TextView amount) {
            super(row);
            this.scheme = scheme;
            this.folio = folio;
            this.amount = amount;
        }
    }
}
