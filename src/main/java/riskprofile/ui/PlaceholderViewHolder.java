/*
 * Wraps a row view in a RecyclerView.ViewHolder with no fields or behaviour of its own.
 */
package riskprofile.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
