/*
 * Holds one RecyclerView row for DetailAdapter and looks up its nine TextViews once, when the
 * holder is built, so that binding code can set them without calling findViewById again for each
 * item.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.clientlist.DetailAdapter;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final DetailAdapter adapter;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView statusView;
    public final TextView valueView;
    public final TextView countView;
    public final TextView labelView;
    public final TextView noteView;

    public DetailViewHolder(DetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // findViewById returns null when the row layout has no view with that id, and the matching
        // field then stays null for the life of this holder.
        this.titleView = view.findViewById(R.id.tv_title);
        this.subtitleView = view.findViewById(R.id.tv_subtitle);
        this.amountView = view.findViewById(R.id.tv_amount);
        this.dateView = view.findViewById(R.id.tv_date);
        this.statusView = view.findViewById(R.id.tv_status);

        this.valueView = view.findViewById(R.id.tv_value);
        this.countView = view.findViewById(R.id.tv_count);
        this.labelView = view.findViewById(R.id.tv_label);
        this.noteView = view.findViewById(R.id.tv_note);

    }
}
