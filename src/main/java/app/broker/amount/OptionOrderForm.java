package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.onboarding.BrokerProfileListener;
import app.sound.SoundAndErrorHandler;
import app.transaction.callbacks.BseExportSessionHandler;
import app.transaction.callbacks.BseTransactionSessionHandler;
import app.transaction.callbacks.SessionCallback;
import app.transaction.callbacks.TransactionCallback;
import request.AmountHolder;

/**
 * Retirement planner: age now (20 to 80) and at retirement (25 to 100, above the age now), the
 * monthly expenses of today, inflation, and the return expected before and after retirement. It
 * shows the monthly expenses at retirement, the corpus that pays them for good (withdrawals that
 * rise with inflation while the rest earns the return after retirement) and the monthly SIP or
 * one-time sum that builds it.
 */
public class OptionOrderForm extends GoalCalcFragment {

    public EditText lowerEdit, upperEdit, amountEdit;
    /**
     * Inflation, the return before retirement and the return after it.
     */
    public EditText closeHandler, progressHandler, rootView;
    /**
     * The age fields, which the age knobs' listeners post their steps to.
     */
    public EditText firstStepView, secondStepView;
    public int lastLowerStep = 0, lastUpperStep = 0, lastAmountStep = 0, lastInflationStep = 0, lastReturnStep = 0, lastPostReturnStep = 0;
    public final SoundAndErrorHandler refresher = sound;
    public FragmentActivity fallbackActivity;

    @Override
    protected int titleRes() {
        return R.string.calc_retirement_title;
    }

    @Override
    protected void buildFields(LayoutInflater inflater) {
        fallbackActivity = clientActivity;
        lowerEdit = addField(inflater, R.string.calc_age_now, false, new BseTransactionSessionHandler(this));
        upperEdit = addField(inflater, R.string.calc_retirement_age, false, new BseExportSessionHandler(this));
        amountEdit = addField(inflater, R.string.calc_monthly_expenses, false, new AmountHolder(this));
        closeHandler = addField(inflater, R.string.calc_inflation, true, new TransactionCallback(1, this));
        progressHandler = addField(inflater, R.string.calc_return_before_retirement, true, new SessionCallback(this));
        rootView = addField(inflater, R.string.calc_return_after_retirement, true, new BrokerProfileListener(this));
        firstStepView = lowerEdit;
        secondStepView = upperEdit;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FragmentActivity host = hostActivity();
                if (host != null && host.getCurrentFocus() instanceof EditText) {
                    restartTimer(new RefreshTimerTask(OptionOrderForm.this));
                }
            }
        };
        for (EditText input : new EditText[]{lowerEdit, upperEdit, amountEdit, closeHandler, progressHandler, rootView}) {
            input.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void reset() {
        lowerEdit.setText("30");
        upperEdit.setText("60");
        amountEdit.setText("30000");
        closeHandler.setText("6.0");
        progressHandler.setText("12.0");
        rootView.setText("8.0");
    }

    public void refresh() {
        calculate();
    }

    /**
     * With 30 years to go, 30,000 a month today and 6% inflation, expenses reach about 1,72,305 a
     * month; at 8% after retirement that needs a corpus of about 10,95,85,812 (8% less 6%
     * inflation is about 1.89% a year in today's money).
     */
    @Override
    public void calculate() {
        double age = read(lowerEdit);
        double retireAge = read(upperEdit);
        double expenses = read(amountEdit);
        double inflation = read(closeHandler);
        double before = read(progressHandler);
        double after = read(rootView);
        double realRate = (1 + after / 100.0) / (1 + inflation / 100.0) - 1;
        if (showError(age < 20 || age > 80 ? getString(R.string.calc_error_age_now)
                : retireAge < 25 || retireAge > 100 || retireAge <= age ? getString(R.string.calc_error_retirement_age)
                : expenses < 1000 ? getString(R.string.calc_error_expenses)
                : inflation < 1 || inflation > 20 ? getString(R.string.calc_error_inflation)
                : before < 1 || before > 30 ? getString(R.string.calc_error_return_30)
                : after < 1 || after > 30 || realRate <= 0 ? getString(R.string.calc_error_return_after)
                : null)) {
            return;
        }
        int years = (int) (retireAge - age);
        int months = years * 12;
        double monthlyThen = grow(expenses, inflation, years);
        double corpus = monthlyThen * 12 / realRate;
        summaryText.setText(getString(R.string.calc_retirement_summary, years, rupees(monthlyThen), rupees(corpus)));
        resultText.setText(getString(R.string.calc_retirement_result,
                rupees(monthlySipFor(corpus, before, months)), rupees(corpus / Math.pow(1 + before / 100.0, years))));
    }
}
