/*
 * Handles a pick from the scrip suggestion list. It stores the chosen entry's schid on the
 * FilterDialogFragment and marks a scrip as selected. It then settles the acScrip field by moving
 * its cursor, dropping focus and hiding the keyboard. All the state it writes lives on the
 * fragment, where other listeners can read it.
 */
package app.member.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import app.databinding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ScripItemClickListener implements AdapterView.OnItemClickListener {
    public final FilterDialogFragment fragment;

    public ScripItemClickListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FilterDialogFragment filterDialogFragment = this.fragment;
        // The clicked position indexes scripList directly, so the dropdown's rows must stay in the
        // same order as that list; a missing schid key gives an empty string.
        String schid = ((JSONObject) filterDialogFragment.scripList.get(i)).optString("schid");
        Intrinsics.checkNotNullExpressionValue(schid, "optString(...)");
        filterDialogFragment.mSchid = schid;
        filterDialogFragment.isScripSelected = true;
        LoginFormBinding loginFormBinding = filterDialogFragment.binding;
        // Each binding read throws UninitializedPropertyAccessException if the fragment's view
        // binding has not been set.
        if (loginFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFormBinding.acScrip.setSelection(0);
        LoginFormBinding loginFormBinding2 = filterDialogFragment.binding;
        if (loginFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFormBinding2.acScrip.clearFocus();
        LoginFormBinding loginFormBinding3 = filterDialogFragment.binding;
        if (loginFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView = loginFormBinding3.acScrip;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acScrip");
        filterDialogFragment.hideKeyboard(autoCompleteTextView);
    }
}
