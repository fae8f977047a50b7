/*
 * On each selection, rebuilds fragment.endDate from three spinners joined by dashes: the
 * periodSpinner item, the monthNumbers entry at sourceSpinner's position, and the
 * occupationSpinner item. It reads the spinners' current state and ignores the position it is
 * given, so any spinner it is attached to gives the same result.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SwpFragment fragment;

    public DropdownSelectionListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");

        ArrayList<String> monthOptions = this.fragment.monthNumbers;
        FormFieldsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int monthIndex = binding.sourceSpinner.getSelectedItemPosition();
        // sourceSpinner's position indexes monthNumbers, so the two must line up. With nothing
        // selected the position is -1 and get throws.
        Object monthObject = monthOptions.get(monthIndex);
        Intrinsics.checkNotNullExpressionValue(monthObject, "get(...)");
        String month = (String) monthObject;

        FormFieldsBinding binding1 = this.fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
         Object itemSelectedDay;
        itemSelectedDay = binding1.periodSpinner.getSelectedItem();

        FormFieldsBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object selectedItem = binding2.occupationSpinner.getSelectedItem();

        // The items are joined as text, so "a", "03" and "b" give "a-03-b", and a null item prints
        // as "null".
        this.fragment.endDate = itemSelectedDay + "-" + month + "-" + selectedItem;
    }

    /**
     * Clearing the selection leaves endDate as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
