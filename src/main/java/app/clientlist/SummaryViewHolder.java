/*
 * Caches eleven text views of a summary row, each found once by resource id, and keeps the adapter
 * that created it.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as the base Adapter, so any adapter can own this holder, unlike the portfolio and goal
     * holders, which keep a concrete adapter type.
     */
    public final Adapter adapter;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView extraText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView navText;
    public final TextView dateText;
    public final TextView unitsText;
    public final TextView valueText;
    public final TextView titleText;

    /**
     * findViewById returns null for ids absent from the inflated layout, leaving those fields
     * null.
     */
    public SummaryViewHolder(Adapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // This id is also used for PortfolioViewHolder's titleText, so both row layouts give their
        // title view the same id.
        this.titleText = (TextView) view.findViewById(2131365401);
        this.subtitleText = (TextView) view.findViewById(2131365136);
        this.valueText = (TextView) view.findViewById(2131365616);
        this.amountText = (TextView) view.findViewById(2131365430);
        this.statusText = (TextView) view.findViewById(2131365160);
        this.dateText = (TextView) view.findViewById(2131365025);
        this.unitsText = (TextView) view.findViewById(2131365090);
        this.navText = (TextView) view.findViewById(2131365484);
        this.labelText = (TextView) view.findViewById(2131365491);
        this.detailText = (TextView) view.findViewById(2131365075);
        this.extraText = (TextView) view.findViewById(2131365373);
    }
}
