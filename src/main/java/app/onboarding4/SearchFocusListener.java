/*
 * Switches the toolbar of a BrokerMfuPendingOnboardListActivity between its title and its search
 * box as the search view gains or loses focus. When focus leaves and the query is empty, the title
 * comes back and the search view is hidden; in every other case the title is hidden.
 */
package app.onboarding4;

import android.view.View;

import app.databinding.SearchTabsBinding2;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final BrokerMfuPendingOnboardListActivity activity;

    public SearchFocusListener(BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity) {
        this.activity = brokerMfuPendingOnboardListActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int focusDelay = BrokerMfuPendingOnboardListActivity.focusDelay;
        // Focus is read from the view itself, not from the callback flag z.
        boolean hasFocus = view.hasFocus();
        BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = this.activity;
        if (!hasFocus) {
            SearchTabsBinding2 searchTabsBinding2 = brokerMfuPendingOnboardListActivity.binding;
            // binding is a late-initialised property; each access throws if the activity has not
            // set it.
            if (searchTabsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence query = searchTabsBinding2.searchView.getQuery();
            Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
            // An empty query collapses the search; a non-empty one keeps the search view visible
            // even without focus, so the typed text stays on screen.
            if (query.length() <= 0) {
                SearchTabsBinding2 searchTabsBinding22 = brokerMfuPendingOnboardListActivity.binding;
                if (searchTabsBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 shows the title and 8 hides the search view, restoring the plain toolbar.
                searchTabsBinding22.titleText.setVisibility(0);
                SearchTabsBinding2 searchTabsBinding23 = brokerMfuPendingOnboardListActivity.binding;
                if (searchTabsBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchTabsBinding23.searchView.setVisibility(8);
                return;
            }
        }
        // Reached when the view has focus, or when it has lost focus but still holds a query.
        SearchTabsBinding2 searchTabsBinding24 = brokerMfuPendingOnboardListActivity.binding;
        if (searchTabsBinding24 != null) {
            searchTabsBinding24.titleText.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
