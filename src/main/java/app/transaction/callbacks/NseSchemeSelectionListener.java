/*
 * Acts as a spinner listener that takes the JSONObject at the selected position in the activity's
 * schemeList, stores its schid as schemeId and then calls loadSystematicDetails.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

import org.json.JSONObject;

public final class NseSchemeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Nse2TransactionActivity activity;

    public NseSchemeSelectionListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int i, long j) {
        // Position i indexes schemeList directly, so the spinner's entries must match that list
        // one to one; a missing schid gives "".
        this.activity.schemeId = ((JSONObject) this.activity.schemeList.get(i)).optString("schid");
        this.activity.loadSystematicDetails();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
