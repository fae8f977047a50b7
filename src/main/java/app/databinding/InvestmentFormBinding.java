/*
 * Binds a form made of text fields, spinners, a radio group, layouts and a button. mapBindings
 * fills 33 slots from viewIndexMap, and the private constructor casts 26 of them into the typed
 * views that DetailsFragmentBinding stores. Slot numbers and the constructor's argument order
 * differ, so the cast list is where each slot is tied to its field. No variables are bound, and
 * dirtyFlags alone records pending work under this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class InvestmentFormBinding extends DetailsFragmentBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Maps 32 view ids to slots 1 to 32. Slot 0 has no key here, so it is filled from a tagged
        // view.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131366189, 1);
        viewIndexMap.put(2131362147, 2);
        viewIndexMap.put(2131365550, 3);
        viewIndexMap.put(2131365551, 4);
        viewIndexMap.put(2131365052, 5);
        viewIndexMap.put(2131365359, 6);
        viewIndexMap.put(2131365360, 7);
        viewIndexMap.put(2131365053, 8);
        viewIndexMap.put(2131364091, 9);
        viewIndexMap.put(2131363813, 10);
        viewIndexMap.put(2131362542, 11);
        viewIndexMap.put(2131365320, 12);
        viewIndexMap.put(2131365189, 13);
        viewIndexMap.put(2131364112, 14);
        viewIndexMap.put(2131364120, 15);
        viewIndexMap.put(2131364121, 16);
        viewIndexMap.put(2131364122, 17);
        viewIndexMap.put(2131363440, 18);
        viewIndexMap.put(2131364577, 19);
        viewIndexMap.put(2131364595, 20);
        viewIndexMap.put(2131364361, 21);
        viewIndexMap.put(2131365569, 22);
        viewIndexMap.put(2131364362, 23);
        viewIndexMap.put(2131365568, 24);
        viewIndexMap.put(2131361852, 25);
        viewIndexMap.put(2131361926, 26);
        viewIndexMap.put(2131365672, 27);
        viewIndexMap.put(2131363626, 28);
        viewIndexMap.put(2131365571, 29);
        viewIndexMap.put(2131363490, 30);
        viewIndexMap.put(2131365179, 31);
        viewIndexMap.put(2131365004, 32);

    }

    public InvestmentFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 33 is one more than the highest slot index, 32, which holds the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIndexMap));
    }

    private InvestmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the id keyed to slot 25 becomes investmentAutoComplete, the first
        // argument, and slot 32 becomes continueButton. Each cast throws ClassCastException if the
        // view found there is of another class.
        this(bindingComponent, root, (AutoCompleteTextView) bindings[25], (EditText) bindings[26], (TextView) bindings[2], (TextView) bindings[11], (LinearLayout) bindings[18], (LinearLayout) bindings[30], (LinearLayout) bindings[28], (TextView) bindings[10], (TextView) bindings[9], (RadioGroup) bindings[14], (RelativeLayout) bindings[21], (Spinner) bindings[19], (Spinner) bindings[20], (Button) bindings[32], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[31], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[24], (TextView) bindings[29], (TextView) bindings[27], (TextView) bindings[1]);
        // All bits are set only briefly, because invalidateAll below overwrites them with 1.
        dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // The root tag lets the binding be recovered from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views that have already been located and forwards them unchanged, in the same order,
     * to DetailsFragmentBinding.
     */
    public InvestmentFormBinding(final DataBindingComponent bindingComponent, final View root,final AutoCompleteTextView investmentAutoComplete,final EditText editTextInvestmentAmount,final TextView amountBelow,final TextView amountAbsolute,final LinearLayout monthlyAmountLayout,final LinearLayout investmentAmountLayout,final LinearLayout sipLayout,final TextView sipAmount,final TextView sipMonths,final RadioGroup lumsumSIP,final RelativeLayout mainLayout,final Spinner sipMonthlySpinner,final Spinner sipDayOfMonthSpinner,final Button continueButton,final TextView amountPrefix,final TextView enterAmount,final TextView accountNumber,final TextView productName,final TextView amountTitle,final TextView sip,final TextView statusAccountNumber,final TextView statusProductName,final TextView summaryAccountNumber,final TextView summaryProductName,final TextView percentageAmount,final TextView amountNote) {
        super(bindingComponent, root, investmentAutoComplete, editTextInvestmentAmount, amountBelow, amountAbsolute, monthlyAmountLayout, investmentAmountLayout, sipLayout, sipAmount, sipMonths, lumsumSIP, mainLayout, sipMonthlySpinner, sipDayOfMonthSpinner, continueButton, amountPrefix, enterAmount, accountNumber, productName, amountTitle, sip, statusAccountNumber, statusProductName, summaryAccountNumber, summaryProductName, percentageAmount, amountNote);
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view receives a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use, so a
            // concurrent reset is seen consistently.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
