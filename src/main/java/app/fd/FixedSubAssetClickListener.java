/*
 * When the user picks a fixed sub-asset (FD issuer) suggestion, this listener records its id on
 * the FD form, marks the FD as loaded, and hides the keyboard.
 */
package app.fd;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.databinding.BaseFormBinding3;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSubAssetClickListener implements AdapterView.OnItemClickListener {
    public final FdFormFragment fragment;

    public FixedSubAssetClickListener(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FdFormFragment fdFormFragment = this.fragment;
        // The position indexes schemeList, which SearchResultCallback fills in the same order as
        // the suggestion names, so row i maps to schemeList entry i.
        String fixedSubAssetId = ((JSONObject) fdFormFragment.schemeList.get(i)).optString("fixedSubAssetid");
        Intrinsics.checkNotNullExpressionValue(fixedSubAssetId, "optString(...)");
        fdFormFragment.fixedSubAssetId = fixedSubAssetId;
        // Flags that a real list item was chosen rather than free text.
        fdFormFragment.isFdLoaded = true;
        AutoCompleteTextView acFdIssuer = ((BaseFormBinding3) fdFormFragment.getBinding()).cityDropdown;
        Intrinsics.checkNotNullExpressionValue(acFdIssuer, "acFdIssuer");
        fdFormFragment.hideKeyboard(acFdIssuer);
    }
}
