/*
 * Runnable that reloads the profile list with the fragment's searchQuery and pageNumber as they
 * stand when run() executes, not when the task is created.
 */
package app.onboarding4;

public final class DelayedRefreshTask implements Runnable {
    public final InvestProfileListFragment fragment;

    public DelayedRefreshTask(InvestProfileListFragment investProfileListFragment) {
        this.fragment = investProfileListFragment;
    }

    @Override
    public final void run() {
        InvestProfileListFragment investProfileListFragment = this.fragment;
        investProfileListFragment.loadPage(investProfileListFragment.searchQuery, investProfileListFragment.pageNumber, false);
    }
}
