/*
 * Holds the child views of one list row for a RecyclerView so that binding code does not search
 * the row layout again. The constructor looks up every child by resource id once and stores it in
 * a final field, together with the ApiService adapter that created the holder.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import app.onboarding5.ApiService;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each view field is null if the inflated row layout has no view with the matching id, so
     * binding code must suit the layout used.
     */
    public final TextView nameText, valueText, dateText, statusText, statusDetailText, subtitleText, titleText, subtitleLayoutText;
    public final ImageView icon, arrowIcon, badgeIcon;
    public final LinearLayout detailsLayout, actionLayout;
    public final View divider;

    /**
     * The creating adapter is kept so that code which receives this holder can reach back to it.
     */
    public final ApiService adapter;

    public RowViewHolder(ApiService adapter, View view) {
        super(view);
        this.adapter = adapter;

        nameText = view.findViewById(2131366058);
        valueText = view.findViewById(2131365638);
        dateText = view.findViewById(2131365031);
        icon = view.findViewById(2131363047);
        statusText = view.findViewById(2131365933);
        statusDetailText = view.findViewById(2131365934);
        subtitleText = view.findViewById(2131365908);
        arrowIcon = view.findViewById(2131363175);
        detailsLayout = view.findViewById(2131363560);
        titleText = view.findViewById(2131365362);
        subtitleLayoutText = view.findViewById(2131365038);
        actionLayout = view.findViewById(2131363456);
        divider = view.findViewById(2131366269);
        // looked up but not kept
        CardView cardView = view.findViewById(2131362394);

        LinearLayout innerLayout = view.findViewById(2131363474);
        // The badge icon is looked up after the views that are not kept, but it is stored like the
        // other fields.
        badgeIcon = view.findViewById(2131363093);
    }
}
