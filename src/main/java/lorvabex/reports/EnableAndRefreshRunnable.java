/*
 * Runnable that re-enables the fragment's refresh button and then calls fetchData, so the button
 * is usable again as the new fetch starts.
 */
package lorvabex.reports;

public final class EnableAndRefreshRunnable implements Runnable {
    public final ActivityFragment fragment;

    public EnableAndRefreshRunnable(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ActivityFragment fragment = this.fragment;
        fragment.refreshButton.setEnabled(true);
        fragment.fetchData();
    }
}
