/*
 * Keeps a SystematicPlanFragment's investmentTypeLabel equal to the name field of the schemeList
 * entry at the stored spinner's selected position.
 */
package app.network3;

import org.json.JSONObject;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerNameListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final SystematicPlanFragment fragment;

    public SpinnerNameListener(Spinner spinner, SystematicPlanFragment fragment) {
        this.spinner = spinner;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The position comes from the stored spinner, not the callback argument, and indexes
        // schemeList with no placeholder offset; a missing name gives an empty label.
        int selectedItemPosition = spinner.getSelectedItemPosition();

        Object object = this.fragment.schemeList.get(selectedItemPosition);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");

        String str = ((JSONObject) object).optString("name");
        Intrinsics.checkNotNullExpressionValue(str, "optString(...)");

        fragment.investmentTypeLabel = str;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
