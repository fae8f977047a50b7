/*
 * Wraps a header row's view and exposes a title text view and a container layout as mutable
 * fields, both null after construction.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder  extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout container;
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
