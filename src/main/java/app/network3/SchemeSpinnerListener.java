/*
 * Keeps SwitchFundFragment's selected scheme name and "schid" in step with the spinner by reading
 * the JSON object at the chosen position in pendingList. The list's order must match the spinner's
 * items. When the selection is cleared, the previous values stay.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class SchemeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SwitchFundFragment host;

    public SchemeSpinnerListener(SwitchFundFragment host) {
        this.host = host;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        SwitchFundFragment switchFundFragment = host;
        JSONObject schemeObj = (JSONObject) switchFundFragment.pendingList.get(position);
        switchFundFragment.selectedSchemeName = schemeObj.optString("name");
        switchFundFragment.selectedSchemeId = schemeObj.optString("schid");
    }
}
