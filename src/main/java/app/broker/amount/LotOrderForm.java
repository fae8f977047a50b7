package app.broker.amount;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.orders.RateStepperSource;
import app.orders.RateStepperSource2;
import app.sound.SoundAndErrorHandler;

/**
 * Child's marriage planner: the child's age now and at the marriage (18 to 35), what the marriage
 * costs today, the savings and monthly SIP already put aside, inflation and the expected return.
 * It shows what the marriage will cost then, what the savings will have grown to, and the monthly
 * SIP or one-time sum that covers the rest.
 */
public class LotOrderForm extends GoalCalcFragment {

    public EditText quantityInput, ageInput, amountInput, lumpSumInput, smallAmountInput, percentInput, rateInput;
    public EditText editFieldOne, editFieldTwo, editFieldThree, editFieldFour, editFieldFive, editFieldSix, editFieldSeven;
    public int quantityStep = 0, ageStep = 0, amountStep = 0, lumpSumStep = 0, smallAmountStep = 0, lastStep = 0, lastRateStep = 0;
    public final SoundAndErrorHandler touchHandler = sound;
    /**
     * The broker home and, when that is absent, the client home; set on attach.
     */
    public FragmentActivity activity, fallbackActivity;

    /**
     * Recalculates a second after the last edit.
     */
    public static void refreshOnFocus(LotOrderForm form) {
        form.restartTimer(new DelayedRefreshTask(form));
    }

    @Override
    protected int titleRes() {
        return R.string.calc_marriage_title;
    }

    @Override
    protected void buildFields(LayoutInflater inflater) {
        activity = brokerActivity;
        fallbackActivity = clientActivity;
        quantityInput = addField(inflater, R.string.calc_child_age_now, false, new ResponseDelivery(this));
        ageInput = addField(inflater, R.string.calc_marriage_age, false, new AgeChangeNotifier(this));
        amountInput = addField(inflater, R.string.calc_marriage_cost_today, false, new FetchRetryPolicy(this));
        lumpSumInput = addField(inflater, R.string.calc_savings_now, false, new LumpSumChangeNotifier(this));
        smallAmountInput = addField(inflater, R.string.calc_monthly_sip_now, false, new AmountChangeNotifier(this));
        percentInput = addField(inflater, R.string.calc_inflation, true, new RateStepperSource(this));
        rateInput = addField(inflater, R.string.calc_expected_return, true, new RateStepperSource2(this));
        editFieldOne = quantityInput;
        editFieldTwo = ageInput;
        editFieldThree = amountInput;
        editFieldFour = lumpSumInput;
        editFieldFive = smallAmountInput;
        editFieldSix = percentInput;
        editFieldSeven = rateInput;
        FormFocusWatcher watcher = new FormFocusWatcher(this);
        for (EditText input : new EditText[]{quantityInput, ageInput, amountInput, lumpSumInput, smallAmountInput, percentInput, rateInput}) {
            input.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void reset() {
        quantityInput.setText("5");
        ageInput.setText("25");
        amountInput.setText("1000000");
        lumpSumInput.setText("0");
        smallAmountInput.setText("0");
        percentInput.setText("6.0");
        rateInput.setText("12.0");
    }

    public void refresh() {
        calculate();
    }

    /**
     * Checks the fields in order and stops at the first bad one. With a child of 5, a marriage at
     * 25 costing 10,00,000 today, 6% inflation and 12% return, the marriage costs about 32,07,135
     * in 20 years and needs a monthly SIP of about 3,210.
     */
    @Override
    public void calculate() {
        double age = read(quantityInput);
        double goalAge = read(ageInput);
        double cost = read(amountInput);
        double savings = Math.max(read(lumpSumInput), 0);
        double runningSip = Math.max(read(smallAmountInput), 0);
        double inflation = read(percentInput);
        double rate = read(rateInput);
        if (showError(age < 1 ? getString(R.string.calc_error_child_age)
                : goalAge < 18 || goalAge > 35 ? getString(R.string.calc_error_marriage_age)
                : goalAge <= age ? getString(R.string.calc_error_goal_after_age)
                : cost < 100000 ? getString(R.string.calc_error_marriage_cost)
                : inflation < 1 || inflation > 100 ? getString(R.string.calc_error_inflation)
                : rate < 1 || rate > 30 ? getString(R.string.calc_error_return_30)
                : null)) {
            return;
        }
        int years = (int) (goalAge - age);
        int months = years * 12;
        double futureCost = grow(cost, inflation, years);
        double grown = grow(savings, rate, years) + sipFutureValue(runningSip, rate, months);
        double shortfall = Math.max(futureCost - grown, 0);
        summaryText.setText(getString(R.string.calc_goal_summary, years, rupees(futureCost), rupees(grown)));
        resultText.setText(getString(R.string.calc_goal_result, rupees(shortfall),
                rupees(monthlySipFor(shortfall, rate, months)), rupees(shortfall / Math.pow(1 + rate / 100.0, years))));
    }
}
