package app.fd;

/**
 * Posted a moment after a list screen starts. Kind 0: the FD list fades its list in.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                TransactionListFragment2 fragment = (TransactionListFragment2) target;
                // The fragment may have lost its view in the 5 ms wait.
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.fadeInList();
                }
            }
        }
    }
}
