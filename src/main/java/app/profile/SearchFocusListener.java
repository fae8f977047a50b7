/*
 * A focus listener for the BSE profile search view that hides the toolbar title while the user
 * searches. Gaining focus hides the title. Losing focus keeps the title hidden when a query
 * remains; when the query is empty, it shows the title again and hides the search view.
 */
package app.profile;

import android.view.View;

import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.BseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final BseProfileActivity activity;

    public SearchFocusListener(BseProfileActivity bseProfileActivity) {
        this.activity = bseProfileActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BseProfileActivity bseProfileActivity = this.activity;
        // The branch follows the view's current focus state; 8 is View.GONE.
        if (view.hasFocus()) {
            bseProfileActivity.binding.toolbarView.toolbarTitle.setVisibility(8);
            return;
        }

        BaseListBinding baseListBinding = bseProfileActivity.binding;
        // Only the losing-focus path checks binding; a null binding there throws Kotlin's
        // uninitialized-property exception.
        if (baseListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CharSequence query = baseListBinding.toolbarView.searchView.getQuery();
        Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");

        // Example: with the query ab, only the search view stays visible. An empty query restores
        // the title (0 is View.VISIBLE) and removes the search view.
        if (query.length() > 0) {
            bseProfileActivity.binding.toolbarView.toolbarTitle.setVisibility(8);
        } else {
            bseProfileActivity.binding.toolbarView.toolbarTitle.setVisibility(0);
            bseProfileActivity.binding.toolbarView.searchView.setVisibility(8);
        }
    }
}
