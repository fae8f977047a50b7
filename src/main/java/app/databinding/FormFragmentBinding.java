/*
 * Concrete binding for a form layout whose views are handed straight to the LoginFormBinding
 * constructor; it binds no variables and observes no fields. Its only state is dirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormFragmentBinding extends LoginFormBinding {

    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll runs. Every method that touches it holds this instance's monitor.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        // Each entry pairs a layout view id with its slot index, here 1 to 36; no entry uses slot
        // 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131364390, 1);
        sparseIntArray.put(2131363068, 2);
        sparseIntArray.put(2131362238, 3);
        sparseIntArray.put(2131364016, 4);
        sparseIntArray.put(2131364928, 5);
        sparseIntArray.put(2131361847, 6);
        sparseIntArray.put(2131362237, 7);
        sparseIntArray.put(2131364017, 8);
        sparseIntArray.put(2131364929, 9);
        sparseIntArray.put(2131361848, 10);
        sparseIntArray.put(2131363613, 11);
        sparseIntArray.put(2131365543, 12);
        sparseIntArray.put(2131364622, 13);
        sparseIntArray.put(2131362239, 14);
        sparseIntArray.put(2131364015, 15);
        sparseIntArray.put(2131364931, 16);
        sparseIntArray.put(2131361850, 17);
        sparseIntArray.put(2131363648, 18);
        sparseIntArray.put(2131365624, 19);
        sparseIntArray.put(2131362167, 20);
        sparseIntArray.put(2131362159, 21);
        sparseIntArray.put(2131362164, 22);
        sparseIntArray.put(2131362175, 23);
        sparseIntArray.put(2131362162, 24);
        sparseIntArray.put(2131365622, 25);
        sparseIntArray.put(2131364324, 26);
        sparseIntArray.put(2131364133, 27);
        sparseIntArray.put(2131364167, 28);
        sparseIntArray.put(2131364134, 29);
        sparseIntArray.put(2131363472, 30);
        sparseIntArray.put(2131363626, 31);
        sparseIntArray.put(2131365571, 32);
        sparseIntArray.put(2131363490, 33);
        sparseIntArray.put(2131365179, 34);
        sparseIntArray.put(2131363843, 35);
        sparseIntArray.put(2131363842, 36);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step, since nothing else is evaluated. The lock
        // keeps it ordered with invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the 1 set by invalidateAll, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then calls requestRebind once the lock is released, so
            // the scheduled rebind later runs executeBindings and clears the flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes every view by position and forwards all of them, in the same order, to the superclass;
     * nothing is looked up here.
     */
    public FormFragmentBinding(DataBindingComponent bindingComponent, View view, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar, ProgressBar progressBar2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, ScrollView scrollView, Spinner spinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView) {
        super(bindingComponent, view, autoCompleteTextView, autoCompleteTextView2, autoCompleteTextView3, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, constraintLayout, constraintLayout2, constraintLayout3, imageView, linearLayout, linearLayout2, linearLayout3, materialButton, materialButton2, progressBar, progressBar2, radioButton, radioButton2, radioButton3, radioGroup, scrollView, spinner, textInputLayout, textInputLayout2, textInputLayout3, materialTextView, materialTextView2, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value, so callers see every
        // variable as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }
}
