/*
 * Bare row holder that only hands its view to RecyclerView and does no view lookups of its own.
 */
package app.onboarding.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileEmptyViewHolder extends RecyclerView.ViewHolder {
    public ProfileEmptyViewHolder(View view) {
        super(view);
    }
}
