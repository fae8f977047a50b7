/*
 * Recomputes the frequency summary of a SystematicPlanFragment whenever its checkable adapter
 * reports a selection change. It counts the TransferInfo items whose enabled flag is set, joins
 * their names with commas into weeklyDates, and writes a count label into selectionText.
 */
package app.network3;

import app.text.DateUtils2;
import text.StringUtils2;
import app.util2.TransferInfo;

import broker.adapter.CheckableArrayAdapter;
import broker.adapter.SelectionListener;

public final class SelectionChangeListener implements SelectionListener {
    public final SystematicPlanFragment fragment;

    public SelectionChangeListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged() {
        SystematicPlanFragment fragment = this.fragment;
        CheckableArrayAdapter apiHelper = fragment.apiHelper;

        int itemCount = apiHelper.items.size();
        int selectedCount = 0;
        String selected0 = "";

        for (int i = 0; i < itemCount; i++) {
            CheckableArrayAdapter myAdapter = fragment.apiHelper;

            // Every adapter item must be a TransferInfo, or this cast throws ClassCastException.
            TransferInfo transfermode = (TransferInfo) myAdapter.items.get(i);

            if (transfermode.enabled) {
                selectedCount++;
                selected0 = DateUtils2.join(selected0, transfermode.name, ",");
            }
        }

        String selectedCountLabel;

        // With 5 items, 2 enabled gives "2 Selected" and 5 enabled gives "All Selected". An empty
        // adapter has 0 enabled, so it shows the dialog title and never "All Selected".
        if (selectedCount == 0) {
            selectedCountLabel = fragment.getResources().getString(R.string.dialog_title_select_frequency);
        } else {
            CheckableArrayAdapter apiHelper1 = fragment.apiHelper;
            if (selectedCount == apiHelper1.items.size()) {
                selectedCountLabel = "All Selected";
            } else {
                selectedCountLabel = selectedCount + " Selected";
            }
        }

        // The joined names pass through trimTrailingComma before being stored.
        fragment.weeklyDates = StringUtils2.trimTrailingComma(selected0);
        fragment.binding.selectionText.setText(selectedCountLabel);
    }
}
