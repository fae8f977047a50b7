/*
 * Toggles one fund row's detail panel and arrow, records that row's state in the adapter's shared
 * expanded array, and keeps the fragment's expand-all control in step. The fragment's allExpanded
 * flag, the saved "areAllExpanded" preference, its icon and its label are updated together. This
 * happens when a collapse leaves no row open or when an expand leaves every row open.
 */
package app.clientlist;

import android.view.View;

import app.portfolio.PortfolioFragment;
import android.content.SharedPreferences;

public final class ExpandClickListener implements View.OnClickListener {
    public final FundListAdapter adapter;
    public final FundRowHolder holder;
    /**
     * Fixed when the listener is built, so expanded is indexed by the bind-time position, which
     * must lie within the array.
     */
    public final int position;

    public ExpandClickListener(FundListAdapter adapter, FundRowHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FundRowHolder clickedHolder = holder;
        int position = this.position;
        FundListAdapter adapter = this.adapter;

        if (clickedHolder.details.getVisibility() == View.VISIBLE) {
            clickedHolder.details.setVisibility(View.GONE);
            clickedHolder.arrow.setImageResource(R.drawable.ic_drop_down_24);
            adapter.expanded[position] = false;

            // Any row still open ends the click here; e.g. collapsing row 0 of [true, true] leaves
            // [false, true] and the fragment is untouched, while collapsing the last open row
            // reaches the update below.
            for (boolean expand : adapter.expanded){
                if(expand){
                    return;
                }
            }
            PortfolioFragment fragment = adapter.fragment;
            // With no fragment, only the row and the array change; apply() saves the preference
            // asynchronously.
            if(fragment!=null){
                fragment.allExpanded = false;
                SharedPreferences.Editor editor = fragment.prefStore.preferences.edit();
                editor.putBoolean("areAllExpanded",false);
                editor.apply();
                fragment.expandAllIcon.setImageResource(R.drawable.ic_drop_down_24);
                fragment.expandAllText.setText("Expand All");
            }
            return;
        }
        clickedHolder.details.setVisibility(View.VISIBLE);
        clickedHolder.arrow.setImageResource(R.drawable.ic_drop_up_24);
        adapter.expanded[position] = true;
        // Mirrors the collapse check, e.g. expanding row 2 of [true, true, false] gives all true,
        // so the label becomes "Collapse All".
        for (boolean expand : adapter.expanded){
            if(!expand){
                return;
            }
        }
        PortfolioFragment fragment = adapter.fragment;
        if(fragment!=null){
            fragment.allExpanded = true;
            SharedPreferences.Editor editor = fragment.prefStore.preferences.edit();
            editor.putBoolean("areAllExpanded",true);
            editor.apply();
            fragment.expandAllIcon.setImageResource(R.drawable.ic_drop_up_24);
            fragment.expandAllText.setText("Collapse All");
        }

    }
}
