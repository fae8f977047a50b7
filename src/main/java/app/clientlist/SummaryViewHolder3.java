/*
 * Holder for a summary row with seven public TextView fields; the constructor sets none of them,
 * so the creator must assign them before use.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder3 extends RecyclerView.ViewHolder {
    public TextView amountView;
    public TextView costView;
    public TextView detailView;
    public TextView gainView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView valueView;

    public SummaryViewHolder3(View view) {
        super(view);
    }
}
