/*
 * Handles a tap in the level list used for searching. The tapped label's index becomes
 * fragment.levelPosition, which NameSearchWatcher later uses to pick the levelNo. The result
 * layout is also made visible.
 */
package app.fund.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class SearchItemSelectListener implements AdapterView.OnItemClickListener {
    public final FundListFragment fragment;
    public final ArrayList<String> items;

    /**
     * @param fragment attached FundListFragment
     * @param items    labels shown in the list
     */
    public SearchItemSelectListener(FundListFragment fragment, ArrayList<String> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final String selected = (String) parent.getItemAtPosition(position);
        int index = 0;
        while (index < items.size()) {
            if (items.get(index).equals(selected)) {
                fragment.levelPosition = index;
                final String search = fragment.searchInput.getText().toString();
                fragment.resultLayout.setVisibility(View.VISIBLE);
                // Changing the level with text already typed clears the previous name labels and
                // empties the search field; with an empty field nothing is cleared.
                if (!search.isEmpty()) {
                    fragment.nameLabels.clear();
                    fragment.searchInput.setText("");
                }
                break;
            }
            index++;
        }
    }
}
