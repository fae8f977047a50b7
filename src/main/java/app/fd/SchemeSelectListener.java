/*
 * Handles picking a scheme from the share/bond form's dropdown. It takes schid from the JSON
 * object at the clicked position in fragment.investors, stores it as schemeId, resets and
 * unfocuses cityInput, marks the scheme fixed and hides the keyboard.
 */
package app.fd;

import android.view.View;
import android.widget.AdapterView;

import app.util2.AppUtils;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeSelectListener implements AdapterView.OnItemClickListener {
    public final ShareBondFragment fragment;

    public SchemeSelectListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes investors directly, so the dropdown must list items in that order;
        // a missing schid gives an empty string.
        String schemeId = ((JSONObject) fragment.investors.get(position)).optString("schid");
        Intrinsics.checkNotNullExpressionValue(schemeId, "optString(...)");
        fragment.schemeId = schemeId;
        fragment.getBinding().cityInput.setSelection(0);
        fragment.getBinding().cityInput.clearFocus();
        fragment.schemeFixed = true;
        AppUtils.hideKeyboard(fragment.requireActivity());
    }
}
