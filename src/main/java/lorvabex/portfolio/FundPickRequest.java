/*
 * Binds a client's scheme rows from ConfirmFragment to item_client_txn views, showing each
 * scheme's name and an amount without decimals and sending a tap to SchemeClickListener with the
 * row's position.
 */
package lorvabex.portfolio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.R;

/** A client's schemes of the year (ConfirmFragment): name and amount, a tap opens the scheme's transactions. */
public final class FundPickRequest extends RecyclerView.Adapter<SchemeHolder> {
    public final ConfirmFragment activity;
    public final ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * Indian English currency format; the constructor cuts it to no decimals, so 1500.6 is shown
     * rounded to 1,501.
     */
    private final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

    public FundPickRequest(ConfirmFragment fragment) {
        this.activity = fragment;
        currency.setMaximumFractionDigits(0);
    }

    public void setItems(List<JSONObject> list) {
        // Copies the rows in, replacing any earlier ones, then redraws the whole list.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public SchemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchemeHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_txn, parent, false));
    }

    @Override
    public void onBindViewHolder(SchemeHolder holder, int position) {
        JSONObject row = items.get(position);
        holder.schemeNameView.setText(row.optString("schemeName", row.optString("name")));
        JSONObject summary = row.optJSONObject("txns") == null ? null : row.optJSONObject("txns").optJSONObject("summary");
        // A top-level amount wins; only when it is missing and txns.summary exists is the summary
        // amount used, and 0 when that has none: a row of {txns:{summary:{amount:500}}} shows 500.
        holder.amountView.setText(currency.format(row.has("amount") || summary == null ? row.optDouble("amount", 0) : summary.optDouble("amount", 0)));
        holder.itemView.setOnClickListener(new SchemeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
