/*
 * Filter for FilterableArrayAdapter that never narrows the list. Every query yields the owner's
 * full item list and its size, and publishing just asks the adapter to redraw.
 */
package broker.adapter;

import android.widget.Filter;

import java.util.List;

public final class ListFilter extends Filter {
    public final FilterableArrayAdapter owner;

    public ListFilter(FilterableArrayAdapter filterableArrayAdapter) {
        this.owner = filterableArrayAdapter;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        String text;
        // A null result, or a toString that returns null, becomes "", so the text field never
        // receives null.
        return (resultValue == null || (text = resultValue.toString()) == null) ? "" : text;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        List items = this.owner.items;
        filterResults.values = items;
        // The constraint is ignored: a query of "" and one of "abc" both give count equal to
        // items.size().
        filterResults.count = items.size();
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // The results object is not read; the adapter keeps showing its own list and only redraws.
        this.owner.notifyDataSetChanged();
    }
}
