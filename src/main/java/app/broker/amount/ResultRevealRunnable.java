package app.broker.amount;

/**
 * Scrolls an EmiCalcFragment down to its results once they are laid out.
 */
public final class ResultRevealRunnable implements Runnable {
    public final EmiCalcFragment fragment;

    public ResultRevealRunnable(EmiCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.smoothScrollTo(0, fragment.resultLayout.getTop());
    }
}
