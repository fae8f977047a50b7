/*
 * Wraps one row view for a RecyclerView and adds no fields or behavior of its own.
 */
package app.mandate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MandateViewHolder extends RecyclerView.ViewHolder {
    public MandateViewHolder(View view) {
        super(view);
    }
}
