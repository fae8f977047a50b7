/*
 * Holder for a row with title text, a container layout and an icon; the constructor assigns none
 * of these fields, so they start null.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public LinearLayout container;
    public ImageView icon;

    public TitleIconViewHolder(View itemView) {
        super(itemView);
    }
}
