/*
 * Recomputes the fragment's endDate from the period, month and occupation spinners each time a
 * selection changes.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionSummaryListener implements AdapterView.OnItemSelectedListener {
    public final SwpFragment fragment;

    public SelectionSummaryListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        // A null view throws before anything is read.
        Intrinsics.checkNotNullParameter(view, "view");
        // monthNumbers is indexed by sourceSpinner's selected position, so the list and spinner
        // must keep the same order and length.
        ArrayList monthNumbers = this.fragment.monthNumbers;
        FormFieldsBinding binding = this.fragment.binding;
        // The binding is checked on every read; when it is null,
        // UninitializedPropertyAccessException is thrown and endDate is left unchanged.
        if (binding != null) {
            Object selected = monthNumbers.get(binding.sourceSpinner.getSelectedItemPosition());
            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
            String month = (String)selected;
            binding = this.fragment.binding;
            if (binding != null) {
                Object periodValue = binding.periodSpinner.getSelectedItem();
                binding = this.fragment.binding;
                if (binding != null) {
                    Object occupationValue = binding.occupationSpinner.getSelectedItem();
                    SwpFragment target = this.fragment;
                    // Joins the parts with hyphens; for example, X, 11 and Y give X-11-Y. A null
                    // selected item is written as null.
                    target.endDate = periodValue + "-" + month + "-" + occupationValue;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

    }
}
