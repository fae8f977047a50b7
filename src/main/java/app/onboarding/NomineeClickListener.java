/*
 * Handles two kinds of tap: kind 0 shows or hides the minor nominee fields of a NomineeFragment
 * pop-up to match its switch, and any other kind sends back navigation to a DoKycForm. The
 * target's type must match kind or the cast throws ClassCastException.
 */
package app.onboarding;

import android.view.View;
import android.widget.EditText;

import app.databinding.AbstractFormBinding;

import lorvabex.common.checkkyc.DoKycForm;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NomineeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                NomineeFragment fragment = (NomineeFragment) target;
                AbstractFormBinding popUpBinding = fragment.popUpBinding;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Turning the switch on clears a date of birth already entered, since
                // KycClickListener's picker allows a different range while the switch is on;
                // turning it off keeps the date and only hides the fields.
                if (popUpBinding.enabledSwitch.isChecked()) {
                    popUpBinding.minorSection.setVisibility(View.VISIBLE);
                    popUpBinding.minorDetails.setVisibility(View.VISIBLE);
                    EditText etNomineeDob = fragment.etNomineeDob;
                    if (etNomineeDob == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                        throw null;
                    }
                    if (etNomineeDob.getText().toString().length() > 0) {
                        etNomineeDob.setText("");
                    }
                } else {
                    popUpBinding.minorDetails.setVisibility(View.GONE);
                    popUpBinding.minorSection.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                int requestCode = DoKycForm.requestCode;
                ((DoKycForm) target).onBackPressed();
                return;
            }
        }
    }
}
