package app.fd;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormBinding9;

import app.util2.AppUtils;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeSelectListener implements AdapterView.OnItemClickListener {
    public final ShareBondFragment fragment;

    public SchemeSelectListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ShareBondFragment this$0 = this.fragment;
        // The position indexes investors, so the list must match the order the dropdown shows. A
        // missing "schid" yields an empty string.
        String optString = ((JSONObject) this$0.investors.get(i)).optString("schid");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        this$0.schemeId = optString;
        ((FormBinding9) this$0.getBinding()).cityInput.setSelection(0);
        ((FormBinding9) this$0.getBinding()).cityInput.clearFocus();
        // Records that the scheme came from a list pick.
        this$0.schemeFixed = true;
        AppUtils.hideKeyboard(this$0.requireActivity());
    }
}
