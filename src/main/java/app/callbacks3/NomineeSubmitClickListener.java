/*
 * Click listener dispatching on actionType: 0 checks the nominee contact fields of
 * NomineeAuthBseActivity before saving, 1 hands off to NomineeFragment.onSubmitClick, and any
 * other value dismisses the owner as a Dialog. For 0, the required fields depend on which
 * joint-holder names (JH1Name, JH2Name) the activity's nomineeJson carries. Each failed check
 * shows one message and stops, so at most one message appears per click.
 */
package app.callbacks3;

import app.onboarding5.NomineeFragment;

import android.app.Dialog;
import android.view.View;

import lorvabex.client.activity.NomineeAuthBseActivity;
import kotlin.text.StringsKt;

public final class NomineeSubmitClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Holds an activity, fragment or dialog depending on actionType; a mismatched pair makes the
     * cast in onClick throw ClassCastException.
     */
    public final View.OnCreateContextMenuListener activity;

    public NomineeSubmitClickListener(View.OnCreateContextMenuListener listener, int actionType) {
        this.actionType = actionType;
        this.activity = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // A name counts as absent when it is the empty string or the text "null":
                // optString gives "" for a missing key and "null" for a JSON null.
                NomineeAuthBseActivity nomineeActivity = (NomineeAuthBseActivity) this.activity;
                // both joint holders present: contact details of both nominees are required
                if (!StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH1Name") : null, "null", false)
                        && !StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH1Name") : null, "", false)
                        && !StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH2Name") : null, "null", false)
                        && !StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH2Name") : null, "", false)) {
                    // Fields are trimmed first, so input of only spaces counts as empty; checks
                    // run in the order first email, first mobile, second email, second mobile.
                    if (StringsKt.trim(nomineeActivity.binding.etFirstNomineeEmail.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter first nominee email");
                        return;
                    } else if (StringsKt.trim(nomineeActivity.binding.etFirstNomineeMobile.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter mobile number");
                        return;
                    } else if (StringsKt.trim(nomineeActivity.binding.etSecondNomineeEmail.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter second nominee email");
                        return;
                    } else if (StringsKt.trim(nomineeActivity.binding.etSecondNomineeMobile.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter second nominee mobile number");
                        return;
                    } else {
                        nomineeActivity.saveNominee();
                        return;
                    }
                }
                // Only JH1Name present: the first nominee's email and mobile are required.
                // Example: JH1Name "A" and JH2Name "" with a blank first mobile shows "Please
                // enter nominee mobile number" and does not save.
                if (!StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH1Name") : null, "null", false)
                        && !StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH1Name") : null, "", false)) {
                    if (StringsKt.trim(nomineeActivity.binding.etFirstNomineeEmail.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter nominee email");
                        return;
                    } else if (StringsKt.trim(nomineeActivity.binding.etFirstNomineeMobile.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter nominee mobile number");
                        return;
                    } else {
                        nomineeActivity.saveNominee();
                        return;
                    }
                }
                // Only JH2Name present: the second nominee's fields are required, with the same
                // generic messages as the single-holder case above.
                if (!StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH2Name") : null, "null", false)
                        && !StringsKt.equals(nomineeActivity.nomineeJson != null ? nomineeActivity.nomineeJson.optString("JH2Name") : null, "", false)) {
                    if (StringsKt.trim(nomineeActivity.binding.etSecondNomineeEmail.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter nominee email");
                        return;
                    } else if (StringsKt.trim(nomineeActivity.binding.etSecondNomineeMobile.getText().toString()).toString().equals("")) {
                        nomineeActivity.showMessage("Please enter nominee mobile number");
                        return;
                    } else {
                        nomineeActivity.saveNominee();
                        return;
                    }
                }
                // Neither name present: the nominee is saved with no field checks.
                nomineeActivity.saveNominee();
                return;
            case 1:
                // The fragment instance is passed to its class's static onSubmitClick.
                NomineeFragment.onSubmitClick((NomineeFragment) this.activity);
                return;
            default:
                ((Dialog) this.activity).dismiss();
                return;
        }
    }
}
