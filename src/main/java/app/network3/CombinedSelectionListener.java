/*
 * Rebuilds the STP start date whenever any of the three start spinners changes selection, and
 * stores it on the StpFragment as day, month text and year joined by hyphens. The month text comes
 * from the fragment's startMonths list at the month spinner's position, not from the spinner's own
 * item. The date is written only when the day and year spinners both report a selected item id
 * above zero. Otherwise, for example while either sits at id 0 or has no selection, the previous
 * startDate is kept.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DateFieldBinding;

public final class CombinedSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public CombinedSelectionListener(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        StpFragment stpFragment = this.fragment;
        try {
            // The index is the month spinner's current position rather than the i argument, so the
            // result is the same whichever spinner fired.
            Object obj = stpFragment.startMonths.get(stpFragment.binding.startMonthSpinner.getSelectedItemPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            DateFieldBinding dateFieldBinding = stpFragment.binding;
            if (dateFieldBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            long selectedItemId = dateFieldBinding.startDaySpinner.getSelectedItemId();
            DateFieldBinding dateFieldBinding2 = stpFragment.binding;
            if (dateFieldBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: a day id of 3 and a year id of 2 pass this check. If either id is 0, the
            // method returns and startDate keeps its previous value.
            if (dateFieldBinding2.startYearSpinner.getSelectedItemId() <= 0 || selectedItemId <= 0) {
                return;
            }
            DateFieldBinding dateFieldBinding3 = stpFragment.binding;
            if (dateFieldBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object selectedItem = dateFieldBinding3.startDaySpinner.getSelectedItem();
            DateFieldBinding dateFieldBinding4 = stpFragment.binding;
            if (dateFieldBinding4 != null) {
                Object selectedItem2 = dateFieldBinding4.startYearSpinner.getSelectedItem();
                stpFragment.startDate = selectedItem + "-" + str + "-" + selectedItem2;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (NullPointerException e) {
            e.getLocalizedMessage();
            System.out.getClass();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
