/*
 * Runs a search on the BrokerMfuPendingOnboardListActivity when the user submits a query: it
 * stores the query, clears the current results and asks the visible page's fragment to load page 1
 * again. Typing without submitting triggers nothing.
 */
package app.onboarding4;

import androidx.fragment.app.Fragment;

import app.databinding.SearchTabsBinding2;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final BrokerMfuPendingOnboardListActivity activity;

    public SearchQueryListener(BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity) {
        this.activity = brokerMfuPendingOnboardListActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = this.activity;
        SearchTabsBinding2 searchTabsBinding2 = brokerMfuPendingOnboardListActivity.binding;
        if (searchTabsBinding2 != null) {
            searchTabsBinding2.titleText.setVisibility(8);
            brokerMfuPendingOnboardListActivity.getClass();
            brokerMfuPendingOnboardListActivity.searchQuery = str;
            // Results are cleared before reloading, so rows from the earlier query are not mixed
            // with the new ones.
            brokerMfuPendingOnboardListActivity.items.clear();
            List fragments = brokerMfuPendingOnboardListActivity.getSupportFragmentManager().getFragments();
            SearchTabsBinding2 searchTabsBinding22 = brokerMfuPendingOnboardListActivity.binding;
            if (searchTabsBinding22 != null) {
                // The visible page is found by using the ViewPager's current index in the fragment
                // manager's list, which relies on that list being in page order.
                Object obj = fragments.get(searchTabsBinding22.viewPager.getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Fragment fragment = (Fragment) obj;
                // Only an InvestProfileListFragment is reloaded, from page 1 with the new query
                // and true as the third argument; any other fragment is left as it is.
                if (fragment instanceof InvestProfileListFragment) {
                    ((InvestProfileListFragment) fragment).loadPage(brokerMfuPendingOnboardListActivity.searchQuery, 1, true);
                    // Returning true tells SearchView the submit was handled, so its default
                    // action does not run.
                    return true;
                }
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Returns true without acting, so text changes do not filter results while the user types.
        return true;
    }
}
