package app.broker.amount;

import java.util.TimerTask;

/**
 * Runs an EmiCalcFragment's checks and calculation on the UI thread once its debounce second has
 * passed.
 */
public final class CalculateTimerTask extends TimerTask {
    public final EmiCalcFragment fragment;

    public CalculateTimerTask(EmiCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.brokerActivity != null) {
            fragment.brokerActivity.runOnUiThread(fragment::validateAndCalculate);
        } else if (fragment.clientActivity != null) {
            fragment.clientActivity.runOnUiThread(fragment::validateAndCalculate);
        }
    }
}
