/*
 * Runnable that reloads the fragment's data by calling fetchData, leaving the refresh button's
 * state untouched.
 */
package lorvabex.reports;

public final class RefreshRunnable implements Runnable {
    public final ActivityFragment fragment;

    public RefreshRunnable(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.fetchData();
    }
}
