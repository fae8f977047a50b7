/*
 * Sets the empty-state get-started button of the given ProfileListFragment back to enabled when
 * run.
 */
package app.onboarding2;

import app.databinding.ShimmerListBinding12;

/**
 * Re-enables the "get started" button.
 */
public final class EnableButtonRunnable implements Runnable {
    public final ProfileListFragment fragment;

    public EnableButtonRunnable(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding is cast to ShimmerListBinding12, so the fragment must be using that layout
     * binding.
     */
    @Override
    public final void run() {
        ((ShimmerListBinding12) fragment.getBinding()).emptyState.btnGetStarted.setEnabled(true);
    }
}
