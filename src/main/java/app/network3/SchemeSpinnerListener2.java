/*
 * Keeps the host's selectedSchemeName in step with the scheme spinner, reading the name field of
 * the JSON row at the selected position.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import org.json.JSONObject;

public final class SchemeSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final OrderFragment host;
    public final Spinner spinner;

    public SchemeSpinnerListener2(OrderFragment orderFragment, Spinner spinner) {
        this.host = orderFragment;
        this.spinner = spinner;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
        // The position comes from the spinner itself, not the callback argument. It must be a
        // valid index into schemeJsonList, whose order has to match the spinner items.
        int selectedItemPosition = this.spinner.getSelectedItemPosition();
        OrderFragment orderFragment = this.host;
        orderFragment.selectedSchemeName = ((JSONObject) orderFragment.schemeJsonList.get(selectedItemPosition)).optString("name");
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
