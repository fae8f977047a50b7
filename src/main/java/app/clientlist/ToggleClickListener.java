/*
 * Makes mandate-list rows act as a single-selection expander. Clicking the expanded row collapses
 * every row, and clicking any other row collapses all and expands only that one. The adapter is
 * then redrawn and the ToggleCallback is told the position.
 */
package app.clientlist;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final GoalViewHolder holder;
    public final int position;
    public final ToggleCallback listener;

    public ToggleClickListener(GoalViewHolder holder, int position, ToggleCallback listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        GoalViewHolder holder = this.holder;

        // The stored state for this position decides the branch: true means the row is expanded
        // now and gets collapsed.
        if (((Boolean) holder.adapter.checkedStates.get(this.position)).booleanValue()) {
            holder.expandLayout.setBackgroundResource(2131231387);
            // 8 is View.GONE; 0 in the other branch is View.VISIBLE.
            holder.expandIcon.setVisibility(8);
            for (int i = 0; i < holder.adapter.checkedStates.size(); i++) {
                holder.adapter.checkedStates.put(i, false);
            }
            // notifyDataSetChanged rebinds all rows so each reflects the reset states. The
            // background and icon set just above apply to the clicked row at once.
            holder.adapter.notifyDataSetChanged();
        } else {
            holder.expandLayout.setBackgroundResource(2131231351);
            holder.expandIcon.setVisibility(0);
            for (int i2 = 0; i2 < holder.adapter.checkedStates.size(); i2++) {
                holder.adapter.checkedStates.put(i2, false);
            }
            // The position is set true only after the reset loop, so at most this one entry stays
            // true.
            holder.adapter.checkedStates.put(this.position, true);
            holder.adapter.notifyDataSetChanged();
        }

        // Runs in both branches, after the states and redraw are updated.
        this.listener.onItemToggled(this.position);
    }
}
