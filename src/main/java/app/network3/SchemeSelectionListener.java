/*
 * Rebuilds the fragment's endDate from three spinners whenever this spinner's selection changes.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SwpFragment fragment;

    public SchemeSelectionListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        // A null view throws before anything is read.
        Intrinsics.checkNotNullParameter(view, "view");
        // monthNumbers is indexed by sourceSpinner's selected position, so the two must keep the
        // same order.
        ArrayList monthNumbers = this.fragment.monthNumbers;
        FormFieldsBinding binding = this.fragment.binding;
        // Each binding read is checked. A null binding throws
        // UninitializedPropertyAccessException, and endDate keeps its old value.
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
                    // The parts are joined with hyphens in the order period, month, occupation;
                    // for example, A, 06 and B give A-06-B. A null spinner selection becomes the
                    // text null.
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
