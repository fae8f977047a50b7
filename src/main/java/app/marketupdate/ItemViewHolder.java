/*
 * Holds the row views used by RecyclerView; the constructor only passes the item view to the
 * superclass, so every view field starts null.
 */
package app.marketupdate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView titleText, subtitleText, valueText, detailText, secondaryText;

    public ItemViewHolder (View view) {
        super(view);
    }
}
