/*
 * Resolves a tapped row's label to its index in items and records it in fragment.objectivePosition
 * and fragment.objectiveIndex.
 */
package app.fund.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final FundListFragment fragment;
    public final ArrayList<String> items;

    /**
     * @param fragment attached FundListFragment
     * @param items    labels shown in the list
     */
    public ItemSelectListener(FundListFragment fragment, ArrayList<String> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Linear search by equals where the first matching label wins: for items [A, B, A],
        // tapping A gives index 0. No match leaves both fields untouched.
        final String selected = (String) parent.getItemAtPosition(position);
        int index = 0;
        while (index < items.size()) {
            if (items.get(index).equals(selected)) {
                fragment.objectivePosition = index;
                fragment.objectiveIndex = index;
                fragment.searchInput.getText().toString();
                break;
            }
            index++;
        }
    }
}
