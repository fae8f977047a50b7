/*
 * Plain holder for a row view with no fields of its own; click listeners read its adapter
 * position.
 */
package app.clientlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);

    }
}
