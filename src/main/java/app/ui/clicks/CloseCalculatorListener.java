/*
 * Closes the CalculatorsActivity on click: its back handling runs first and finish() always
 * follows, so the activity is finished whatever that back handling did.
 */
package app.ui.clicks;

import android.view.View;

import lorvabex.common.calculator.CalculatorsActivity;

public final class CloseCalculatorListener implements View.OnClickListener {
    public final CalculatorsActivity activity;

    public CloseCalculatorListener(CalculatorsActivity calculatorsActivity) {
        this.activity = calculatorsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CalculatorsActivity.DEFAULT_CODE;
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
