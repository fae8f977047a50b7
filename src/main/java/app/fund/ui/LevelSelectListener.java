/*
 * Records which label was tapped in a level list: its index in items goes to fragment.levelIndex,
 * the label text to selectedLevelLabel, and levelChosen becomes true.
 */
package app.fund.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class LevelSelectListener implements AdapterView.OnItemClickListener {
    public final FundListFragment fragment;
    public final ArrayList<String> items;

    /**
     * @param fragment attached FundListFragment
     * @param items    labels shown in the list
     */
    public LevelSelectListener(FundListFragment fragment, ArrayList<String> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Lookup is by equals from the start of items, so only the first of duplicate labels is
        // chosen, and an unmatched label leaves levelChosen as it was.
        final String selected = (String) parent.getItemAtPosition(position);
        int index = 0;
        while (index < items.size()) {
            if (items.get(index).equals(selected)) {
                fragment.levelIndex = index;
                fragment.levelChosen = true;
                fragment.selectedLevelLabel = selected;
                break;
            }
            index++;
        }
    }
}
