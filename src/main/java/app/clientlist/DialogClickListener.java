/*
 * One click handler with two roles, chosen by action. Action 0 treats target as a DashboardAdapter
 * and dials index "3" through it; any other action treats target as an AlertDialog and dismisses
 * it.
 */
package app.clientlist;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.common.topscheme.SearchSchemeActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The target's runtime type must match the action, or the cast throws
                // ClassCastException.
                DashboardAdapter adapter = (DashboardAdapter) target;
                DashboardAdapter.dialByIndex(adapter, "3");
                break;
            }
            default: {
                int day = SearchSchemeActivity.DEFAULT_PERIOD_TYPE;
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
