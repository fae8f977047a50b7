/*
 * Applies the SWP end condition picked in a radio group. It stores end_date, instalment or
 * untill_cancel in the host's installmentMode and adjusts the form so only the fields for that
 * mode appear.
 */
package app.network3;

import android.widget.RadioGroup;

import app.databinding.FormFieldsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EndModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SwpFragment host;

    public EndModeChangeListener(SwpFragment swpFragment) {
        this.host = swpFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        SwpFragment swpFragment = this.host;
        if (i10 == R.id.radioEndDate) {
            swpFragment.installmentMode = "end_date";
            FormFieldsBinding formFieldsBinding = swpFragment.binding;
            // Each branch reads binding fresh; if it was never assigned, Kotlin's
            // uninitialized-property exception is thrown after installmentMode has already been
            // updated.
            if (formFieldsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // End date hides rowSix and is the only mode that passes true to setSipVisibility.
            formFieldsBinding.rowSix.setVisibility(8);
            swpFragment.setSipVisibility(true);
        } else if (i10 == R.id.radioInstallmnets) {
            swpFragment.installmentMode = "instalment";
            FormFieldsBinding formFieldsBinding2 = swpFragment.binding;
            if (formFieldsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Instalment mode is the only one that shows rowSix (0 is View.VISIBLE), and both it
            // and until-cancelled pass false to setSipVisibility.
            formFieldsBinding2.rowSix.setVisibility(0);
            swpFragment.setSipVisibility(false);
        } else if (i10 == R.id.radioUntillCanceled) {
            swpFragment.installmentMode = "untill_cancel";
            FormFieldsBinding formFieldsBinding3 = swpFragment.binding;
            if (formFieldsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding3.rowSix.setVisibility(8);
            swpFragment.setSipVisibility(false);
        }
    }
}
