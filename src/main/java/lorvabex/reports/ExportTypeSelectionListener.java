/*
 * Switches ClientReportFragment's export controls by spinner position. Position 2 makes the action
 * button read Send, checks and disables the send box, shows the send layout and hides the bottom
 * bar. Any other position restores Download, shows the bar, hides the send layout and clears both
 * checkboxes.
 */
package lorvabex.reports;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public final class ExportTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LinearLayout bottomBar;
    public final ClientReportFragment fragment;

    public ExportTypeSelectionListener(ClientReportFragment fragment, LinearLayout bottomBar) {
        this.fragment = fragment;
        this.bottomBar = bottomBar;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        ClientReportFragment fragment = this.fragment;
        View barView = this.bottomBar;
        if (position == 2) {
            fragment.actionButton.setText("  Send  ");
            // The send box is hidden in both branches; only its checked and enabled state differ.
            fragment.sendCheckBox.setVisibility(8);
            // Checked and disabled together, so the send choice stays fixed while position 2 is
            // selected.
            fragment.sendCheckBox.setChecked(true);
            fragment.sendCheckBox.setEnabled(false);
            fragment.sendLayout.setVisibility(0);
            barView.setVisibility(8);
            return;
        }
        barView.setVisibility(0);
        fragment.sendCheckBox.setChecked(false);
        fragment.sendCheckBox.setEnabled(true);
        fragment.sendCheckBox.setVisibility(8);
        fragment.sendLayout.setVisibility(8);
        if (fragment.optionCheckBox.isChecked()) {
            fragment.optionCheckBox.setChecked(false);
        }
        fragment.actionButton.setText("  Download  ");
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // With no selection, only the send box is hidden; the other controls keep their state.
        this.fragment.sendCheckBox.setVisibility(8);
    }
}
