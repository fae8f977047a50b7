package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A dashboard row with an icon and a line of text (view type 3).
 */
public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final ImageView imageView;
    public final TextView textView;

    public IconTextViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.ivIcon);
        textView = itemView.findViewById(R.id.tvTitle);
    }
}
