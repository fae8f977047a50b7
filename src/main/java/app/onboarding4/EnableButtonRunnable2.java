/*
 * Runnable that, when run, turns the action button in an InvestProfileListFragment's header back
 * on, reading the fragment's binding only at run time.
 */
package app.onboarding4;

import app.databinding.HeaderShimmerBinding;

public final class EnableButtonRunnable2 implements Runnable {
    public final InvestProfileListFragment fragment;

    public EnableButtonRunnable2(InvestProfileListFragment investProfileListFragment) {
        this.fragment = investProfileListFragment;
    }

    @Override
    public final void run() {
        ((HeaderShimmerBinding) this.fragment.getBinding()).header.actionButton.setEnabled(true);
    }
}
