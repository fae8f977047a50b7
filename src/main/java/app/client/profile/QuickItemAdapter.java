/*
 * RecyclerView adapter over a list of JSONObjects that each carry title and value strings, with
 * the list supplied by HomeFragment. Each row inflates item_quick_card into a Holder. The Holder
 * looks up its two TextViews once, and every bind reuses them.
 */
package app.client.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The short figures under the home's performance chart, a title and a value each.
 */
public final class QuickItemAdapter extends RecyclerView.Adapter<QuickItemAdapter.Holder> {
    public final HomeFragment fragment;
    public final ArrayList items;

    public QuickItemAdapter(HomeFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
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
        // Every element must be a JSONObject, because this cast throws otherwise.
        JSONObject item = (JSONObject) items.get(position);
        holder.titleView.setText(item.optString("title"));
        // optString gives an empty string for a missing key, so a row without a value shows blank
        // instead of failing.
        holder.valueView.setText(item.optString("value"));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView valueView;

        public Holder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            valueView = view.findViewById(R.id.tvSubTitle);
        }
    }
}
