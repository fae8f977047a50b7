/*
 * Holds a list of result JSONObjects and binds each one to a quick-card row. setItems copies the
 * given list in and redraws. Each bind attaches a new ItemClickListener2, built from this adapter,
 * the row's position and its object.
 */
package app.clientlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A list of search or filter results, a name and a subtitle a row; a tapped row goes to the
 * callback with its position and JSON (ItemClickListener2).
 */
public final class ResultsPanel extends RecyclerView.Adapter<ResultsPanel.Holder> {

    /** Told which result was picked. */
    public interface Callback {
        void onItemClick(int position, JSONObject item);
    }

    public final ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * Final, so the receiver of picks is fixed at construction.
     */
    public final Callback callback;

    public ResultsPanel(Callback callback) {
        this.callback = callback;
    }

    /**
     * Copies the elements, so the caller's list can be reused afterwards. notifyDataSetChanged
     * rebinds every row.
     */
    public final void setItems(ArrayList<JSONObject> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_card, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        holder.titleView.setText(item.optString("name"));
        // The subtitle is the "email" value. When "email" is absent, the "pan" value is shown, and
        // when both are absent the subtitle is an empty string.
        holder.subtitleView.setText(item.optString("email", item.optString("pan")));
        // The listener captures the position and the object as they stand at this bind.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position, item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        public Holder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            subtitleView = view.findViewById(R.id.tvSubTitle);
        }
    }
}
