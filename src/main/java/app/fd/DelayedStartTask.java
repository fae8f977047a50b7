package app.fd;

/**
 * Posted a moment after the share/bond list starts, so the list content fades in once the screen
 * is drawn.
 */
public final class DelayedStartTask implements Runnable {
    public final TransactionListFragment fragment;

    public DelayedStartTask(TransactionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment may have lost its view in the 5 ms wait.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.fadeInContent();
        }
    }
}
