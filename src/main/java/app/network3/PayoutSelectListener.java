/*
 * Rebuilds the StpFragment's endDate as day-month-year whenever one of the end-date spinners
 * changes. Unlike the start-date listener, it changes no other spinner. The fragment's binding
 * must be set before a selection fires, or each read throws the uninitialized-property exception.
 */
package app.network3;

import java.util.ArrayList;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DateFieldBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutSelectListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public PayoutSelectListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        StpFragment stpFragment = fragment;

        ArrayList<String> endMon = stpFragment.endMonths;
        DateFieldBinding dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The month label is looked up in endMonths by the month spinner's position, so endMonths
        // must hold one entry per spinner row, in the same order.
        Object mon = endMon.get(dateFieldBinding.endMonthSpinner.getSelectedItemPosition());
        Intrinsics.checkNotNullExpressionValue(mon, "get(...)");

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object day = dateFieldBinding.endDaySpinner.getSelectedItem();

        dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object year = dateFieldBinding.endYearSpinner.getSelectedItem();

        // The parts are joined by concatenation, so a null day or year appears as the text "null".
        stpFragment.endDate = (day + "-" + mon + "-" + year);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
