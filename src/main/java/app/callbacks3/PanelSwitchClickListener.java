/*
 * Click handler that swaps two panels of a ClientActivity, setting collapsedPanel to GONE (8) and
 * expandedPanel to VISIBLE (0), then calls the activity's rating action.
 */
package app.callbacks3;

import android.view.View;
import android.widget.LinearLayout;

import lorvabex.client.activity.ClientActivity;

public final class PanelSwitchClickListener implements View.OnClickListener {
    public final LinearLayout collapsedPanel;
    public final ClientActivity activity;
    public final LinearLayout expandedPanel;
    public PanelSwitchClickListener(ClientActivity clientActivity, LinearLayout collapsedPanel, LinearLayout expandedPanel) {
        this.activity = clientActivity;
        this.collapsedPanel = collapsedPanel;
        this.expandedPanel = expandedPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stateFlag = ClientActivity.STATE_FLAG;
        ClientActivity clientActivity = this.activity;
        clientActivity.getClass();
        // Visibilities are set to fixed values rather than toggled, so a repeated click leaves the
        // panels as they are, but onRatingAction runs again.
        this.collapsedPanel.setVisibility(8);
        this.expandedPanel.setVisibility(0);
        clientActivity.onRatingAction();
    }
}
