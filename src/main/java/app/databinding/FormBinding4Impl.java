/*
 * Binds the nominee form by finding each of its views by id under root and handing them, by
 * position, to the NomineeFormBinding constructor, with no mapBindings pass. Once super has stored
 * the views, the constructor tags the root and calls invalidateAll. requestRebind then schedules
 * executeBindings, which only clears mDirtyFlags, since nothing is bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/nominee_form: its views found by id and handed to FormBinding4.
 */
public class FormBinding4Impl extends NomineeFormBinding {
    /**
     * -1 at creation marks a rebind as pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FormBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // NomineeFormBinding takes these views by position, so the four AutoCompleteTextViews, the
        // sixteen TextInputEditTexts and the eighteen TextInputLayouts must stay in its parameter
        // order. Swapping two of the same type compiles but wires the wrong field, for example the
        // guardian date of birth into the guardian name slot. A lookup returns null when its id is
        // not in root's tree.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.actIdProof),
            (AutoCompleteTextView) root.findViewById(R.id.actNomineeCountry),
            (AutoCompleteTextView) root.findViewById(R.id.dropdown3),
            (AutoCompleteTextView) root.findViewById(R.id.actNomineeRelation),
            (CustomButton) root.findViewById(R.id.submitButton),
            (SwitchCompat) root.findViewById(R.id.enableSwitch),
            (TextInputEditText) root.findViewById(R.id.etGuardianDob),
            (TextInputEditText) root.findViewById(R.id.etGuardianName),
            (TextInputEditText) root.findViewById(R.id.etNomineeAadhaarProof),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine1),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine2),
            (TextInputEditText) root.findViewById(R.id.etNomineeAddressLine3),
            (TextInputEditText) root.findViewById(R.id.etNomineeCity),
            (TextInputEditText) root.findViewById(R.id.etNomineeDLProof),
            (TextInputEditText) root.findViewById(R.id.etNomineeDob),
            (TextInputEditText) root.findViewById(R.id.etNomineeEmail),
            (TextInputEditText) root.findViewById(R.id.etNomineeMobile),
            (TextInputEditText) root.findViewById(R.id.etNomineeName),
            (TextInputEditText) root.findViewById(R.id.etNomineePanProof),
            (TextInputEditText) root.findViewById(R.id.etNomineePassport),
            (TextInputEditText) root.findViewById(R.id.etNomineePercent),
            (TextInputEditText) root.findViewById(R.id.etNomineePincode),
            (ImageView) root.findViewById(R.id.imageView),
            (LinearLayoutCompat) root.findViewById(R.id.container),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (ScrollView) root.findViewById(R.id.scrollView),
            (TextInputLayout) root.findViewById(R.id.tilGuardianDob),
            (TextInputLayout) root.findViewById(R.id.tilGuardianName),
            (TextInputLayout) root.findViewById(R.id.tilGuardianRelation),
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
            (TextInputLayout) root.findViewById(R.id.tilNomineePercent),
            (TextInputLayout) root.findViewById(R.id.tilNomineePincode),
            (TextInputLayout) root.findViewById(R.id.tilNomineeRelation),
            (TextInputLayout) root.findViewById(R.id.inputLayout18),
            (TextView) root.findViewById(R.id.dateText));
        // Tags root with this binding only after every view field is set, so a lookup from the
        // view finds a fully built binding.
        setRootTag(root);
        // Raises the dirty flag and schedules one rebind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flags is all the pass does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has run after construction or after the latest
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flag is set and outside the lock, so the scheduled pass sees the pending
        // state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so no variable change reaches the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change is reported.
        return false;
    }
}
