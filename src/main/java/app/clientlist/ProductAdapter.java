/*
 * Shows product JSON rows as item_quick_card tiles with a name and a value. The same card layout
 * is used, but only its title and subtitle are filled. updateList, and setItems through it, copies
 * the given rows into the adapter's own list and redraws. Each bound tile gets a
 * ClientDataClickListener holding this adapter and that row's JSON.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The products (holdings of an asset type) that can be linked to a goal: a tile a product with
 * its name and value; a tap opens the product's goal-linking screen (ClientDataClickListener,
 * screen 84) through the listener's fragment.
 */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
    public final Context context;
    public final AdapterClickListener clickListener;
    /**
     * Owned by the adapter; updates copy the caller's elements into it, and each element must be a
     * JSONObject for the cast in binding.
     */
    public final ArrayList items = new ArrayList();

    public ProductAdapter(Context context, AdapterClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public final void updateList(ArrayList list) {
        items.clear();
        // A null list throws NullPointerException here, after the old rows were already cleared.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setItems(ArrayList list) {
        updateList(list);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only tvTitle and tvSubTitle of the card are read; the icon view is never set by this
        // adapter.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_quick_card, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        holder.titleView.setText(item.optString("name"));
        // Shows "value", or "amount" when the "value" key is absent.
        holder.valueView.setText(item.optString("value", item.optString("amount")));
        // A new listener on each bind keeps a recycled tile tied to its current row.
        holder.itemView.setOnClickListener(new ClientDataClickListener(this, item));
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
