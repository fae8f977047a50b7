/*
 * Finds the child views of one detail row once, when the holder is built, and keeps them in final
 * fields. Binding code can then fill the title, prices, dates, status, thumbnail and other texts
 * without searching the view tree again. The holder also keeps the listener its creator passes in
 * as owner.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.onboarding5.TargetSchemeSelectedListener;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final TargetSchemeSelectedListener owner;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView amountText;
    public final LinearLayout rowContainer;
    public final TextView statusText;
    public final ImageView thumbnailView;
    public final TextView dateText;
    public final TextView countText;
    public final TextView labelText;
    
    /**
     * Each cast throws ClassCastException if the layout's view with that id is of another type. An
     * id missing from the row makes findViewById return null, and that null is stored in the
     * field.
     */
    public DetailViewHolder(TargetSchemeSelectedListener owner, View itemView) {
        super(itemView);
        this.owner = owner;
        titleText = (TextView) itemView.findViewById(2131365401);
        subtitleText = (TextView) itemView.findViewById(2131365136);
        descriptionText = (TextView) itemView.findViewById(2131365497);
        priceText = (TextView) itemView.findViewById(2131365650);
        amountText = (TextView) itemView.findViewById(2131365680);
        rowContainer = (LinearLayout) itemView.findViewById(2131363662);
        statusText = (TextView) itemView.findViewById(2131365335);
        thumbnailView = (ImageView) itemView.findViewById(2131363229);
        TextView secondaryStatusText = (TextView) itemView.findViewById(2131365338);
        dateText = (TextView) itemView.findViewById(2131365671);
        countText = (TextView) itemView.findViewById(2131365061);
        labelText = (TextView) itemView.findViewById(2131365571);
    }
}
