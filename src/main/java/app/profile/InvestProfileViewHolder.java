/*
 * Holds the views of one investment-profile list row. Each view is looked up by id once, when the
 * holder is created, so binding code can reach the views through these fields without repeated
 * findViewById calls.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class InvestProfileViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter passed in at construction; nothing inside this class reads it.
     */
    public final InvestProfileAdapter2 adapter;
    public final TextView nameText;
    public final TextView panText;
    public final TextView mobileText;
    public final TextView emailText;
    public final TextView statusText;
    public final ImageView avatarImage;
    public final TextView amountText;
    public final TextView dateText;
    public final LinearLayout containerLayout;
    public final View divider;
    public final ImageView iconImage;
    public final View bottomDivider;

    /**
     * Each lookup runs once per holder. An id absent from the inflated layout leaves its field
     * null rather than failing here.
     */
    public InvestProfileViewHolder(InvestProfileAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.txtName);
        this.panText = (TextView) view.findViewById(R.id.txtPanNumber);
        this.mobileText = (TextView) view.findViewById(R.id.txtMobileNumber);
        this.emailText = (TextView) view.findViewById(R.id.txtEmailAddress);
        this.statusText = (TextView) view.findViewById(R.id.tvStatus);
        this.avatarImage = (ImageView) view.findViewById(R.id.avtar);
        this.amountText = (TextView) view.findViewById(R.id.txtAmount);
        // Bound to the view with id etxtAddress.
        this.dateText = (TextView) view.findViewById(R.id.etxtAddress);
        this.containerLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        this.divider = view.findViewById(R.id.vw2);
        CardView cardView = (CardView) view.findViewById(R.id.cvThree);
        LinearLayout linearTwo = (LinearLayout) view.findViewById(R.id.linearTwo);
        // iconImage and bottomDivider are the last two views kept as fields.
        this.iconImage = (ImageView) view.findViewById(R.id.img);
        this.bottomDivider = view.findViewById(R.id.vw3);
    }
}
