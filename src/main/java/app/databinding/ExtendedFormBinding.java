/*
 * Supplies FormFieldsBinding with the views of one inflated form. The two-argument constructor
 * collects the root and 49 id-mapped views into a 50-slot array. The private constructor casts 44
 * of those slots into the argument list of a third, public constructor, which forwards each view
 * unchanged to FormFieldsBinding. Construction through the two-argument path ends with dirtyFlags
 * at 1 and a rebind requested. executeBindings only resets the flags to 0, so this class never
 * writes to the views. Every access to the flag field is synchronized on the binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExtendedFormBinding extends FormFieldsBinding  {

    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    /**
     * Indices 1 through 49 are each used once, and slot 0 is reserved for the root. The array
     * built by the constructor therefore needs 50 entries.
     */
    static
    {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131366189, 1);
        viewIdToIndex.put(2131362147, 2);
        viewIdToIndex.put(2131365550, 3);
        viewIdToIndex.put(2131365643, 4);
        viewIdToIndex.put(2131365052, 5);
        viewIdToIndex.put(2131365359, 6);
        viewIdToIndex.put(2131365644, 7);
        viewIdToIndex.put(2131365053, 8);
        viewIdToIndex.put(2131364091, 9);
        viewIdToIndex.put(2131363813, 10);
        viewIdToIndex.put(2131362542, 11);
        viewIdToIndex.put(2131365320, 12);
        viewIdToIndex.put(2131365189, 13);
        viewIdToIndex.put(2131364112, 14);
        viewIdToIndex.put(2131364120, 15);
        viewIdToIndex.put(2131364121, 16);
        viewIdToIndex.put(2131364122, 17);
        viewIdToIndex.put(2131363440, 18);
        viewIdToIndex.put(2131364577, 19);
        viewIdToIndex.put(2131364516, 20);
        viewIdToIndex.put(2131361926, 21);
        viewIdToIndex.put(2131365672, 22);
        viewIdToIndex.put(2131363472, 23);
        viewIdToIndex.put(2131365321, 24);
        viewIdToIndex.put(2131365546, 25);
        viewIdToIndex.put(2131364933, 26);
        viewIdToIndex.put(2131362687, 27);
        viewIdToIndex.put(2131363483, 28);
        viewIdToIndex.put(2131364585, 29);
        viewIdToIndex.put(2131364607, 30);
        viewIdToIndex.put(2131364632, 31);
        viewIdToIndex.put(2131363493, 32);
        viewIdToIndex.put(2131364308, 33);
        viewIdToIndex.put(2131364152, 34);
        viewIdToIndex.put(2131364146, 35);
        viewIdToIndex.put(2131364178, 36);
        viewIdToIndex.put(2131363520, 37);
        viewIdToIndex.put(2131362630, 38);
        viewIdToIndex.put(2131364858, 39);
        viewIdToIndex.put(2131362608, 40);
        viewIdToIndex.put(2131363393, 41);
        viewIdToIndex.put(2131364586, 42);
        viewIdToIndex.put(2131364608, 43);
        viewIdToIndex.put(2131364633, 44);
        viewIdToIndex.put(2131366184, 45);
        viewIdToIndex.put(2131362163, 46);
        viewIdToIndex.put(2131363448, 47);
        viewIdToIndex.put(2131365105, 48);
        viewIdToIndex.put(2131365621, 49);
    }

    /**
     * Has no initializer, so it is 0 until the private constructor sets it. A binding built
     * directly through the public 46-argument constructor keeps 0.
     */
    public long dirtyFlags;

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
        // 50 is the largest mapped index (49) plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, viewIdToIndex));
    }

    private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are arranged in parameter order. For example, slot 21 becomes nameInput and slot 1
        // becomes helpLabel. A slot whose view has a different type makes its cast throw
        // ClassCastException.
        this(bindingComponent, root, (EditText) bindings[21], (TextView) bindings[2], (CheckBox) bindings[46], (TextView) bindings[11], (TextInputEditText) bindings[40], (EditText) bindings[38], (TextInputEditText) bindings[27], (LinearLayout) bindings[41], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[28], (LinearLayout) bindings[32], (LinearLayout) bindings[37], (TextView) bindings[10], (TextView) bindings[9], (RadioGroup) bindings[14], (RadioButton) bindings[35], (RadioButton) bindings[34], (RadioGroup) bindings[33], (Spinner) bindings[20], (Spinner) bindings[19], (Spinner) bindings[29], (Spinner) bindings[42], (Spinner) bindings[30], (Spinner) bindings[43], (Spinner) bindings[31], (Spinner) bindings[44], (TextInputLayout) bindings[39], (TextInputLayout) bindings[26], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[48], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[25], (TextView) bindings[3], (TextView) bindings[49], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[22], (CheckBox) bindings[45], (TextView) bindings[1]);
        // Set after this(...) returns. -1 marks every bit dirty for the short span before
        // invalidateAll reduces it to 1.
        dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        setRootTag(root);
        // After this call dirtyFlags is 1 and a rebind is scheduled, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Lets a caller supply views directly instead of going through the slot array. It neither sets
     * dirtyFlags nor requests a rebind, so a binding built only this way starts with
     * hasPendingBindings false.
     */
    public ExtendedFormBinding(DataBindingComponent bindingComponent, View view, EditText nameInput, TextView nameLabel, CheckBox agreeCheckBox, TextView agreeLabel, TextInputEditText amountInput, EditText referenceInput, TextInputEditText remarksInput, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, TextView currentValueLabel, TextView purchaseValueLabel, RadioGroup genderGroup, RadioButton maleButton, RadioButton femaleButton, RadioGroup optionGroup, Spinner countrySpinner, Spinner stateSpinner, Spinner citySpinner, Spinner occupationSpinner, Spinner incomeSpinner, Spinner sourceSpinner, Spinner purposeSpinner, Spinner periodSpinner, TextInputLayout amountLayout, TextInputLayout emailLayout, TextView schemeLabel, TextView tvErrorMessage, TextView errorThree, TextView tvLavelSchemeType, TextView tvLongTermAmount, TextView errorSix, TextView tvLongTermLabel, TextView tvLongTermUnits, TextView tvShortTermAmount, TextView errorTen, TextView tvShortTermLabel, TextView tvShortTermUnits, TextView footerLabel, CheckBox termsCheckBox, TextView helpLabel)
    {
        // FormFieldsBinding assigns by position and uses its own parameter names. For example,
        // tvLongTermUnits here arrives as its errorEight parameter and ends up in both the
        // tvLongTermUnits and errorEight fields.
        super(bindingComponent, view, nameInput, nameLabel, agreeCheckBox, agreeLabel, amountInput, referenceInput, remarksInput, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, currentValueLabel, purchaseValueLabel, genderGroup, maleButton, femaleButton, optionGroup, countrySpinner, stateSpinner, citySpinner, occupationSpinner, incomeSpinner, sourceSpinner, purposeSpinner, periodSpinner, amountLayout, emailLayout, schemeLabel, tvErrorMessage, errorThree, tvLavelSchemeType, tvLongTermAmount, errorSix, tvLongTermLabel, tvLongTermUnits, tvShortTermAmount, errorTen, tvShortTermLabel, tvShortTermUnits, footerLabel, termsCheckBox, helpLabel);
    }

    // Clears the pending-change flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is touched, so "executing" bindings means only that hasPendingBindings turns
            // false.
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after normal construction it is 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variables or observed fields are tracked.
            dirtyFlags = 1L;
        }
        // Runs outside the lock, so the base class schedules the rebind without this monitor held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes any id and value, stores neither, and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
