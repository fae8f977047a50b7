/*
 * Finds four text views and the avtar image once, when the row is created, so an adapter can fill
 * them on every bind. The adapter is kept only as a generic RecyclerView.Adapter, so any adapter
 * can build this holder.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds and caches view references for a single row of a pending list.
 */
public final class PendingItemHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.Adapter<?> adapter;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ImageView avatar;

    public PendingItemHolder(RecyclerView.Adapter<?> adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.firstText = (TextView) view.findViewById(R.id.firstText);
        this.secondText = (TextView) view.findViewById(R.id.SecondText);
        this.thirdText = (TextView) view.findViewById(R.id.thirdText);
        this.fourthText = (TextView) view.findViewById(R.id.fourthText);
        // Matched by the id avtar exactly as spelled.
        this.avatar = (ImageView) view.findViewById(R.id.avtar);
    }
}
