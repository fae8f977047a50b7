/*
 * Bare RecyclerView holder that wraps an item view and adds nothing else.
 */
package app.clientlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
