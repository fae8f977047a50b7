/*
 * Makes a view's click behave like the system back action by calling onBackPressed on the held
 * RiskProfileActivity; the clicked view is not used.
 */
package riskprofile.ui;

import android.view.View;

import lorvabex.common.riskProfile.RiskProfileActivity;

public final class BackClickListener implements View.OnClickListener {
    public final RiskProfileActivity activity;

    public BackClickListener(RiskProfileActivity riskProfileActivity) {
        this.activity = riskProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = RiskProfileActivity.DEFAULT_STATE;
        this.activity.onBackPressed();
    }
}
