package app.broker.amount;

/**
 * Scrolls a SipCalculatorFragment down to its result panel once it is laid out.
 */
public final class ShowResultRunnable implements Runnable {
    public final SipCalculatorFragment fragment;

    public ShowResultRunnable(SipCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.smoothScrollTo(0, fragment.resultPanel.getTop());
    }
}
