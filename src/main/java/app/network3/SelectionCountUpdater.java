/*
 * On each selection change, counts the TransferInfo items in fragment.adapter whose enabled flag
 * is set. It stores their names, separated by commas, in fragment.weeklyDates and shows a summary
 * in selectionText. The summary is the hint string when none are enabled, "All Selected" when
 * every item is enabled, and otherwise "N Selected".
 */
package app.network3;

import broker.adapter.CheckableArrayAdapter;
import broker.adapter.SelectionListener;

import app.databinding.DetailsFragmentBinding;
import app.util2.TransferInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SelectionCountUpdater implements SelectionListener {

    public final SwpFragment2 fragment;

    public SelectionCountUpdater(SwpFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged() {
        CheckableArrayAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }

        int totalCount = adapter.items.size();
        int selectedCount = 0;
        String selectedNames = "";

        // Every item must be a TransferInfo, or the cast below throws a ClassCastException.
        for (int index = 0; index < totalCount; index++) {
            CheckableArrayAdapter adapterRef = this.fragment.adapter;
            if (adapterRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            Object item = adapterRef.items.get(index);
            TransferInfo option = (TransferInfo) item;

            if (option.enabled) {
                selectedCount = selectedCount + 1;

                String optionName = option.name;
                // Each name is followed by a comma, so "A,B," is built here and dropLast later
                // trims it to "A,B". With no selection the text stays empty.
                String separator = selectedNames + optionName + ",";
                selectedNames = separator;
            }
        }

        String countLabel;
        if (selectedCount == 0) {
            countLabel = fragment.getResources().getString(R.string.multiple_dates_hint);
        } else {
            CheckableArrayAdapter adapterRef = this.fragment.adapter;
            if (adapterRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            // With 3 of 5 enabled the label is "3 Selected", and with 5 of 5 it is "All Selected".
            // An empty adapter gives 0 and so shows the hint.
            countLabel = selectedCount == adapterRef.items.size() ?
                    "All Selected" : selectedCount + " Selected";
        }

        Intrinsics.checkNotNull(countLabel);
        this.fragment.weeklyDates = StringsKt.dropLast(selectedNames, 1);

        DetailsFragmentBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.selectionText.setText(countLabel);
    }
}
