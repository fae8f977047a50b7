/*
 * On each selection, stores the "name" field of the JSON object at the spinner's selected position
 * as the SwpFragment2's folioId.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class FundNameSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final SwpFragment2 fragment;

    public FundNameSpinnerListener(Spinner spinner, SwpFragment2 swpFragment2) {
        this.spinner = spinner;
        this.fragment = swpFragment2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each itemList element is cast to JSONObject, so every entry must be one. The spinner's
        // position is used rather than the i argument, so itemList must be at least as long as the
        // spinner's item list.
        String optString = ((org.json.JSONObject) this.fragment.itemList.get(this.spinner.getSelectedItemPosition())).optString("name");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        this.fragment.folioId = optString;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
