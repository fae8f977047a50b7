/*
 * Holds one inflated row view for the holdings list adapter to bind.
 */
package app.factsheet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HoldingViewHolder extends RecyclerView.ViewHolder {
    public HoldingViewHolder(View view) {
        super(view);
    }
}
