/*
 * Shows a list of JSON transaction records in a RecyclerView. setItems replaces the whole list and
 * redraws it, onCreateViewHolder inflates one row layout, Holder looks up its five text views once
 * per row, and onBindViewHolder copies one record's fields into them. getItemCount and
 * onBindViewHolder both read the same items list, so it may only hold JSONObject entries.
 */
package lorvabex.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ActivityFragment: one transaction a row, with its scheme, member, type, date and amount.
 */
public final class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.Holder> {
    /**
     * Untyped list; each entry is cast to JSONObject when its row is bound, so any other object
     * put here fails at bind time with a ClassCastException.
     */
    public final ArrayList items = new ArrayList();

    public final void setItems(List list) {
        items.clear();
        items.addAll(list);
        // Redraws every row, because the whole content may have changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_row, parent, false);
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        holder.titleView.setText(item.optString("schemeName"));
        holder.subtitleView.setText(item.optString("clientName"));
        // Reads "txnType" and falls back to "type" when that key is absent; any other missing key
        // shows as empty text.
        String type = item.optString("txnType", item.optString("type"));
        holder.typeView.setText(type);
        holder.dateView.setText(item.optString("date"));
        holder.amountView.setText(item.optString("amount"));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView typeView;
        public final TextView dateView;
        public final TextView amountView;

        public Holder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            subtitleView = view.findViewById(R.id.tv_subtitle);
            typeView = view.findViewById(R.id.txnType);
            dateView = view.findViewById(R.id.tv_date);
            amountView = view.findViewById(R.id.tv_amount);
        }
    }
}
