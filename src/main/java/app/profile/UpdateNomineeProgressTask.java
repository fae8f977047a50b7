/*
 * Runnable that puts the update button of UpdateNomineeBseActivity into or out of its busy state.
 * With showProgress true, the progress bar appears, the button is disabled and its label is
 * cleared. With false, the bar is removed, the button is re-enabled and the label is restored from
 * the file_update string.
 */
package app.profile;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.R;
import app.databinding.FormBaseBinding3;
import app.util2.AppUtils2;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateNomineeProgressTask implements Runnable {
    public final UpdateNomineeBseActivity activity;
    /**
     * Fixed at construction, so showing and hiding the progress state need two separate task
     * instances.
     */
    public final boolean showProgress;

    public UpdateNomineeProgressTask(UpdateNomineeBseActivity updateNomineeBseActivity, boolean showProgress) {
        this.activity = updateNomineeBseActivity;
        this.showProgress = showProgress;
    }

    @Override
    public final void run() {
        UpdateNomineeBseActivity updateNomineeBseActivity = this.activity;
        FormBaseBinding3 formBaseBinding3 = updateNomineeBseActivity.binding;
        if (formBaseBinding3 != null) {
            View progressBar = formBaseBinding3.pbUpdate;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbUpdate");
            boolean z = this.showProgress;
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes the bar from the layout
            // instead of leaving its space empty.
            progressBar.setVisibility(z ? 0 : 8);
            FormBaseBinding3 formBaseBinding32 = updateNomineeBseActivity.binding;
            if (formBaseBinding32 != null) {
                MaterialButton materialButton = formBaseBinding32.btnUpdate;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnUpdate");
                // The button's enabled state is always the opposite of the progress flag.
                AppUtils2.setButtonEnabledState(materialButton, !z);
                FormBaseBinding3 formBaseBinding33 = updateNomineeBseActivity.binding;
                if (formBaseBinding33 != null) {
                    String str = "";
                    formBaseBinding33.btnUpdate.setText(z ? str : updateNomineeBseActivity.getString(R.string.file_update));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
