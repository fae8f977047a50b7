/*
 * Compound-button listener that, only when the button becomes checked, saves the dashboard's
 * current selectedOption into its UserSession; unchecking stores nothing.
 */
package app.client.profile;

import android.widget.CompoundButton;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class FundsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChartFragment dashboard;

    public FundsCheckListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ChartFragment fragment = this.dashboard;
            UserSession session = fragment.session;
            // The fragment's session must already be set; a null session throws
            // NullPointerException here on the first check.
            Intrinsics.checkNotNull(session);
            session.saveSelectedOption(fragment.selectedOption);
        }
    }
}
