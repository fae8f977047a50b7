/*
 * Shows a list of CardItem rows as tiles inflated from item_quick_card, each filled with the
 * item's icon, title and value. Until setData is called the list is null and the adapter reports
 * no rows. setData swaps in a whole new list and redraws every row. Each bound row gets its own
 * ItemClickListener4 carrying this adapter and that row's CardItem.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The home quick-access cards: icon, title and description a row; a tap goes to the listener
 * (binding) with the card's id.
 */
public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    public final Context context;
    /** The click listener of the cards. */
    public final ProductGridBinding binding;
    /**
     * Raw list whose elements must be CardItem instances, because onBindViewHolder casts each one;
     * any other type throws ClassCastException only when that row is bound.
     */
    public ArrayList items;

    public CardAdapter(Context context, ProductGridBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list appear only after another
     * notify call.
     */
    public final void setData(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public final CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_card, parent, false);
        return new CardHolder(view);
    }

    @Override
    public final void onBindViewHolder(CardHolder holder, int position) {
        // The cast is where a wrongly typed element fails.
        CardItem item = (CardItem) items.get(position);
        holder.iconView.setImageResource(item.iconRes);
        holder.titleView.setText(item.title);
        holder.valueView.setText(item.value);
        // A new listener is set on every bind because holders are recycled, and a recycled holder
        // would otherwise still carry the previous item.
        holder.itemView.setOnClickListener(new ItemClickListener4(this, item));
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView valueView;

        /**
         * The three views are looked up once per holder, so binding does no view lookups.
         */
        public CardHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.ivIcon);
            titleView = view.findViewById(R.id.tvTitle);
            valueView = view.findViewById(R.id.tvSubTitle);
        }
    }
}
