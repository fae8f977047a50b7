/*
 * Copies the scheme picked in the purchase form's spinner into the fragment's schemeId and
 * schemeName.
 */
package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import app.util2.SessionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final PurchaseFragment fragment;

    public SchemeSpinnerListener2(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 is ignored and the previous scheme stays set; position p maps to schemeList
        // entry p - 1. Example: position 3 reads entry 2.
        if (position <= 0) return;
        PurchaseFragment fragment = this.fragment;
        Object obj = fragment.schemeList.get(position - 1);
        // The entry must be non-null and a JSONObject; otherwise the check or the cast throws
        // before any field is changed.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        JSONObject scheme = (JSONObject) obj;
        String schemeId = SessionUtils.getSchemeIdFromAll(scheme);
        Intrinsics.checkNotNullExpressionValue(schemeId, "getSchemeIdFromAll(...)");
        fragment.schemeId = schemeId;
        String optString = scheme.optString("name");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        fragment.schemeName = optString;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
