/*
 * A click listener whose behaviour is picked by the action number given with its target object.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;

import app.clientlist.DashboardAdapter;

public final class OnboardingFragment implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target must be an AlertDialog when action is 0 and a DashboardAdapter otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public OnboardingFragment(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    // Action 0 dismisses the dialog; any other action forwards to the adapter.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((AlertDialog) this.target).dismiss();
                return;
            default:
                DashboardAdapter.dialByIndex((DashboardAdapter) this.target, "1");
                return;
        }
    }
}
