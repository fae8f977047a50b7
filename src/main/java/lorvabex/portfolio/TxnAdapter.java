/*
 * Binds transaction JSON objects to TxnViewHolder rows. Each row shows the amount in whole
 * currency units, a formatted transaction type and a formatted navDate. The owner must set items
 * before the adapter is used. setItems refills that same list and redraws every row. Each bind
 * attaches a new ItemClickListener that wraps the shared listener.
 */
package lorvabex.portfolio;

import app.broker.amount.ViewUtils2;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import android.view.ViewGroup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class TxnAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        // The owner must set items first; a null list throws here.
        return this.items.size();
    }
    public ArrayList items;

    public TxnClickListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        TxnAdapter adapter_ = this;
        // The cast holds because onCreateViewHolder only creates TxnViewHolder instances.
        TxnViewHolder holder = (TxnViewHolder) baseHolder;
        try {
            NumberFormat instance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

            instance.setMinimumFractionDigits(0);
            instance.setMaximumFractionDigits(0);



            // The row is read through holder.adapter, which is this adapter, since
            // onCreateViewHolder passes this.
            JSONObject item = (JSONObject) holder.adapter.items.get(i);
            String amount = instance.format(item.optDouble("amount"));
            holder.amountView.setText(amount);
            holder.typeView.setText(SessionUtils.formatTxnType(item.optString("txnType")));

            String nav = item.optString("navDate");
            String nav_ = AppUtils.formatDateDisplay(nav);
            holder.dateView.setText(nav_);
        } catch (Exception ignored) {
            holder.amountView.setText("");
            holder.typeView.setText("");
            holder.dateView.setText("");
        }

        // A new listener is made on each bind, capturing the current position i.
        ItemClickListener onclickListener = new ItemClickListener(adapter_.listener, i);
        holder.itemView.setOnClickListener(onclickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TxnAdapter adapter = this;
        return new TxnViewHolder(adapter, ViewUtils2.inflate2(parent, R.layout.p9_txn_adapter_row_359, parent, false));
    }

    public final void setItems(List list) {
        // Clears and refills the same list object instead of replacing it, so items keeps its
        // identity.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
