/*
 * Whenever the fund spinner's selection changes, copies the name and schid fields of the chosen
 * pending entry into the StpFragment's targetSchemeName and targetSchemeId.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FundSelectListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;

    public FundSelectListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        StpFragment stpFragment = fragment;
        // The callback position indexes pendingList directly, so the spinner has no placeholder
        // row and must match that list one to one; optString gives an empty string for a missing
        // key.
        Object object = stpFragment.pendingList.get(i);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        JSONObject jSONObject = (JSONObject) object;

        String optString = jSONObject.optString("name");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        stpFragment.targetSchemeName = optString;

        String sch = jSONObject.optString("schid");
        Intrinsics.checkNotNullExpressionValue(sch, "optString(...)");
        stpFragment.targetSchemeId = sch;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
