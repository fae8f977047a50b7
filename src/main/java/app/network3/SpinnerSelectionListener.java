/*
 * On each selection, rebuilds fragment.startDate from three spinners joined by dashes: the
 * purposeSpinner item, the endMonths entry at incomeSpinner's position, and the citySpinner item.
 * It then moves occupationSpinner to citySpinner's position. Like the other spinner listeners, it
 * reads the spinners' current state and not the position passed in.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SwpFragment fragment;

    public SpinnerSelectionListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view,
                                     int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList cities = this.fragment.endMonths;

        FormFieldsBinding sipRequestBinding = this.fragment.binding;
        if (sipRequestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // incomeSpinner's position indexes endMonths, so the two must line up. With nothing
        // selected the position is -1 and get throws.
        int itemIndex = sipRequestBinding.incomeSpinner.getSelectedItemPosition();
        Object month = cities.get(itemIndex);
        Intrinsics.checkNotNullExpressionValue(month, "get(...)");
        String monthStr = (String) month;


        FormFieldsBinding bindingPurpose = this.fragment.binding;
        if (bindingPurpose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object purposeValue = bindingPurpose.purposeSpinner.getSelectedItem();

        FormFieldsBinding bindingCity = this.fragment.binding;
        if (bindingCity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object cityValue = bindingCity.citySpinner.getSelectedItem();

        // The items are joined as text, so "a", "03" and "b" give "a-03-b", and a null item prints
        // as "null".
        this.fragment.startDate = purposeValue + "-" + monthStr + "-" + cityValue;


        FormFieldsBinding bindingCity2 = this.fragment.binding;
        if (bindingCity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int cityIndex = bindingCity2.citySpinner.getSelectedItemPosition();

        FormFieldsBinding sipRequestBinding2 = this.fragment.binding;
        if (sipRequestBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This copies only a position. DropdownSelectionListener reads occupationSpinner's item as
        // the last part of endDate, so after this both dates end with the item at that same
        // position.
        sipRequestBinding2.occupationSpinner.setSelection(cityIndex);

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
