/*
 * Kotlin Function1 that GoalDeleteClickListener passes as the loading callback of its delete
 * request; the Boolean it receives shows or dismisses the fragment's progress dialog, and it
 * returns Unit.
 */
package app.goal;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProgressCallback implements Function1 {

    public final GoalDetailFragment goalFragment;

    public DeleteProgressCallback(GoalDetailFragment goalFragment) {
        this.goalFragment = goalFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing the cast argument throws on null or on a non-Boolean.
        boolean booleanValue = ((Boolean) p0).booleanValue();
        GoalDetailFragment goalFragment = this.goalFragment;
        if (booleanValue) {
            // On true each setup step is skipped when the dialog is null; on false a null dialog
            // makes checkNotNull throw.
            ProgressDialog progressDialog = goalFragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Deleting Goal");
            }

            if (progressDialog != null) {
                progressDialog.setCancelable(false);
            }

            if (progressDialog != null) {
                progressDialog.show();
            }


        } else {
            ProgressDialog progressDialog = goalFragment.progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            if (progressDialog.isShowing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

}
