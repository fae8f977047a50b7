/*
 * Binds frag_step2_personal_info_broker_mfu by having mapBindings collect its tagged views into a
 * forty-slot array and copying thirty-four of them into public final fields. The fields include a
 * button, ten text inputs with their ten input layouts, five spinners, two progress bars and three
 * labels. After the fields are set, the root's tag is cleared, the binding is registered on root
 * and invalidateAll schedules a pass. That pass only clears mDirtyFlags, because nothing is bound
 * from data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/frag_step2_personal_info_broker_mfu: a public final field for each view the screens and the
 * mapper use.
 */
public class FragStep2PersonalInfoBrokerMfuBinding extends ViewDataBinding {
    public final CustomButton customButton;
    public final TextInputEditText textInputEditText1;
    public final TextInputEditText textInputEditText2;
    public final TextInputEditText textInputEditText3;
    public final TextInputEditText textInputEditText4;
    public final TextInputEditText textInputEditText5;
    public final TextInputEditText textInputEditText6;
    public final TextInputEditText textInputEditText7;
    public final TextInputEditText textInputEditText8;
    public final TextInputEditText textInputEditText9;
    public final TextInputEditText textInputEditText10;
    public final View view;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final TextInputLayout textInputLayout3;
    public final TextInputLayout textInputLayout4;
    public final TextInputLayout textInputLayout5;
    public final TextInputLayout textInputLayout6;
    public final TextInputLayout textInputLayout7;
    public final TextInputLayout textInputLayout8;
    public final TextInputLayout textInputLayout9;
    public final TextInputLayout textInputLayout10;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;

    /**
     * -1 at creation means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragStep2PersonalInfoBrokerMfuBinding(DataBindingComponent bindingComponent, View root) {
        // Forty slots cover indices 0 through 39. The private constructor reads thirty-four of
        // them, and slots 1, 5, 17, 21, 33 and 37 go into no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, null));
    }

    private FragStep2PersonalInfoBrokerMfuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each textInputLayoutN comes from the slot just below its textInputEditTextN. For
        // example, textInputEditText1 is slot 14 with textInputLayout1 at 13, and
        // textInputEditText10 is slot 24 with textInputLayout10 at 23. progressBar1 (slot 9) and
        // progressBar2 (slot 25) sit next to textInputEditText9 and textInputEditText10. Slot 0,
        // the root, becomes linearLayout2. Changing an index moves a view to another field, and a
        // cast throws if the slot holds another type.
        this(bindingComponent, root, (CustomButton) bindings[39], (TextInputEditText) bindings[14], (TextInputEditText) bindings[30], (TextInputEditText) bindings[20], (TextInputEditText) bindings[36], (TextInputEditText) bindings[16], (TextInputEditText) bindings[32], (TextInputEditText) bindings[12], (TextInputEditText) bindings[28], (TextInputEditText) bindings[8], (TextInputEditText) bindings[24], (View) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[0], (ProgressBar) bindings[9], (ProgressBar) bindings[25], (Spinner) bindings[22], (Spinner) bindings[38], (Spinner) bindings[3], (Spinner) bindings[18], (Spinner) bindings[34], (TextInputLayout) bindings[13], (TextInputLayout) bindings[29], (TextInputLayout) bindings[19], (TextInputLayout) bindings[35], (TextInputLayout) bindings[15], (TextInputLayout) bindings[31], (TextInputLayout) bindings[11], (TextInputLayout) bindings[27], (TextInputLayout) bindings[7], (TextInputLayout) bindings[23], (CustomTextViewRegular) bindings[2], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[26]);
        // Clears root's plain tag once mapBindings has read it.
        root.setTag(null);
        // The initializer already ran in the delegated constructor, so the flags stay pending
        // until invalidateAll sets them to 1.
        mDirtyFlags = -1L;
        // Tags root with this binding only after all thirty-four fields are set, so a lookup from
        // the view returns a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also usable directly with views that are already found. Arguments are positional and many
     * share a type, so passing two TextInputEditTexts or Spinners in swapped order compiles but
     * stores each in the other's field.
     */
    public FragStep2PersonalInfoBrokerMfuBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, View view, LinearLayout linearLayout1, LinearLayout linearLayout2, ProgressBar progressBar1, ProgressBar progressBar2, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3) {
        // A local field count of zero means no observable field is tracked, which is consistent
        // with onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        this.customButton = customButton;
        this.textInputEditText1 = textInputEditText1;
        this.textInputEditText2 = textInputEditText2;
        this.textInputEditText3 = textInputEditText3;
        this.textInputEditText4 = textInputEditText4;
        this.textInputEditText5 = textInputEditText5;
        this.textInputEditText6 = textInputEditText6;
        this.textInputEditText7 = textInputEditText7;
        this.textInputEditText8 = textInputEditText8;
        this.textInputEditText9 = textInputEditText9;
        this.textInputEditText10 = textInputEditText10;
        this.view = view;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.textInputLayout7 = textInputLayout7;
        this.textInputLayout8 = textInputLayout8;
        this.textInputLayout9 = textInputLayout9;
        this.textInputLayout10 = textInputLayout10;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view takes a value from data.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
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
        // Called after the flag is set and outside the lock, so the scheduled executeBindings
        // finds the binding pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, so no variable reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always reports no change.
        return false;
    }
}
