/*
 * Keeps an StpFragment's endDate in step with its end day, month and year spinners. On every
 * selection, the date is rebuilt as day, month text and year joined by hyphens. The month text is
 * taken from the fragment's endMonths list, and the other two parts are the spinners' selected
 * items converted to text.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DateFieldBinding;

public final class SchemeSummaryListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public SchemeSummaryListener(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        StpFragment stpFragment = this.fragment;
        // The month spinner's position indexes endMonths whichever spinner fired, so the two must
        // stay aligned in length and order.
        Object obj = stpFragment.endMonths.get(stpFragment.binding.endMonthSpinner.getSelectedItemPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        DateFieldBinding dateFieldBinding = stpFragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object selectedItem = dateFieldBinding.endDaySpinner.getSelectedItem();
        DateFieldBinding dateFieldBinding2 = stpFragment.binding;
        if (dateFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object selectedItem2 = dateFieldBinding2.endYearSpinner.getSelectedItem();
        // There are no selection-id checks here, so endDate is overwritten on every selection,
        // unlike the start-date listener, which waits for non-zero ids.
        stpFragment.endDate = selectedItem + "-" + str + "-" + selectedItem2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
