/*
 * Row holder for DashboardAdapter that finds the icon and title views once and builds a
 * UserSession from the adapter's activity.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final ImageView icon;
    public final TextView label;
    public final UserSession session;

    public ImageTextViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View view = itemView.findViewById(R.id.ivIcon);
        // A missing view id fails here, when the holder is built, rather than later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.icon = (ImageView)view;
        view = itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.label = (TextView)view;
        // Each holder builds its own session object from the same activity.
        this.session = UserSession.fromContext(adapter.activity);
    }
}
