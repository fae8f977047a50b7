/*
 * Holds the views of one nominee row, looked up once when the row is inflated so binding does not
 * search the layout again. It also keeps the adapter, whose nominees list the bind code reads
 * through this holder.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {

    public final NomineeAdapter adapter;
    /**
     * container is the tappable add area and details is the filled-in view; the adapter makes one
     * of them visible and hides the other on each bind.
     */
    public final LinearLayout container;
    public final RelativeLayout details;
    public final TextView nameView, relationView, percentView, addNomineeView, guardianView, dobView;
    public final ImageView removeIcon, editIcon;

    public NomineeViewHolder(NomineeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        container = view.findViewById(R.id.container);
        details = view.findViewById(R.id.details);
        nameView = view.findViewById(R.id.textLabelA);
        relationView = view.findViewById(R.id.txtRelationship);
        percentView = view.findViewById(R.id.txtPercent);
        addNomineeView = view.findViewById(R.id.view7);
        guardianView = view.findViewById(R.id.txtGurdianName);
        dobView = view.findViewById(R.id.txtDOB);
        removeIcon = view.findViewById(R.id.highlightIcon);
        editIcon = view.findViewById(R.id.editIcon);
    }
}
