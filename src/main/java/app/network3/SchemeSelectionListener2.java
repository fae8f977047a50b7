/*
 * On each selection of an end spinner, rebuilds an StpFragment's end date as day, month text and
 * year joined by hyphens. The month text is read from the fragment's endMonths list at the month
 * spinner's position. Day and year are the spinners' selected items turned into text by string
 * concatenation, so a null selection becomes "null".
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DateFieldBinding;

public final class SchemeSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public SchemeSelectionListener2(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        StpFragment stpFragment = this.fragment;
        // The position comes from the month spinner, not the i argument, so the result is the same
        // whichever end spinner fired. endMonths must be at least as long as that spinner's item
        // list.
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
        stpFragment.endDate = selectedItem + "-" + str + "-" + selectedItem2;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
