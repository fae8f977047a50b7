/*
 * Caches the views of one row of the scheme list for SchemeAdapter: a container, title and
 * subtitle text, and three icons, each looked up by id in the row layout.
 */
package app.scheme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.R;

/**
 * View holder for a row of the scheme list.
 */
public final class SchemeRowViewHolder extends RecyclerView.ViewHolder {

    public final SchemeAdapter adapter;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconStart;
    public final ImageView iconExtra;
    public final ImageView iconEnd;
    public final LinearLayout container;

    public SchemeRowViewHolder(SchemeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each lookup returns null if the inflated layout lacks that id, so the layout must define
        // root, mTitleView, mSubTitleView and the three icon ids.
        this.container = itemView.findViewById(R.id.root);
        this.titleView = itemView.findViewById(R.id.mTitleView);
        this.iconStart = itemView.findViewById(R.id.ivIconStart);
        this.iconExtra = itemView.findViewById(R.id.ivIconExtra);
        this.iconEnd = itemView.findViewById(R.id.ivIconEnd);
        this.subtitleView = itemView.findViewById(R.id.mSubTitleView);
    }

}
