/*
 * Click listener that hands its nominee activity to SessionUtils.submitNominees, as
 * ActionClickListener does for action type 0.
 */
package app.profile;

import android.view.View;

import app.util2.SessionUtils;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

// ════════════════════════════════════════════════════════════════════════════
// CLICK → SUBMIT NOMINEE
// → Hands the activity to SessionUtils.submitNominees
// ════════════════════════════════════════════════════════════════════════════
public final class NomineeSubmitClickListener implements View.OnClickListener {

    public final UpdateNomineeBseActivity activity;

    public NomineeSubmitClickListener(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is the only argument, so what gets submitted depends on that activity's
        // state.
        SessionUtils.submitNominees(activity);
    }
}
