/*
 * Click handler whose only statement reads a DocSubmitActivity constant, so a click changes
 * nothing.
 */
package app.onboarding5;

import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = DocSubmitActivity.DEFAULT_INT;
    }
}
