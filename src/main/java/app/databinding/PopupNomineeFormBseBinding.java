package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

/**
 * Binding for layout/popup_nominee_form_bse: its views handed to AbstractFormBinding, the type the layouts that include it declare.
 */
public class PopupNomineeFormBseBinding extends AbstractFormBinding {
    public long mDirtyFlags = -1L;

    public PopupNomineeFormBseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PopupNomineeFormBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.autoCompleteCity),
            (AutoCompleteTextView) root.findViewById(R.id.autoCompleteState),
            (AutoCompleteTextView) root.findViewById(R.id.autoTextView),
            (CustomButton) root.findViewById(R.id.btnRegister),
            (SwitchCompat) root.findViewById(R.id.enableNOA),
            (CustomEditText) root.findViewById(R.id.etAddNomineeName),
            (TextInputEditText) root.findViewById(R.id.etAuthorizedSignatoryEmail),
            (TextInputEditText) root.findViewById(R.id.etAuthorizedSignatoryMobile),
            (TextInputEditText) root.findViewById(R.id.etBankAddress),
            (TextInputEditText) root.findViewById(R.id.etBankPinCode),
            (TextInputEditText) root.findViewById(R.id.etCorporatePan),
            (TextInputEditText) root.findViewById(R.id.etDateOfBirthNominee),
            (CustomEditText) root.findViewById(R.id.etFirstBankName),
            (TextInputEditText) root.findViewById(R.id.etFirstBankNameAccount),
            (TextInputEditText) root.findViewById(R.id.etFirstBankNameAccountIfsc),
            (CustomEditText) root.findViewById(R.id.etNomineeName),
            (TextInputEditText) root.findViewById(R.id.etNomineeRelation),
            (TextInputEditText) root.findViewById(R.id.etNomineeShareDob),
            (CustomEditText) root.findViewById(R.id.etSecondBankName),
            (TextInputEditText) root.findViewById(R.id.etSecondBankNameAccount),
            (ImageView) root.findViewById(R.id.imEkyc),
            (LinearLayoutCompat) root.findViewById(R.id.linearBtn),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (ScrollView) root.findViewById(R.id.svForm),
            (TextInputLayout) root.findViewById(R.id.textInputLayout1),
            (TextInputLayout) root.findViewById(R.id.textInputLayout10),
            (TextInputLayout) root.findViewById(R.id.textInputLayout11),
            (TextInputLayout) root.findViewById(R.id.textInputLayout12),
            (TextInputLayout) root.findViewById(R.id.textInputLayout2),
            (TextInputLayout) root.findViewById(R.id.textInputLayout3),
            (TextInputLayout) root.findViewById(R.id.textInputLayout4),
            (TextInputLayout) root.findViewById(R.id.textInputLayout5),
            (TextInputLayout) root.findViewById(R.id.textInputLayout6),
            (TextInputLayout) root.findViewById(R.id.textInputLayout7),
            (TextInputLayout) root.findViewById(R.id.textInputLayout8),
            (TextInputLayout) root.findViewById(R.id.textInputLayout9),
            (TextInputLayout) root.findViewById(R.id.tiCountry),
            (TextInputLayout) root.findViewById(R.id.tiDateOfBirth),
            (TextInputLayout) root.findViewById(R.id.tiPan),
            (TextInputLayout) root.findViewById(R.id.tiUpdatedMoNo),
            (TextView) root.findViewById(R.id.title));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
