/*
 * Binds the transaction_filter_share_bond_fd layout: mapBindings walks the root's tagged views
 * into a 37-slot array, and the private constructor casts chosen slots to their widget types and
 * passes them in a fixed argument order to the public constructor, which stores each in a final
 * field. Afterwards the root is retagged with this binding and a rebind is requested. No values
 * are ever bound, so a rebind only clears the dirty flag, and setVariable accepts any variable.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/transaction_filter_share_bond_fd: a public final field for each view the screens and the
 * mapper use.
 */
public class TransactionFilterShareBondFdBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView1;
    public final AutoCompleteTextView autoCompleteTextView2;
    public final AutoCompleteTextView autoCompleteTextView3;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final MaterialButton materialButton1;
    public final MaterialButton materialButton2;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public final Spinner spinner;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final TextInputLayout textInputLayout3;
    public final MaterialTextView materialTextView1;
    public final MaterialTextView materialTextView2;
    public final TextView textView;

    /**
     * Starts at -1 from the initializer; any nonzero value means a rebind is pending, and
     * executeBindings is the only place that sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TransactionFilterShareBondFdBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-seven slots, indexed by the number in each view's binding tag; a slot with no
        // matching tagged view stays null and reaches its field as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, null));
    }

    private TransactionFilterShareBondFdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by index, not by field order: checkBox1 takes slot 21, but checkBox4
        // takes slot 20 and checkBox2 slot 24, and the two buttons come from slots 36 then 35.
        // Swapping two slots of the same widget type silently swaps the views, while a slot
        // holding a different type throws ClassCastException here during construction. The
        // argument order must match the public constructor's parameters exactly, since many
        // adjacent parameters share a type.
        this(bindingComponent, root, (AutoCompleteTextView) bindings[6], (AutoCompleteTextView) bindings[10], (AutoCompleteTextView) bindings[17], (CheckBox) bindings[21], (CheckBox) bindings[24], (CheckBox) bindings[22], (CheckBox) bindings[20], (CheckBox) bindings[23], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[14], (ImageView) bindings[2], (LinearLayout) bindings[30], (LinearLayout) bindings[11], (LinearLayout) bindings[18], (MaterialButton) bindings[36], (MaterialButton) bindings[35], (ProgressBar) bindings[15], (ProgressBar) bindings[4], (RadioButton) bindings[27], (RadioButton) bindings[29], (RadioButton) bindings[28], (RadioGroup) bindings[26], (ScrollView) bindings[0], (Spinner) bindings[13], (TextInputLayout) bindings[5], (TextInputLayout) bindings[9], (TextInputLayout) bindings[16], (MaterialTextView) bindings[34], (MaterialTextView) bindings[32], (TextView) bindings[25]);
        // Clears the root's layout tag once mapBindings has read it; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    /**
     * Stores each argument as given in its field, so a null argument yields a null field; called
     * directly, it does not tag the root or request a rebind, leaving mDirtyFlags at its initial
     * -1.
     */
    public TransactionFilterShareBondFdBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView autoCompleteTextView1, AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialButton materialButton1, MaterialButton materialButton2, ProgressBar progressBar1, ProgressBar progressBar2, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, ScrollView scrollView, Spinner spinner, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialTextView materialTextView1, MaterialTextView materialTextView2, TextView textView) {
        // Zero observed local fields, so no observable reaches onFieldChange, and only
        // invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0);
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.autoCompleteTextView3 = autoCompleteTextView3;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.materialTextView1 = materialTextView1;
        this.materialTextView2 = materialTextView2;
        this.textView = textView;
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
