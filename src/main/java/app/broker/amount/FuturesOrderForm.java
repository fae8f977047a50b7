package app.broker.amount;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.sound.SoundAndErrorHandler;
import app.transaction.callbacks.MfuSessionExpiryHandler2;

/**
 * SIP step-up calculator: a monthly SIP (from 500) raised by a share every year, for a number of
 * years at an expected return. It shows what goes in, what it grows to, and what the same SIP
 * would grow to without the step-up.
 */
public class FuturesOrderForm extends GoalCalcFragment {

    public EditText amountEdit, quantityEdit, priceEdit, ratioEdit;
    /**
     * The step-up field, which the step-up knob's listener posts its steps to.
     */
    public EditText stepView;
    public TextView summaryView;
    public int lastAmountStep = 0, lastQuantityStep = 0, lastPriceStep = 0, lastRatioStep = 0;
    public final SoundAndErrorHandler refresher = sound;
    public FragmentActivity fallbackActivity;

    /**
     * Recalculates a second after the last edit.
     */
    public static void refreshOnFocus(FuturesOrderForm form) {
        form.restartTimer(new ActivityRefreshTimerTask(form));
    }

    @Override
    protected int titleRes() {
        return R.string.calc_step_up_title;
    }

    @Override
    protected void buildFields(LayoutInflater inflater) {
        fallbackActivity = clientActivity;
        summaryView = summaryText;
        amountEdit = addField(inflater, R.string.calc_monthly_sip, false, new QuantityListener(this));
        quantityEdit = addField(inflater, R.string.calc_years, false, new StringResponseListener(this));
        priceEdit = addField(inflater, R.string.calc_expected_return, true, new PriceListener(this));
        ratioEdit = addField(inflater, R.string.calc_step_up, true, new MfuSessionExpiryHandler2(0, this));
        stepView = ratioEdit;
        SummaryWatcher watcher = new SummaryWatcher(this);
        for (EditText input : new EditText[]{amountEdit, quantityEdit, priceEdit, ratioEdit}) {
            input.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void reset() {
        amountEdit.setText("5000");
        quantityEdit.setText("10");
        priceEdit.setText("12.0");
        ratioEdit.setText("10.0");
    }

    public void refresh() {
        calculate();
    }

    /**
     * Each instalment is paid at the start of its month; the SIP rises by the step-up at the start
     * of every year after the first.
     */
    @Override
    public void calculate() {
        double amount = read(amountEdit);
        double years = read(quantityEdit);
        double rate = read(priceEdit);
        double stepUp = read(ratioEdit);
        if (showError(amount < 500 ? getString(R.string.calc_error_sip_500)
                : years < 1 || years > 99 ? getString(R.string.calc_error_years)
                : rate < 1 || rate > 100 ? getString(R.string.calc_error_return_100)
                : stepUp < 1 || stepUp > 50 ? getString(R.string.calc_error_step_up)
                : null)) {
            return;
        }
        int months = (int) years * 12;
        double monthlyRate = rate / 1200.0;
        double invested = 0;
        double value = 0;
        for (int month = 0; month < months; month++) {
            double instalment = amount * Math.pow(1 + stepUp / 100.0, month / 12);
            invested += instalment;
            value += instalment * Math.pow(1 + monthlyRate, months - month);
        }
        resultText.setText(getString(R.string.calc_step_up_result, rupees(invested), rupees(value),
                rupees(sipFutureValue(amount, rate, months))));
    }
}
