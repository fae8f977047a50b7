/*
 * Binds client rows, each a name and an amount without decimals, to item_client_txn views; when
 * built with an ApiUrls screen each row opens that client's transactions through
 * ClientTxnClickListener, otherwise rows only show.
 */
package lorvabex.portfolio;

import app.listeners.FragmentHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.R;

/** Clients with the amount of their transactions in a scheme: one row each (TxnHolder). */
public final class TxnListAdapter extends RecyclerView.Adapter<TxnHolder> {
    public final ArrayList<JSONObject> items = new ArrayList<>();
    private final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

    /** The year's list (ApiUrls) whose rows open their transactions; null where rows only show. */
    public final ApiUrls fragment;

    public TxnListAdapter() {
        // No fragment, so bound rows get no click listener.
        this(null);
    }

    public TxnListAdapter(ApiUrls fragment) {
        this.fragment = fragment;
        currency.setMaximumFractionDigits(0);
    }

    /** The year's rows (ApiResponseListener type 0). */
    public void setData(List<JSONObject> list) {
        setItems(list);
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
    public TxnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TxnHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_txn, parent, false));
    }

    @Override
    public void onBindViewHolder(TxnHolder holder, int position) {
        JSONObject row = items.get(position);
        // Falls back to name, then to an empty string.
        holder.clientNameView.setText(row.optString("clientName", row.optString("name")));
        // A missing or unparsable amount shows as 0.
        holder.amountView.setText(currency.format(row.optDouble("amount", 0)));
        if (fragment != null) {
            // The position is fixed at bind time, and the fragment reaches the listener wrapped in
            // a FragmentHolder.
            holder.itemView.setOnClickListener(new ClientTxnClickListener(new FragmentHolder(fragment), position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
