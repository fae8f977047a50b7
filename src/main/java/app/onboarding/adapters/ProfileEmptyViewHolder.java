package app.onboarding.adapters;

import android.view.View;

import x1.C0_2;

/**
 * Holder that keeps only its root view and no child view references.
 */
public final class ProfileEmptyViewHolder extends C0_2 {
    public ProfileEmptyViewHolder(View view) {
        super(view);
    }
}
