/*
 * A tap updates the tapped row's selector at once, then rebinds all rows through
 * notifyDataSetChanged and finally calls the refresh callback.
 */
package app.clientlist;

import android.view.View;

import java.util.HashMap;

/**
 * Toggles the selected row in the account list and rewrites the adapter's
 * per-position "selected" state map, so at most one row stays selected.
 */
public final class SelectToggleListener implements View.OnClickListener {
    public final MandateViewHolder holder;
    public final int position;
    public final OrdersRefreshListener callback;

    public SelectToggleListener(MandateViewHolder holder, int position,
                         OrdersRefreshListener callback) {
        this.holder = holder;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        AccountListAdapter adapter = holder.adapter;
        // Rows of type Mandate with subtype sip ignore taps, leaving both the selection and the
        // callback untouched.
        if (adapter.type.equalsIgnoreCase("Mandate") && adapter.subtype.equalsIgnoreCase("sip")) {
            return;
        }

        HashMap selectedPositions = adapter.selectedPositions;
        int i;
        // The map needs a Boolean for this position; a missing entry unboxes null and throws.
        if ((Boolean) selectedPositions.get(position)) {
            holder.selectorLayout.setBackgroundResource(R.drawable.white_round_background);
            holder.checkIcon.setVisibility(View.GONE);
            // Only keys 0 to size-1 are reset, so keys must run from 0 without gaps. With
            // {0:false,1:true,2:false}, tapping row 1 clears all of them, while tapping row 2
            // leaves only 2 true.
            for (i = 0; i < adapter.selectedPositions.size(); i++) {
                adapter.selectedPositions.put(i, Boolean.FALSE);
            }
            adapter.notifyDataSetChanged();
        } else {
            holder.selectorLayout.setBackgroundResource(R.drawable.blue_box_background);
            holder.checkIcon.setVisibility(View.VISIBLE);
            for (i = 0; i < adapter.selectedPositions.size(); i++) {
                adapter.selectedPositions.put(i, Boolean.FALSE);
            }
            adapter.selectedPositions.put(position, Boolean.TRUE);
            adapter.notifyDataSetChanged();
        }
        callback.refresh();
    }
}
