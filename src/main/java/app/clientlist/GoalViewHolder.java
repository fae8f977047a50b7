/*
 * Holds the views of one mandate-list row, each looked up once by resource id, and a reference to
 * its MandateAdapter. MandateFormClickListener and ToggleClickListener use that reference to reach
 * the adapter's context and checked states. When the adapter has more than one item, the row width
 * is narrowed to the adapter's screenWidth minus 150 pixels.
 */
package app.clientlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
    /**
     * Listeners given this holder reach the adapter's context, items and checkedStates through
     * this reference.
     */
    public final MandateAdapter adapter;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView extraText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final RelativeLayout expandLayout;
    public final ImageView expandIcon;
    public final TextView unitsText;
    public final TextView titleText;
    public final TextView dateText;
    public final RelativeLayout actionLayout;
    public final TextView navText;
    /**
     * findViewById returns null for an id missing from the inflated layout, leaving that field
     * null.
     */
    public final LinearLayout containerLayout;

    public GoalViewHolder(MandateAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleText = (TextView) view.findViewById(2131365596);
        this.subtitleText = (TextView) view.findViewById(2131365597);
        this.valueText = (TextView) view.findViewById(2131365598);
        this.amountText = (TextView) view.findViewById(2131365599);
        this.labelText = (TextView) view.findViewById(2131365326);
        this.detailText = (TextView) view.findViewById(2131365327);
        this.extraText = (TextView) view.findViewById(2131365328);
        this.unitsText = (TextView) view.findViewById(2131365329);
        this.containerLayout = (LinearLayout) view.findViewById(2131363370);
        this.expandLayout = (RelativeLayout) view.findViewById(2131364245);
        this.actionLayout = (RelativeLayout) view.findViewById(2131364252);
        this.expandIcon = (ImageView) view.findViewById(2131363170);
        this.navText = (TextView) view.findViewById(2131365366);
        this.dateText = (TextView) view.findViewById(2131365758);
        // The size is checked only when the holder is created. Recycled holders made while the
        // list had one item keep their original width. For example, a screenWidth of 1080 gives a
        // width of 930.
        if (adapter.items.size() > 1) {
            // The view must already carry RecyclerView.LayoutParams, meaning it was inflated
            // against the RecyclerView parent, or this cast throws.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.width = adapter.screenWidth - 150;
            view.setLayoutParams(layoutParams);
        }
    }
}
