/*
 * Binds layout frag_additional_stp_nse. The private constructor takes the array mapBindings builds
 * from 43 tagged slots, casts 34 of them to view types and passes them to the public constructor,
 * which stores each one in a public final field. The flag cycle matches the other bindings here:
 * every bit set at first, 1 after invalidateAll, 0 once executeBindings runs. No variables or
 * observable fields are tracked, so these fields are the screen's only way to reach its views.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/frag_additional_stp_nse: a public final field for each view the screens and the
 * mapper use.
 */
public class AdditionalStpNseBinding extends ViewDataBinding {
    /**
     * Field numbers do not follow slot numbers: textView17 is slot 1, textView1 is slot 2 and
     * button is slot 42. Changing the layout's tags means rechecking each index in the private
     * constructor.
     */
    public final AutoCompleteTextView autoCompleteTextView;
    public final EditText editText;
    public final TextView textView1;
    public final TextView textView2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final TextView textView3;
    public final TextView textView4;
    public final RadioGroup radioGroup1;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup2;
    public final RelativeLayout relativeLayout;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Button button;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;

    /**
     * Shared dirty word, read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public AdditionalStpNseBinding(DataBindingComponent bindingComponent, View root) {
        // 43 slots cover the layout's tagged views, indices 0 to 42; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, null));
    }

    private AdditionalStpNseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot, or a ClassCastException is thrown
        // while the binding is built.
        this(bindingComponent, root, (AutoCompleteTextView) bindings[35], (EditText) bindings[36], (TextView) bindings[2], (TextView) bindings[11], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[40], (LinearLayout) bindings[12], (LinearLayout) bindings[18], (LinearLayout) bindings[38], (TextView) bindings[10], (TextView) bindings[9], (RadioGroup) bindings[23], (RadioButton) bindings[15], (RadioGroup) bindings[14], (RelativeLayout) bindings[31], (Spinner) bindings[29], (Spinner) bindings[19], (Spinner) bindings[30], (Spinner) bindings[20], (Button) bindings[42], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[41], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[34], (TextView) bindings[39], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[37], (TextView) bindings[1]);
        // Marks every bit pending again once the field-storing constructor has returned.
        mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Ties this binding to the root view after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly. Unlike the private constructor it does not clear the root tag,
     * call setRootTag or call invalidateAll, so a binding built only through it leaves mDirtyFlags
     * at -1 and is not stored on the root.
     */
    public AdditionalStpNseBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView autoCompleteTextView, EditText editText, TextView textView1, TextView textView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView3, TextView textView4, RadioGroup radioGroup1, RadioButton radioButton, RadioGroup radioGroup2, RelativeLayout relativeLayout, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Button button, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
        // With 0 observable local fields, onFieldChange is never given a field to report.
        super(bindingComponent, root, 0);
        this.autoCompleteTextView = autoCompleteTextView;
        this.editText = editText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.radioGroup1 = radioGroup1;
        this.radioButton = radioButton;
        this.radioGroup2 = radioGroup2;
        this.relativeLayout = relativeLayout;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.button = button;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the rebind only marks the state clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending: the initial -1 as well as the 1 left by
            // invalidateAll.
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
        // Requests the rebind after the lock is released; executeBindings then sets the flags to
        // 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }
}
