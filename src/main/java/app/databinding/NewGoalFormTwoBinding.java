/*
 * Binds the second goal form. The constructor clears the root's plain tag, records this binding on
 * the root and queues a first rebind. It then looks up ten edit texts and seven input layouts by
 * id and points eight more names at views it already holds. The rebind cycle works only on
 * mDirtyFlags: invalidateAll sets it to 1 and calls requestRebind, executeBindings sets it to 0,
 * and hasPendingBindings reports whether it is non-zero. setVariable stores nothing and
 * onFieldChange always returns false, so a rebind changes only the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/new_goal_form_two: its views handed to GoalFormBaseBinding, the type the layouts that include it declare.
 */
public class NewGoalFormTwoBinding extends GoalFormBaseBinding {
    /**
     * Of these eighteen EditText fields, ten are found by id in the constructor. The other eight
     * are second names for those views or for the inherited etStartDate. findViewById leaves a
     * field null when its id is absent from the inflated layout.
     */
    public final EditText amountField;
    public final EditText etCurrentCorpus;
    public final EditText etCurrentSavings;
    public final EditText etDesiredCorpus;
    public final EditText etExpense;
    public final EditText etInsuranceYears;
    public final EditText etLifeExpectancy;
    public final EditText etMedicalExpense;
    public final EditText etMonthlyExpense;
    public final EditText etMonthlyIncome;
    public final EditText etPostRetirementReturn;
    public final EditText etPreRetirementReturn;
    public final EditText etPresentAge;
    public final EditText etRetirementAge;
    public final EditText etStartedAge;
    public final EditText etStopWorkingAge;
    public final EditText firstAmountField;
    public final EditText secondAmountField;
    public final TextInputLayout tilCurrentSavings;
    public final TextInputLayout tilExpense;
    public final TextInputLayout tilLifeExpectancy;
    public final TextInputLayout tilPostRetirementReturn;
    public final TextInputLayout tilPreRetirementReturn;
    public final TextInputLayout tilPresentAge;
    public final TextInputLayout tilRetirementAge;
    /**
     * It is -1 once super returns, so a rebind counts as pending even before invalidateAll runs.
     * The constructor then sets it to 1 and executeBindings sets it to 0. The methods below touch
     * it only while holding this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public NewGoalFormTwoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NewGoalFormTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and queues a rebind before the views below are assigned. The queued
        // executeBindings only clears the flag, so it reads none of them.
        invalidateAll();
        this.amountField = root.findViewById(R.id.amountField);
        this.etCurrentSavings = root.findViewById(R.id.etCurrentSavings);
        this.etExpense = root.findViewById(R.id.etExpense);
        this.etLifeExpectancy = root.findViewById(R.id.etLifeExpectancy);
        this.etPostRetirementReturn = root.findViewById(R.id.etPostRetirementReturn);
        this.etPreRetirementReturn = root.findViewById(R.id.etPreRetirementReturn);
        this.etPresentAge = root.findViewById(R.id.etPresentAge);
        this.etRetirementAge = root.findViewById(R.id.etRetirementAge);
        this.firstAmountField = root.findViewById(R.id.firstAmountField);
        this.secondAmountField = root.findViewById(R.id.secondAmountField);
        this.tilCurrentSavings = root.findViewById(R.id.tilCurrentSavings);
        this.tilExpense = root.findViewById(R.id.tilExpense);
        this.tilLifeExpectancy = root.findViewById(R.id.tilLifeExpectancy);
        this.tilPostRetirementReturn = root.findViewById(R.id.tilPostRetirementReturn);
        this.tilPreRetirementReturn = root.findViewById(R.id.tilPreRetirementReturn);
        this.tilPresentAge = root.findViewById(R.id.tilPresentAge);
        this.tilRetirementAge = root.findViewById(R.id.tilRetirementAge);
        // The retirement fields under the names the form's submit check reads them by (MultiActionClickListener), each
        // where its message (strings_p11) names it: the ages (the stop-working age, then a life expectancy not below it,
        // the age now), the returns (the one after retiring at most 100), the savings, the expense and the start date,
        // the fields submitGoal sends.
        this.etStopWorkingAge = this.etRetirementAge;
        // Each alias is the same object as its source view, so text, errors or listeners set under
        // either name act on one EditText. etMedicalExpense takes etStartDate as the superclass
        // constructor left it.
        this.etStartedAge = this.etLifeExpectancy;
        this.etInsuranceYears = this.etPresentAge;
        this.etDesiredCorpus = this.etPreRetirementReturn;
        this.etMonthlyIncome = this.etCurrentSavings;
        this.etCurrentCorpus = this.etPostRetirementReturn;
        this.etMonthlyExpense = this.etExpense;
        this.etMedicalExpense = this.etStartDate;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
