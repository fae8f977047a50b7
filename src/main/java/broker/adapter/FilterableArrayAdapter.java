/*
 * ArrayAdapter over a fixed list with a row layout resource. It hands out a single ListFilter tied
 * to itself, and that filter returns the whole list for any query.
 */
package broker.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterableArrayAdapter extends ArrayAdapter implements Filterable {
    public final List items;
    public final ListFilter filter;

    public FilterableArrayAdapter(Context context, List list) {
        super(context, 2131559132, list);
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        // Built once here, so getFilter returns the same filter on every call.
        this.filter = new ListFilter(this);
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
