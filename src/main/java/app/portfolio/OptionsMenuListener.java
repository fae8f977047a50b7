/*
 * Handles the FilterSheet popup menu. One item sends a report. The other builds and shows an
 * options dialog whose views are stored on the sheet, and the sheet also handles their clicks.
 * Each switch-view tap creates a fresh dialog and overwrites the sheet's stored references.
 */
package app.portfolio;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class OptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterSheet fragment;
    
    public OptionsMenuListener(FilterSheet filterSheet) {
        this.fragment = filterSheet;
        
    }
    
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = menuItem.getItemId();
        FilterSheet f = fragment;
        if (i != R.id.switch_view) {
            if (i == R.id.send_report) {
                f.sendReport();
            }
        } else {
            f.dialogBuilder = new AlertDialog.Builder(f.getActivity());
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater layoutInflater1 = (LayoutInflater) f.getActivity().getSystemService("layout_inflater");
            View view = layoutInflater1.inflate(R.layout.dialog_options_button, null);
            f.dialogBuilder.setView(view);
            f.optionsDialog = f.dialogBuilder.create();
            f.switchViewLayout = view.findViewById(R.id.llSwitchView);
            f.closeIcon = view.findViewById(R.id.ivClose);
            f.signatoriesView = view.findViewById(R.id.tvDispSignatories);
            f.addressView = view.findViewById(R.id.tvDispAddress);
            f.dateRadioGroup = view.findViewById(R.id.rgClDate);
            // The checked button and selectedDateType are set together, so the dialog opens with
            // the sheet's state matching the visible choice; later changes go to
            // DateRadioListener.
            f.dateRadioGroup.check(R.id.rbCmDate);
            f.selectedDateType = "SI";
            view.findViewById(R.id.llPfValuation).setOnClickListener(f);
            f.dateRadioGroup.setOnCheckedChangeListener(new DateRadioListener(f));
            f.addressView.setOnClickListener(f);
            f.signatoriesView.setOnClickListener(f);
            f.closeIcon.setOnClickListener(f);
            f.optionsDialog.setCancelable(true);
            f.optionsDialog.show();
        }
        // Returns true for every item, including ids other than the two handled, so the click
        // counts as consumed.
        return true;
    }
}
