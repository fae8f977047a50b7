/*
 * Runnable that hides the paged-list fragment's status view by passing 8, the View.GONE value, to
 * updateVisibility.
 */
package app.callbacks;

public final class HideRunnable implements Runnable {
    public final PagedListFragment fragment;

    public HideRunnable(PagedListFragment pagedListFragment) {
        this.fragment = pagedListFragment;
    }

    @Override
    public final void run() {
        this.fragment.statusView.updateVisibility(8);
    }
}
