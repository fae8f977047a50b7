/*
 * Toggles the top-scheme screen's title and search view as the search view gains or loses focus.
 * Gaining focus hides the title. Losing focus with an empty query shows the title and hides the
 * search view. Losing focus with text keeps the title hidden, so the query stays on screen. Every
 * branch rereads the activity's binding and throws UninitializedPropertyAccessException if it was
 * never set.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.databinding.TopSchemeBinding;

import lorvabex.common.topscheme.TopSchemeActivity;

/**
 * Hides the title while the search view has focus or holds a query; when it loses focus
 * with an empty query, the title comes back and the search view is hidden.
 */
public final class TopSchemeFocusListener implements View.OnFocusChangeListener {

    public final TopSchemeActivity activity;

    public TopSchemeFocusListener(TopSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The view's own hasFocus() decides the branch; the hasFocus argument is not read.
        if (v.hasFocus()) {
            TopSchemeBinding topSchemeBinding = this.activity.binding;
            if (topSchemeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topSchemeBinding.titleView.setVisibility(View.GONE);
        } else {
            TopSchemeBinding topSchemeBinding2 = this.activity.binding;
            if (topSchemeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence query0 = topSchemeBinding2.searchView.getQuery();
            Intrinsics.checkNotNullExpressionValue(query0, "getQuery(...)");
            // Length zero means nothing was typed. A query of only spaces still counts as text and
            // keeps the title hidden.
            if (query0.length() <= 0) {
                TopSchemeBinding topSchemeBinding3 = this.activity.binding;
                if (topSchemeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding3.titleView.setVisibility(View.VISIBLE);
                TopSchemeBinding topSchemeBinding4 = this.activity.binding;
                if (topSchemeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the search view here leaves the title as the only header shown.
                topSchemeBinding4.searchView.setVisibility(View.GONE);
            } else {
                TopSchemeBinding topSchemeBinding5 = this.activity.binding;
                if (topSchemeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding5.titleView.setVisibility(View.GONE);
            }
        }
    }
}
