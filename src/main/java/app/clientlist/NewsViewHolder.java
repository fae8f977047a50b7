/*
 * Looks up the five views of a news row once, so NewsAdapter can fill them on each bind. linkView
 * is the read-more text, which NewsAdapter hides when an item has no link. A missing id leaves its
 * field null.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public final NewsAdapter adapter;
    public final TextView linkView;
    public final TextView titleView;
    public final TextView textView;
    public final TextView timeView;
    public final ImageView imageView;

    public NewsViewHolder(NewsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.linkView = (TextView) itemView.findViewById(R.id.newsReadMoreTextView);
        this.titleView = (TextView) itemView.findViewById(R.id.newsTitleTextView);
        this.textView = (TextView) itemView.findViewById(R.id.newsTextTextView);
        this.timeView = (TextView) itemView.findViewById(R.id.newsTimeTextView);
        this.imageView = (ImageView) itemView.findViewById(R.id.newsmageImageView);
    }
}
