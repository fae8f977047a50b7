/*
 * Reloads page 1 of the fragment each time it runs.
 */
package app.accounts;

public final class RefreshTask implements Runnable {
    public final AccountFragment fragment;

    public RefreshTask(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.loadPage(1);
    }
}
