/*
 * Caches the text views, layouts and divider of one portfolio-list row, each looked up once by
 * resource id. Binding code and listeners such as PaymentClickListener and ActionClickListener2
 * reach these views, and through adapter they reach the PortfolioAdapter's context and navigator.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
    /**
     * Listeners use this reference to start activities from the adapter's context and to open
     * links through its navigator.
     */
    public final PortfolioAdapter adapter;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView countText;
    public final LinearLayout payLayout;
    public final LinearLayout reportLayout;
    public final TextView extraText;
    public final TextView labelText;
    public final TextView infoText;
    /**
     * Kept as a plain View, so any view type in the layout works for this id.
     */
    public final View divider;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView navText;
    public final TextView dateText;
    public final LinearLayout buttonLayout;
    public final TextView unitsText;
    public final TextView footerText;
    public final TextView valueText;
    public final TextView titleText;
    public final LinearLayout shareLayout;

    /**
     * findViewById returns null for ids absent from the inflated layout, leaving those fields
     * null.
     */
    public PortfolioViewHolder(PortfolioAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleText = (TextView) view.findViewById(2131365401);
        this.subtitleText = (TextView) view.findViewById(2131365531);
        this.valueText = (TextView) view.findViewById(2131365293);
        this.amountText = (TextView) view.findViewById(2131365466);
        this.labelText = (TextView) view.findViewById(2131365504);
        this.detailText = (TextView) view.findViewById(2131365472);
        this.extraText = (TextView) view.findViewById(2131365581);
        this.unitsText = (TextView) view.findViewById(2131365574);
        this.statusText = (TextView) view.findViewById(2131365167);
        this.dateText = (TextView) view.findViewById(2131365376);
        this.navText = (TextView) view.findViewById(2131365473);
        this.infoText = (TextView) view.findViewById(2131365087);
        this.divider = view.findViewById(2131366269);
        this.payLayout = (LinearLayout) view.findViewById(2131363503);
        this.shareLayout = (LinearLayout) view.findViewById(2131363414);
        this.reportLayout = (LinearLayout) view.findViewById(2131363571);
        this.footerText = (TextView) view.findViewById(2131366119);
        this.countText = (TextView) view.findViewById(2131365425);
        this.buttonLayout = (LinearLayout) view.findViewById(2131363629);
    }
}
