/*
 * Serves as both a search-box listener and a Volley error listener for the owner it is given. The
 * owner is cast to TopSchemeActivity for searches and to DetailFragment for errors, so each role
 * works only with that owner type.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import app.investment.DetailFragment;

import app.util2.AppUtils;

import lorvabex.common.topscheme.TopSchemeActivity;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import com.android.volley.Response;

import com.android.volley.VolleyError;

public final class TopSchemeSearchHandler implements OnQueryTextListener, Response.ErrorListener {
    public final Object owner;

    public TopSchemeSearchHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true marks the change as handled, so typing alone starts no search; only a
        // submit does.
        return true;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DetailFragment detailFragment = (DetailFragment) this.owner;
        // Errors that arrive while the fragment is not attached are ignored.
        if (detailFragment.isAttached()) {
            AppUtils.handleVolleyError(volleyError, detailFragment.userSession, detailFragment.context, "");
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        Object owner = this.owner;
        TopSchemeActivity topSchemeActivity = (TopSchemeActivity) owner;
        // 8 is View.GONE, which hides the current list while the new search loads.
        topSchemeActivity.findViewById(R.id.recyclerList).setVisibility(8);
        topSchemeActivity.searchQuery = String.valueOf(query);
        // Paging is reset so the scroll listener's page check lines up with the new result count.
        topSchemeActivity.currentPage = 1;
        topSchemeActivity.loadSchemes(topSchemeActivity.searchQuery, 1, topSchemeActivity.selectedPeriod);
        return true;
    }
}
