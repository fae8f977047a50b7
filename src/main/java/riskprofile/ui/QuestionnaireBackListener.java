/*
 * Gives a view on the questionnaire screen the same effect as the system back action by calling
 * the activity's onBackPressed; the clicked view is not used.
 */
package riskprofile.ui;

import android.view.View;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

public final class QuestionnaireBackListener implements View.OnClickListener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public QuestionnaireBackListener(RiskProfileQuestionnaireClientActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = RiskProfileQuestionnaireClientActivity.NONE;
        this.activity.onBackPressed();
    }
}
