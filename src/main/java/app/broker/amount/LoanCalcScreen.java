/*
 * Builds four fields, each with a knob, and works out the SIP result in calculate. The years and
 * fee knobs use inline listeners that post to their field, move the value one notch, clamp it,
 * beep through presenter and recalculate at once. Typed edits go through a LoanInputWatcher
 * attached to every field, and restartRecalcTimer schedules a LoanRecalcTimerTask on the base
 * class's timer, dropping any task still pending.
 */
package app.broker.amount;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import app.sound.CalcListener;
import app.sound.SoundAndErrorHandler;

/**
 * Monthly SIP calculator: an instalment (from 100) paid every month for a number of years at an
 * expected return less the fund's yearly fee. It shows what goes in, what it grows to and the
 * gain.
 */
public class LoanCalcScreen extends GoalCalcFragment {

    public EditText amountInput, yearsInput, rateInput, feeInput;
    /**
     * The heading over the result: how many years the SIP runs.
     */
    public TextView multipleText;
    public int lastAmountStep = 0, lastStep = 0, lastYearsStep = 0, lastFeeStep = 0;
    public final SoundAndErrorHandler presenter = sound;

    /**
     * Recalculates a second after the last edit.
     */
    public static void restartRecalcTimer(LoanCalcScreen screen) {
        screen.restartTimer(new LoanRecalcTimerTask(screen));
    }

    public String label(int stringId) {
        return getString(stringId);
    }

    @Override
    protected int titleRes() {
        return R.string.calc_sip_title;
    }

    @Override
    protected void buildFields(LayoutInflater inflater) {
        multipleText = summaryText;
        amountInput = addField(inflater, R.string.calc_monthly_sip, false, new SipCalcListener(this));
        yearsInput = addField(inflater, R.string.calc_years, false, new CalcListener() {
            @Override
            public void onStepChanged(int step) {
                // View.post runs the change on the UI thread, where the field's text may be set.
                yearsInput.post(() -> {
                    // Only the direction counts: a step equal to the last one is ignored, and a
                    // jump from step 3 to step 7 still adds just one year.
                    if (step == lastYearsStep) {
                        return;
                    }
                    int years = IntTextUtils.parseIntText(yearsInput);
                    int next = step > lastYearsStep ? years + 1 : years - 1;
                    lastYearsStep = step;
                    // Keeps years within 1 to 99, the same range calculate accepts, so stepping up
                    // from 99 stays at 99.
                    yearsInput.setText(String.valueOf(Math.min(Math.max(next, 1), 99)));
                    presenter.update(hostActivity());
                    recalculate();
                });
            }
        });
        rateInput = addField(inflater, R.string.calc_expected_return, true, new LumpsumCalcListener(this));
        feeInput = addField(inflater, R.string.calc_fee, true, new CalcListener() {
            @Override
            public void onStepChanged(int step) {
                feeInput.post(() -> {
                    if (step == lastFeeStep) {
                        return;
                    }
                    // read gives -1 for an empty or unreadable field, so stepping starts from 0
                    // instead.
                    double fee = Math.max(read(feeInput), 0);
                    double next = step > lastFeeStep ? fee + 0.1 : fee - 0.1;
                    lastFeeStep = step;
                    // Locale.US keeps a dot as the decimal mark so read can parse the text back.
                    // The fee stays within 0.0 to 5.0, so stepping up from 5.0 gives 5.1, which is
                    // clamped back to 5.0.
                    feeInput.setText(String.format(java.util.Locale.US, "%.1f", Math.min(Math.max(next, 0.0), 5.0)));
                    presenter.update(hostActivity());
                    recalculate();
                });
            }
        });
        LoanInputWatcher watcher = new LoanInputWatcher(this);
        for (EditText input : new EditText[]{amountInput, yearsInput, rateInput, feeInput}) {
            input.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void reset() {
        amountInput.setText("5000");
        yearsInput.setText("10");
        rateInput.setText("12.0");
        feeInput.setText("1.0");
    }

    public void recalculate() {
        calculate();
    }

    /**
     * 5,000 a month for 10 years at 12% less a 1% fee (11% a year) grows to about 10,94,936 from
     * 6,00,000 paid in.
     */
    @Override
    public void calculate() {
        double amount = read(amountInput);
        double years = read(yearsInput);
        double rate = read(rateInput);
        double fee = read(feeInput);
        // Only the first failing check is shown. The fee must be below the return, so the net
        // return rate - fee stays positive.
        if (showError(amount < 100 ? getString(R.string.calc_error_sip_100)
                : years < 1 || years > 99 ? getString(R.string.calc_error_years)
                : rate < 1 || rate > 100 ? getString(R.string.calc_error_return_100)
                : fee < 0 || fee >= rate ? getString(R.string.calc_error_fee)
                : null)) {
            return;
        }
        // The cast applies to years before the multiplication, so 10.9 years counts as 120 months.
        int months = (int) years * 12;
        double invested = amount * months;
        // The fee comes off the yearly return: 12% less 1% is grown at 11%.
        double value = sipFutureValue(amount, rate - fee, months);
        resultText.setText(getString(R.string.calc_sip_result, rupees(invested), rupees(value), rupees(value - invested)));
    }
}
