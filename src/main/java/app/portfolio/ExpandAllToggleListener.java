/*
 * Flips PortfolioFragment's allExpanded flag on each click and passes the new value to the toggle
 * icon, the fund adapter and the stored preferences.
 */
package app.portfolio;

import android.view.View;

import app.clientlist.FundListAdapter;
import app.util2.UserSession;
import android.content.SharedPreferences;

// Toggle expand/collapse state: flip flag, update the view, refresh adapter, and persist preference.
public final class ExpandAllToggleListener implements View.OnClickListener {
    public final PortfolioFragment owner;

    public ExpandAllToggleListener(PortfolioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.allExpanded = !owner.allExpanded;
        owner.updateToggleIcon(owner.allExpanded);
        FundListAdapter fundAdapter = owner.fundAdapter;
        // expandAll must be set before applyExpandAll(), which takes no argument and reads this
        // field.
        fundAdapter.expandAll = owner.allExpanded;
        fundAdapter.applyExpandAll();
        UserSession userSession = owner.userSession;
        boolean allExpanded = owner.allExpanded;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) userSession.preferences.edit();
        editor.putBoolean("areAllExpanded", allExpanded);
        // apply() saves "areAllExpanded" asynchronously, so the click does not wait for storage.
        editor.apply();
    }
}
