/*
 * Opens the questionnaire screen from the risk profile screen and finishes the risk profile
 * screen, so it leaves the back stack.
 */
package riskprofile.ui;

import android.content.Intent;
import android.view.View;

import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

public final class StartQuestionnaireListener implements View.OnClickListener {
    public final RiskProfileActivity activity;

    public StartQuestionnaireListener(RiskProfileActivity riskProfileActivity) {
        this.activity = riskProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = RiskProfileActivity.DEFAULT_STATE;
        RiskProfileActivity riskProfileActivity = this.activity;
        riskProfileActivity.startActivity(new Intent(riskProfileActivity, (Class<?>) RiskProfileQuestionnaireClientActivity.class));
        // After a submit, SubmitResponseListener opens a new RiskProfileActivity with the result
        // instead of returning to this one.
        riskProfileActivity.finish();
    }
}
