/*
 * Holds an icon, a clickable row layout and a title text for one list row; the constructor leaves
 * all three fields null for the creating code to assign.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CompactViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public LinearLayout rowLayout;
    public TextView titleText;

    public CompactViewHolder(View itemView) {
        super(itemView);
    }
}
