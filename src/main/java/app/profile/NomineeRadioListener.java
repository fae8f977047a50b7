/*
 * Shows or hides the nominee section of UpdateNomineeBseActivity from a yes/no radio group.
 * Choosing no hides the section and enables the update button outright. Choosing yes shows the
 * section and leaves the button's state to the activity's updateButtonState.
 */
package app.profile;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;

import app.R;
import app.databinding.FormBaseBinding3;
import app.util2.AppUtils2;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateNomineeBseActivity activity;

    public NomineeRadioListener(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        UpdateNomineeBseActivity updateNomineeBseActivity = this.activity;
        
        // The no branch enables the update button without consulting updateButtonState, so the
        // form can be submitted while the section is hidden.
        if (i == R.id.opt_nominee_no) {
            FormBaseBinding3 formBaseBinding3 = updateNomineeBseActivity.binding;
            if (formBaseBinding3 != null) {
                View linearLayout = formBaseBinding3.llNominee;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llNominee");
                linearLayout.setVisibility(8);
                FormBaseBinding3 formBaseBinding32 = updateNomineeBseActivity.binding;
                if (formBaseBinding32 != null) {
                    MaterialButton materialButton = formBaseBinding32.btnUpdate;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnUpdate");
                    AppUtils2.setButtonEnabledState(materialButton, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i != R.id.opt_nominee_yes) {
        } else {
            FormBaseBinding3 formBaseBinding33 = updateNomineeBseActivity.binding;
            if (formBaseBinding33 != null) {
                View linearLayout2 = formBaseBinding33.llNominee;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llNominee");
                linearLayout2.setVisibility(0);
                // Visibility is changed first, then updateButtonState decides whether the button
                // is enabled, so unlike the no branch the button may stay disabled.
                updateNomineeBseActivity.updateButtonState();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
