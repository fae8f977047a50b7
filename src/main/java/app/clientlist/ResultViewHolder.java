/*
 * Holds the date, subtitle, status and title text views of a result row; the constructor leaves
 * all four null for the creating code to assign.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView subtitleText;
    public TextView statusText;
    public TextView titleText;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
