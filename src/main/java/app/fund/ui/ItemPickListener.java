/*
 * Maps a tapped list row back to its index in the label list and stores that index in both
 * fragment.fundPosition and fragment.fundSelection.
 */
package app.fund.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class ItemPickListener implements AdapterView.OnItemClickListener {
    public final FundListFragment fragment;
    public final ArrayList<String> items;

    /**
     * @param fragment attached FundListFragment
     * @param items    labels shown in the list
     */
    public ItemPickListener(FundListFragment fragment, ArrayList<String> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item is matched by equals against items, so with duplicate labels the
        // first match wins, and a label not in items changes nothing.
        final String selected = (String) parent.getItemAtPosition(position);
        int index = 0;
        while (index < items.size()) {
            if (items.get(index).equals(selected)) {
                fragment.fundPosition = index;
                fragment.fundSelection = index;
                break;
            }
            index++;
        }
    }
}
