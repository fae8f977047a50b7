package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * titleView and container are left null here and must be assigned by whoever creates the holder.
 */
public final class HeaderViewHolder  extends BaseViewHolder {
    public TextView titleView;
    public LinearLayout container;
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
