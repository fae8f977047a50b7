package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clientlist.DashboardAdapter;

/**
 * The dashboard menu row with an icon and a title (DashboardAdapter view type 4): the adapter binds
 * the menu item's image and title into it.
 */
public final class IfscErrorListener extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final ImageView imageView;
    public final TextView textView;

    public IfscErrorListener(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.imageView = itemView.findViewById(R.id.ivIcon);
        this.textView = itemView.findViewById(R.id.tvTitle);
    }
}
