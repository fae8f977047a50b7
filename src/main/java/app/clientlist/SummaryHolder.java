/*
 * Finds a summary card's title, type label, three month texts and icon once, when the holder is
 * created. Binding code can then set them directly without searching the view tree again. It also
 * keeps the owning activity for the code that uses the holder.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.R;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks4.BaseActivity;

public final class SummaryHolder extends RecyclerView.ViewHolder {
    public final BaseActivity owner;
    public final TextView title;
    public final TextView typeLabel;
    public final TextView firstMonth;
    public final TextView secondMonth;
    public final TextView thirdMonth;
    public final ImageView iconView;

    /**
     * itemView must come from a layout that has these ids, because findViewById returns null for a
     * missing one and the matching field then stays null.
     */
    public SummaryHolder(BaseActivity owner, View itemView) {

        super(itemView);

        this.owner = owner;

        // The title field reads the view with id amount, so the text written to title lands in
        // that view.
        title = itemView.findViewById(R.id.amount);
        typeLabel = itemView.findViewById(R.id.typeLabelText);
        firstMonth = itemView.findViewById(R.id.first_month_text);
        secondMonth = itemView.findViewById(R.id.second_month_text);
        thirdMonth = itemView.findViewById(R.id.third_month_text);
        CardView container = itemView.findViewById(R.id.container);
        iconView = itemView.findViewById(R.id.icon);

    }
}
