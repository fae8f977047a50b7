/*
 * Shows watch-list scheme rows and keeps one tapped row highlighted through selectedPosition.
 * setItems keeps the caller's list itself rather than a copy. Each bind writes the name, the NAV
 * and the two-decimal change in its colour. The tap handler moves the highlight by redrawing only
 * the old row and the new one.
 */
package app.clientlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The watch list: a scheme a row with its NAV and the day's change in percent, green when up and
 * red when down. selectedPosition is the highlighted row (-1 for none).
 */
public final class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.Holder> {
    public Context context;
    public ArrayList items = new ArrayList();
    public int selectedPosition = -1;

    public WatchListAdapter() {
    }

    public final void setItems(ArrayList list) {
        // The list object is shared with the caller, so the caller's later edits show at the next
        // bind. A null list gives a count of 0. selectedPosition is not reset, so the same index
        // stays highlighted in the new list.
        items = list;
        notifyDataSetChanged();
    }

    public final void updateList(ArrayList list) {
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        // A null element is skipped, leaving the recycled row's views and click handler as they
        // were.
        if (item == null) {
            return;
        }
        holder.nameView.setText(item.optString("name"));
        holder.navView.setText(item.optString("nav"));
        // Example: changePercent -1.234 shows "-1.23 %" in red. A value of 0, or a missing key,
        // shows "0.00 %" in green, because only values below zero are red. The decimal mark
        // follows the default locale.
        double change = item.optDouble("changePercent", 0);
        holder.changeView.setText(String.format("%.2f %%", change));
        holder.changeView.setTextColor(change < 0 ? Color.rgb(198, 40, 40) : Color.rgb(46, 125, 50));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            // getAdapterPosition gives the row's current position rather than the one captured at
            // bind time. On the first tap, previous is -1.
            selectedPosition = holder.getAdapterPosition();
            // Both rows rebind, so setSelected moves the highlight from the old row to the new
            // one.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView navView;
        public final TextView changeView;

        public Holder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            navView = view.findViewById(R.id.tv_value);
            changeView = view.findViewById(R.id.percent);
        }
    }
}
