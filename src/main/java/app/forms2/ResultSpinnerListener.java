/*
 * Records which itemList entry the SIP fragment's spinner selects, keeping the JSON object, its
 * raw name and a value derived from that name.
 */
package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import app.util2.SessionUtils;

public final class ResultSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SipFragment owner;

    public ResultSpinnerListener(SipFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SipFragment sipFragment = this.owner;
        // position 0 is the placeholder entry
        if (position > 0) {
            // Spinner rows are offset by one from itemList, so position 3 reads index 2; position
            // 0 leaves the previous selection fields as they were.
            sipFragment.selectedItem = (JSONObject) sipFragment.itemList.get(position - 1);
            sipFragment.selectedValue = SessionUtils.extractValue(sipFragment.selectedItem.optString("name"));
            sipFragment.selectedName = sipFragment.selectedItem.optString("name");
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
