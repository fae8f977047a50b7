package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/activity_nominee_auth_bse: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityNomineeAuthBseBinding extends ViewDataBinding {
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CardView cardView;
    public final NomineeToolbarBinding nomineeToolbarBinding;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final Spinner spinner5;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;
    public final CustomTextViewRegular customTextViewRegular6;
    public final CustomTextViewRegular customTextViewRegular7;
    public final CustomTextViewRegular customTextViewRegular8;
    public final CustomTextViewRegular customTextViewRegular9;
    public final CustomTextViewRegular customTextViewRegular10;
    public final CustomTextViewRegular customTextViewRegular11;
    public final Button button;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ActivityNomineeAuthBseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, null));
    }

    private ActivityNomineeAuthBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomTextViewRegular) bindings[27], (CustomTextViewRegular) bindings[33], (CardView) bindings[7], (NomineeToolbarBinding) bindings[2], (EditText) bindings[30], (EditText) bindings[28], (EditText) bindings[36], (EditText) bindings[34], (Spinner) bindings[29], (Spinner) bindings[31], (Spinner) bindings[35], (Spinner) bindings[37], (LinearLayout) bindings[26], (LinearLayout) bindings[32], (RadioButton) bindings[24], (RadioButton) bindings[23], (Spinner) bindings[25], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[19], (CustomTextViewRegular) bindings[12], (CustomTextViewRegular) bindings[16], (CustomTextViewRegular) bindings[20], (CustomTextViewRegular) bindings[13], (CustomTextViewRegular) bindings[17], (CustomTextViewRegular) bindings[21], (Button) bindings[39], (TextView) bindings[6]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNomineeAuthBseBinding(DataBindingComponent bindingComponent, View root, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CardView cardView, NomineeToolbarBinding nomineeToolbarBinding, EditText editText1, EditText editText2, EditText editText3, EditText editText4, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, LinearLayout linearLayout1, LinearLayout linearLayout2, RadioButton radioButton1, RadioButton radioButton2, Spinner spinner5, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5, CustomTextViewRegular customTextViewRegular6, CustomTextViewRegular customTextViewRegular7, CustomTextViewRegular customTextViewRegular8, CustomTextViewRegular customTextViewRegular9, CustomTextViewRegular customTextViewRegular10, CustomTextViewRegular customTextViewRegular11, Button button, TextView textView) {
        super(bindingComponent, root, 1);
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.cardView = cardView;
        this.nomineeToolbarBinding = nomineeToolbarBinding;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.spinner5 = spinner5;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
        this.customTextViewRegular6 = customTextViewRegular6;
        this.customTextViewRegular7 = customTextViewRegular7;
        this.customTextViewRegular8 = customTextViewRegular8;
        this.customTextViewRegular9 = customTextViewRegular9;
        this.customTextViewRegular10 = customTextViewRegular10;
        this.customTextViewRegular11 = customTextViewRegular11;
        this.button = button;
        this.textView = textView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(nomineeToolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nomineeToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        nomineeToolbarBinding.invalidateAll();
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
