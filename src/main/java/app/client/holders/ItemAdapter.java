/*
 * Binds order rows, held as JSON objects, to the pending-investment rows of a RecyclerView.
 * setItems replaces the whole list and redraws it. onBindViewHolder reads each field with a
 * fallback key and picks the status icon from words found in the status text.
 */
package app.client.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.R;

/**
 * Pending investments (orders not yet settled): scheme, amount, date and status, with an icon
 * for the status (done, failed, waiting).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * The constructor sets this format to show no decimals, so an amount of 1234.56 shows as 1,235
     * with the currency sign.
     */
    private final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

    public ItemAdapter() {
        currency.setMaximumFractionDigits(0);
    }

    public void setItems(List<JSONObject> list) {
        items.clear();
        // A null list just empties the adapter.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_investment, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        JSONObject row = items.get(position);
        // The title falls back to "name" when there is no "schemeName". A missing amount is shown
        // as 0.
        holder.titleView.setText(row.optString("schemeName", row.optString("name")));
        holder.valueView.setText(currency.format(row.optDouble("amount", 0)));
        holder.dateView.setText(row.optString("date", row.optString("orderDate")));
        String status = row.optString("status");
        holder.statusView.setText(status);
        String s = status.toLowerCase(Locale.ROOT);
        // Failure words are checked first, so a status of "allotment rejected" gets the delete
        // icon even though it contains "allot". Any status that matches neither group, including
        // an empty one, gets the sync icon.
        holder.iconView.setImageResource(s.contains("fail") || s.contains("reject")
                ? android.R.drawable.ic_delete
                : s.contains("success") || s.contains("complete") || s.contains("allot")
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_popup_sync);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
