/*
 * Handles a pick from the scheme suggestion list. It copies the entry's fixedSubAssetid into the
 * fragment's fixedAssetId, marks a scheme as selected, and settles the acSearchScheme field by
 * moving its cursor, hiding the keyboard and dropping focus.
 */
package app.member.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import app.databinding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SearchSchemeItemClickListener implements AdapterView.OnItemClickListener {
    public final FilterDialogFragment fragment;

    public SearchSchemeItemClickListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FilterDialogFragment filterDialogFragment = this.fragment;
        // The position indexes scripFilteredList rather than scripList, so the rows in this
        // dropdown must match that list row for row; a missing key yields an empty string.
        String subAssetId = ((JSONObject) filterDialogFragment.scripFilteredList.get(i)).optString("fixedSubAssetid");
        Intrinsics.checkNotNullExpressionValue(subAssetId, "optString(...)");
        filterDialogFragment.fixedAssetId = subAssetId;
        filterDialogFragment.isSchemeSelected = true;
        LoginFormBinding loginFormBinding = filterDialogFragment.binding;
        if (loginFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFormBinding.acSearchScheme.setSelection(0);
        LoginFormBinding loginFormBinding2 = filterDialogFragment.binding;
        if (loginFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView = loginFormBinding2.acSearchScheme;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
        // Here the keyboard is hidden before focus is cleared, the reverse of the scrip listener's
        // order.
        filterDialogFragment.hideKeyboard(autoCompleteTextView);
        LoginFormBinding loginFormBinding3 = filterDialogFragment.binding;
        // Throws UninitializedPropertyAccessException if the binding was never set.
        if (loginFormBinding3 != null) {
            loginFormBinding3.acSearchScheme.clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
