package app.broker.amount;

import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.sound.SoundAndErrorHandler;
import listeners.schemeItemClickListener;

/**
 * Child's education planner: the child's age now and when the course starts (15 to 25), a year's
 * fees today and the years the course lasts, the savings already put aside, inflation and the
 * expected return. It shows the sum needed when the course starts (each year's fees grown by
 * inflation, the later years' fees less the return the sum still earns), what the savings will
 * have grown to, and the monthly SIP or one-time sum that covers the rest.
 */
public class EquityOrderForm extends GoalCalcFragment {

    /**
     * The child's age now and at the course start.
     */
    public EditText firstInput, secondInput;
    /**
     * A year's fees today and the course length in years.
     */
    public EditText amountInput, lotsInput;
    /**
     * Savings now, inflation and the expected return.
     */
    public EditText amountEdit, priceEdit, triggerEdit;
    public EditText editFieldOne, editFieldTwo, editFieldThree, editFieldFour;
    public int currentStep = 0, periodStep = 0, amountStep = 0, lotsStep = 0, lastAmountStep = 0, lastPriceStep = 0, lastReturnStep = 0;
    public final SoundAndErrorHandler touchHandler = sound;
    public final SoundAndErrorHandler refresher = sound;
    public FragmentActivity fallbackActivity;

    /**
     * Recalculates a second after the last edit.
     */
    public static void refreshOnFocus(EquityOrderForm form) {
        form.restartTimer(new FormRefreshTimerTask(form));
    }

    @Override
    protected int titleRes() {
        return R.string.calc_education_title;
    }

    @Override
    protected void buildFields(LayoutInflater inflater) {
        fallbackActivity = clientActivity;
        firstInput = addField(inflater, R.string.calc_child_age_now, false, new schemeItemClickListener(this));
        secondInput = addField(inflater, R.string.calc_course_age, false, new GestureChangeNotifier(this));
        amountInput = addField(inflater, R.string.calc_course_fees_today, false, new SipAmountChangeNotifier(this));
        lotsInput = addField(inflater, R.string.calc_course_years, false, new DayChangeNotifier(this));
        amountEdit = addField(inflater, R.string.calc_savings_now, false, new AmountListener(this));
        priceEdit = addField(inflater, R.string.calc_inflation, true, new LotListener(this));
        triggerEdit = addField(inflater, R.string.calc_expected_return, true, new OwnerHolder(this));
        editFieldOne = firstInput;
        editFieldTwo = secondInput;
        editFieldThree = amountInput;
        editFieldFour = lotsInput;
        InputWatcher watcher = new InputWatcher(this);
        for (EditText input : new EditText[]{firstInput, secondInput, amountInput, lotsInput, amountEdit, priceEdit, triggerEdit}) {
            input.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void reset() {
        firstInput.setText("5");
        secondInput.setText("18");
        amountInput.setText("200000");
        lotsInput.setText("4");
        amountEdit.setText("0");
        priceEdit.setText("8.0");
        triggerEdit.setText("12.0");
    }

    public void refresh() {
        calculate();
    }

    @Override
    public void calculate() {
        double age = read(firstInput);
        double startAge = read(secondInput);
        double fees = read(amountInput);
        double courseYears = read(lotsInput);
        double savings = Math.max(read(amountEdit), 0);
        double inflation = read(priceEdit);
        double rate = read(triggerEdit);
        if (showError(age < 0 ? getString(R.string.calc_error_child_age)
                : startAge < 15 || startAge > 25 ? getString(R.string.calc_error_course_age)
                : startAge <= age ? getString(R.string.calc_error_course_after_age)
                : fees < 10000 ? getString(R.string.calc_error_course_fees)
                : courseYears < 1 || courseYears > 20 ? getString(R.string.calc_error_course_years)
                : inflation < 1 || inflation > 100 ? getString(R.string.calc_error_inflation)
                : rate < 1 || rate > 30 ? getString(R.string.calc_error_return_30)
                : null)) {
            return;
        }
        int years = (int) (startAge - age);
        double needed = 0;
        for (int k = 0; k < (int) courseYears; k++) {
            needed += grow(fees, inflation, years + k) / Math.pow(1 + rate / 100.0, k);
        }
        double grown = grow(savings, rate, years);
        double shortfall = Math.max(needed - grown, 0);
        summaryText.setText(getString(R.string.calc_goal_summary, years, rupees(needed), rupees(grown)));
        resultText.setText(getString(R.string.calc_goal_result, rupees(shortfall),
                rupees(monthlySipFor(shortfall, rate, years * 12)), rupees(shortfall / Math.pow(1 + rate / 100.0, years))));
    }
}
