package app.broker.amount;

/**
 * Scrolls a BrokerSipForm down to its results once they are laid out.
 */
public final class RevealRunnable implements Runnable {
    public final BrokerSipForm fragment;

    public RevealRunnable(BrokerSipForm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.smoothScrollTo(0, fragment.resultContainer.getTop());
    }
}
