/*
 * Switches the NseProfileActivity toolbar between its title and its search view as the search
 * field gains or loses focus. The title returns, and the search view is hidden, only when focus is
 * lost with an empty query. In every other case the title is hidden.
 */
package app.profile;

import android.view.View;

import app.databinding.BaseListBinding;
import lorvabex.common.allprofiles.NseProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NseSearchFocusListener implements View.OnFocusChangeListener {
    public final NseProfileActivity activity;

    public NseSearchFocusListener(NseProfileActivity nseProfileActivity) {
        this.activity = nseProfileActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NseProfileActivity nseProfileActivity = this.activity;
        // The decision reads view.hasFocus() rather than the hasFocus argument, so it reflects the
        // view's state at the moment of the call.
        if (!view.hasFocus()) {
            BaseListBinding baseListBinding0 = nseProfileActivity.binding;
            if (baseListBinding0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence query = baseListBinding0.toolbarView.searchView.getQuery();
            Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
            // Losing focus with text typed, say "abc", falls through to the last block: the title
            // stays hidden and the search view stays visible with its query.
            if (query.length() <= 0) {
                BaseListBinding baseListBinding = nseProfileActivity.binding;
                if (baseListBinding != null) {
                    baseListBinding.toolbarView.titleView.setVisibility(0);
                    BaseListBinding baseListBinding2 = nseProfileActivity.binding;
                    if (baseListBinding2 != null) {
                        baseListBinding2.toolbarView.searchView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // This block is reached on gaining focus, or on losing focus while the query is non-empty.
        BaseListBinding baseListBinding3 = nseProfileActivity.binding;
        if (baseListBinding3 != null) {
            baseListBinding3.toolbarView.titleView.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
