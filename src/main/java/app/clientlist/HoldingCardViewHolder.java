/*
 * Recycler row holder for a holding card. It keeps the owning adapter and looks up the title,
 * subtitle, value, date, status and action icon views once in the constructor, so binding code can
 * set them without repeated searches.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class HoldingCardViewHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;
    public final RecyclerView.Adapter<?> adapter;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView valueView;
    public final TextView dateView;

    public HoldingCardViewHolder(RecyclerView.Adapter<?> adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id missing from the inflated layout, so the layout must
        // contain each id used here.
        this.titleView = (TextView) view.findViewById(R.id.applicant_name);
        this.subtitleView = (TextView) view.findViewById(R.id.scheme_subtitle);
        this.valueView = (TextView) view.findViewById(R.id.value_text);
        this.dateView = (TextView) view.findViewById(R.id.date_text);
        this.statusView = (TextView) view.findViewById(R.id.status_text);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);
        this.iconView = (ImageView) view.findViewById(R.id.action_icon);
    }
}
