/*
 * Reacts to a tap on a period row by writing the period key for the row position into the static
 * PagedListFragment.selectedPeriod and re-applying the fragment's filter. It then records the
 * position as the adapter's selection and redraws all rows.
 */
package app.ui.portfolio;

import android.view.View;

public final class PeriodClickListener implements android.view.View.OnClickListener {
    public final app.ui.portfolio.PeriodViewHolder owner;
    public final app.callbacks.ValueHolder holder;
    public final int period;

    public PeriodClickListener(app.ui.portfolio.PeriodViewHolder owner, app.callbacks.ValueHolder holder, int period) {
        this.owner = owner;
        this.holder = holder;
        this.period = period;
    }

    @Override
    public final void onClick(View view) {
        // holder.value must hold a PagedListFragment, otherwise this cast throws
        // ClassCastException.
        app.callbacks.PagedListFragment fragment = (app.callbacks.PagedListFragment) this.holder.value;
        int pos = this.period;

        // Positions 0 to 9 map to keys from 15Day to sinceInceptionReturn, so position 2 gives
        // 3Month; any other position leaves the previous key in place.
        switch (pos) {
             case 0:
            app.callbacks.PagedListFragment.selectedPeriod = "15Day";
            break;
        case 1:
        app.callbacks.PagedListFragment.selectedPeriod = "30Day";
        break;
        case 2:
        app.callbacks.PagedListFragment.selectedPeriod = "3Month";
        break;
        case 3:
        app.callbacks.PagedListFragment.selectedPeriod = "6Month";
        break;
        case 4:
        app.callbacks.PagedListFragment.selectedPeriod = "1Year";
        break;
        case 5:
        app.callbacks.PagedListFragment.selectedPeriod = "2Year";
        break;
        case 6:
        app.callbacks.PagedListFragment.selectedPeriod = "3Year";
        break;
        case 7:
        app.callbacks.PagedListFragment.selectedPeriod = "5Year";
        break;
        case 8:
        app.callbacks.PagedListFragment.selectedPeriod = "10Year";
        break;
        case 9:
        app.callbacks.PagedListFragment.selectedPeriod = "sinceInceptionReturn";
        break;
    }
        // selectedPeriod is already updated when applyFilter is called with the fragment's current
        // filterState.
        fragment.applyFilter(fragment.filterState);
        app.ui.portfolio.PeriodViewHolder ph = this.owner;
        ph.adapter.selectedIndex = pos;
        ph.applyPeriodHighlight(pos);

        // Setting this stops onBindViewHolder from calling applyPeriodHighlight during the full
        // rebind that notifyDataSetChanged triggers.
        ph.adapter.highlightSelection = true;
        ph.adapter.notifyDataSetChanged();
    }
}
