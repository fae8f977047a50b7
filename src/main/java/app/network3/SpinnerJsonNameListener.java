package app.network3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.util2.SessionUtils;
import org.json.JSONObject;

/**
 * Sets targetSchemeName from the "name" field of the selected scheme object.
 */
public final class SpinnerJsonNameListener implements AdapterView.OnItemSelectedListener {
    public final SwitchFundFragment host;
    public final Spinner spinner;

    public SpinnerJsonNameListener(SwitchFundFragment host, Spinner spinner) {
        this.host = host;
        this.spinner = spinner;
        // The picker opens on the target the form shows (where it lists it), not on its first row (the holding's own
        // scheme, often): its opening selection sets the order's target, which a close by Cancel leaves as it is.
        int shown = host.targetSchemeSpinner.getSelectedItemPosition();
        String target = shown > 0 ? SessionUtils.getSchemeId((JSONObject) host.targetSchemeJsonList.get(shown - 1)) : null;
        for (int i = 0; target != null && i < host.targetSchemeList.size(); i++) {
            if (target.equals(SessionUtils.getSchemeId((JSONObject) host.targetSchemeList.get(i)))) spinner.setSelection(i);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Reads the spinner's own selection rather than the position argument.
        int selectedIndex = spinner.getSelectedItemPosition();
        SwitchFundFragment switchFundFragment = host;
        // The index must lie within targetSchemeList, or get throws.
        switchFundFragment.targetSchemeName = ((JSONObject) switchFundFragment.targetSchemeList.get(selectedIndex)).optString("name");
        // The order sends the id of the same scheme.
        switchFundFragment.targetSchemeid = SessionUtils.getSchemeIdFromAll((JSONObject) switchFundFragment.targetSchemeList.get(selectedIndex));
    }
}
