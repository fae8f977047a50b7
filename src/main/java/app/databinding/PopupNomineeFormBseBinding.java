/*
 * Builds the nominee form's binding by looking up its views by id on the root and passing them to
 * AbstractFormBinding in that type's parameter order; positions with no matching view in this form
 * get null. The binding has no variables. Construction tags the root and invalidates it, and each
 * binding pass only clears the dirty flag, so the views change only through code that uses the
 * references handed to the base type.
 */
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
    /**
     * The initial -1 marks the binding stale from the start; invalidateAll later sets 1 and
     * executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public PopupNomineeFormBseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Of the forty-one view arguments, ten are written as null and thirty-one come from
     * findViewById. A lookup that finds no view also yields null, because casting null never
     * throws, while a view of a different class throws ClassCastException during construction.
     * Since many parameters share a type, swapping two lookups still compiles but moves views into
     * the wrong slots.
     */
    private PopupNomineeFormBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the form's own views in AbstractFormBinding's slots (the fields its readers name: etNomineeEmail takes the
        // etSecondBankName slot, tilNomineeName textInputLayout8, ...); the slots no nominee field takes stay empty
        super(bindingComponent, root, null, null, null, null, null, null,
            (TextInputEditText) root.findViewById(R.id.etGuardianName), null,
            (TextInputEditText) root.findViewById(R.id.etNomineeAadhaarProof),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine1),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine2),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine3),
            (CustomEditText) root.findViewById(R.id.etNomineeCity), null,
            (TextInputEditText) root.findViewById(R.id.etNomineeDLProof),
            (CustomEditText) root.findViewById(R.id.etNomineeName), null,
            (TextInputEditText) root.findViewById(R.id.etNomineeDob),
            (CustomEditText) root.findViewById(R.id.etNomineeEmail),
            (TextInputEditText) root.findViewById(R.id.etNomineeMobile), null,
            (LinearLayoutCompat) root.findViewById(R.id.layoutGuardian),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (ScrollView) root.findViewById(R.id.svForm),
            (TextInputLayout) root.findViewById(R.id.tilGuardianName),
            (TextInputLayout) root.findViewById(R.id.tilIdProof),
            (TextInputLayout) root.findViewById(R.id.tilNomineeAadhaarProof),
            (TextInputLayout) root.findViewById(R.id.tilNomineeAddressLine1),
            (TextInputLayout) root.findViewById(R.id.tilNomineeCity),
            (TextInputLayout) root.findViewById(R.id.tilNomineeCountry),
            (TextInputLayout) root.findViewById(R.id.tilNomineeDLProof),
            (TextInputLayout) root.findViewById(R.id.tilNomineeDob),
            (TextInputLayout) root.findViewById(R.id.tilNomineeEmail),
            (TextInputLayout) root.findViewById(R.id.tilNomineeMobile),
            (TextInputLayout) root.findViewById(R.id.tilNomineeName),
            (TextInputLayout) root.findViewById(R.id.tilNomineePanProof),
            (TextInputLayout) root.findViewById(R.id.tilNomineePassportProof),
            (TextInputLayout) root.findViewById(R.id.tilNomineePercent),
            (TextInputLayout) root.findViewById(R.id.tilNomineePincode),
            (TextInputLayout) root.findViewById(R.id.tilNomineeRelation),
            (TextView) root.findViewById(R.id.tvNomineeTitle));
        // Clearing the plain tag and then storing this binding on the root links the view back to
        // its binding, so the binding can later be found from the view alone.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and asks ViewDataBinding for a binding pass, and that pass
        // calls executeBindings.
        invalidateAll();
    }

    /**
     * Nothing is bound from data, so a pass only records that the binding is current.
     */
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
                // Any nonzero flag, including the initial -1, counts as pending.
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
        // No fields are observed, so there is never a change to report and the answer is always
        // false.
        return false;
    }
}
