/*
 * Rebuilds the StpFragment's startDate whenever a start-date spinner changes, and moves the
 * end-year spinner to the same position. The month label is looked up in the fragment's
 * startMonths list by the month spinner's position, while the day and year are taken as the
 * spinners show them. The three parts are joined as day-month-year. The fragment's binding must be
 * set before any selection fires; each read rechecks it and throws the uninitialized-property
 * exception if it is null.
 */
package app.network3;

import java.util.ArrayList;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DateFieldBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ComboSelectListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public ComboSelectListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        StpFragment stpFragment = fragment;

        ArrayList<String> startmon = stpFragment.startMonths;
        DateFieldBinding dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The month text comes from startMonths, not from the spinner item, so that list must line
        // up index for index with the month spinner's entries.
        Object mon = startmon.get(dateFieldBinding.startMonthSpinner.getSelectedItemPosition());
        Intrinsics.checkNotNullExpressionValue(mon, "get(...)");

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object day = dateFieldBinding.startDaySpinner.getSelectedItem();

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Object year = dateFieldBinding.startYearSpinner.getSelectedItem();

        // The parts are joined by string concatenation, so a null day or year item becomes the
        // text "null" in startDate.
        stpFragment.startDate = (day + "-" + mon + "-" + year);

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Copying the index only keeps the years equal if both year spinners list the same years
        // in the same order.
        int value = dateFieldBinding.startYearSpinner.getSelectedItemPosition();

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The end year follows the chosen start year
        dateFieldBinding.endYearSpinner.setSelection(value);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
