/*
 * Caches the text views, layouts and divider of one detail row so binding code can reach them
 * without repeated lookups. Every child view is found once, in the constructor, by numeric
 * resource id, and the holder also keeps the DetailAdapter handed to it. All fields are final, so
 * a holder always points at the views of the item view it was built with.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * The adapter given to the constructor, fixed for the holder's lifetime.
     */
    public final DetailAdapter adapter;
    public final TextView amountText;
    public final TextView captionText;
    public final TextView countText;
    public final View divider;
    public final LinearLayout footerLayout;
    public final TextView hintText;
    public final TextView infoText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final LinearLayout rowLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView detailText;

    public DetailViewHolder3(DetailAdapter detailAdapter, View view) {
        super(view);
        this.adapter = detailAdapter;
        // findViewById returns null when an id is absent from the view, so a field can end up null
        // if a different layout is inflated; a cast of null succeeds, but a view of another class
        // at one of these ids throws ClassCastException here.
        this.titleText = (TextView) view.findViewById(2131365401);
        this.subtitleText = (TextView) view.findViewById(2131365136);
        this.amountText = (TextView) view.findViewById(2131365680);
        this.countText = (TextView) view.findViewById(2131365106);
        this.statusText = (TextView) view.findViewById(2131365616);
        this.priceText = (TextView) view.findViewById(2131365430);
        this.noteText = (TextView) view.findViewById(2131365213);
        // The layouts are cast to LinearLayout, so the inflated layout must use that class or a
        // subclass at these ids.
        this.footerLayout = (LinearLayout) view.findViewById(2131363394);
        this.valueText = (TextView) view.findViewById(2131365607);
        this.rowLayout = (LinearLayout) view.findViewById(2131363457);
        this.labelText = (TextView) view.findViewById(2131365485);
        this.captionText = (TextView) view.findViewById(2131365089);
        this.hintText = (TextView) view.findViewById(2131365023);
        this.infoText = (TextView) view.findViewById(2131365255);
        this.detailText = (TextView) view.findViewById(2131365235);
        // The divider is kept as a plain View, so any view class works at that id.
        this.divider = view.findViewById(2131366276);
        this.leftLayout = (LinearLayout) view.findViewById(2131363454);
        this.rightLayout = (LinearLayout) view.findViewById(2131363429);
    }
}
