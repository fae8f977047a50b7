/*
 * Builds the nominee form's binding by looking up forty-eight views on the root by id and passing
 * them, strictly by position, to AbstractFormBinding2. The order is five dropdowns, then buttons,
 * edit fields, an image, a container, progress bars and a scroll view, then nineteen input layouts
 * and the title. There are no variables or observed fields. After construction tags and
 * invalidates the root, every binding pass only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

/**
 * Binding for layout/popup_nominee_form_nse: its views handed to AbstractFormBinding2, the type the layouts that include it declare.
 */
public class PopupNomineeFormNseBinding extends AbstractFormBinding2 {
    /**
     * The initial -1 means pending; invalidateAll narrows it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public PopupNomineeFormNseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Each lookup searches the whole hierarchy under root. A missing id yields null, which passes
     * through the cast, while a view of an unexpected class throws ClassCastException before the
     * binding exists.
     */
    private PopupNomineeFormNseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dropdowns go in the order 4, 7, 6, 5, 2, so the first AutoCompleteTextView parameter
        // receives dropdownField4 and the fifth receives dropdownField2. Reordering any two
        // lookups of the same type compiles but swaps what the base type's references point at,
        // and the same holds for the nineteen TextInputLayout arguments.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.dropdownField4),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownField7),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownField6),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownField5),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownField2),
            (CustomButton) root.findViewById(R.id.actionButton),
            (SwitchCompat) root.findViewById(R.id.autofillMailBankAddress),
            (CustomEditText) root.findViewById(R.id.cameraButton),
            (TextInputEditText) root.findViewById(R.id.editIfsc),
            (TextInputEditText) root.findViewById(R.id.editAccountTypeOther),
            (TextInputEditText) root.findViewById(R.id.editBankName),
            (TextInputEditText) root.findViewById(R.id.editBankOther),
            (TextInputEditText) root.findViewById(R.id.editAccountNo),
            (TextInputEditText) root.findViewById(R.id.editAccountType),
            (CustomEditText) root.findViewById(R.id.cameraImage),
            (TextInputEditText) root.findViewById(R.id.editNomName),
            (CustomEditText) root.findViewById(R.id.cameraAadhar),
            (TextInputEditText) root.findViewById(R.id.editNomAge),
            (TextInputEditText) root.findViewById(R.id.editNomPan),
            (TextInputEditText) root.findViewById(R.id.editNomMin),
            (TextInputEditText) root.findViewById(R.id.editNomMobile),
            (CustomEditText) root.findViewById(R.id.cameraSign),
            (TextInputEditText) root.findViewById(R.id.editNomRel),
            (ImageView) root.findViewById(R.id.addAccounts),
            (LinearLayoutCompat) root.findViewById(R.id.accImageContainer),
            (ProgressBar) root.findViewById(R.id.profileImageProgress),
            (ProgressBar) root.findViewById(R.id.signatureProgress),
            (ScrollView) root.findViewById(R.id.mainContainer),
            (TextInputLayout) root.findViewById(R.id.inputBankNameLayout),
            (TextInputLayout) root.findViewById(R.id.inputAccountTypeOtherLayout),
            (TextInputLayout) root.findViewById(R.id.inputAccounTypeLayout),
            (TextInputLayout) root.findViewById(R.id.inputBankOtherLayout),
            (TextInputLayout) root.findViewById(R.id.inputAccountNoLayout),
            (TextInputLayout) root.findViewById(R.id.inputIFSCLayout),
            (TextInputLayout) root.findViewById(R.id.inputNomineeAgeLayout),
            (TextInputLayout) root.findViewById(R.id.inputMinorLayout),
            (TextInputLayout) root.findViewById(R.id.inputRelationshipLayout),
            (TextInputLayout) root.findViewById(R.id.inputMobileLayout),
            (TextInputLayout) root.findViewById(R.id.inputNameLayout),
            (TextInputLayout) root.findViewById(R.id.inputPanLayout),
            (TextInputLayout) root.findViewById(R.id.inputSignatureLayout),
            (TextInputLayout) root.findViewById(R.id.inputProfilePicLayout),
            (TextInputLayout) root.findViewById(R.id.inputAadharLayout),
            (TextInputLayout) root.findViewById(R.id.cameraSignLayout),
            (TextInputLayout) root.findViewById(R.id.nomRelLayout),
            (TextInputLayout) root.findViewById(R.id.dropdownField5Layout),
            (TextInputLayout) root.findViewById(R.id.dropdownField2Layout),
            (TextView) root.findViewById(R.id.cloneTitle));
        // Clearing the plain tag and then storing the binding on the root lets code holding only
        // the view get this binding back.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks the base class for a pass, which comes back
        // through executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no expression writes to any of the forty-eight
            // views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a pending state set on another thread is seen.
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
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }
}
