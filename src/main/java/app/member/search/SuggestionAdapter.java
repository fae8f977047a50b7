/*
 * Supplies string suggestions from the adapter's own items list rather than ArrayAdapter's
 * internal storage, which is why count, item and view lookups are overridden. updateItems loads
 * the same strings into both items and allItems, getFilter returns a new SearchFilter for this
 * adapter on each call, and rows whose text equals noneLabel are the only ones made clickable.
 */
package app.member.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionAdapter extends ArrayAdapter implements Filterable {
    public final int layoutResId;
    public final ArrayList items;
    public final ArrayList allItems;
    public final String noneLabel;

    public SuggestionAdapter(Context context) {
        // The superclass receives only the layout and no list.
        super(context, 2131559123);
        this.layoutResId = 2131559123;
        this.items = new ArrayList();
        this.allItems = new ArrayList();
        String string = getContext().getString(2131953204);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.noneLabel = string;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // items must hold Strings; anything else fails this cast.
        return (String) this.items.get(position);
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter(this);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled view is reused; a new one is inflated only when none is supplied.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutResId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        }
        // The row layout must contain android.R.id.text1, or the not-null check throws.
        View findViewById = view.findViewById(android.R.id.text1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        String item = (String) this.items.get(position);
        textView.setText(item);
        // Other rows stay non-clickable so the list handles their taps.
        textView.setClickable(Intrinsics.areEqual(item, this.noneLabel));
        return view;
    }

    public void updateItems(List list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        this.allItems.clear();
        this.allItems.addAll(list);
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
