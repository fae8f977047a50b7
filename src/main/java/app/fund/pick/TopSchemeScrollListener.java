/*
 * Pages the top-scheme list as the user scrolls down. It records visible and total item counts on
 * the activity. When the end of the list is in view and isLoading is false, it sets isLoading,
 * advances the page and loads that page with the current query and period. Further pages load only
 * after something resets isLoading to false.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.topscheme.TopSchemeActivity;

public final class TopSchemeScrollListener extends RecyclerView.OnScrollListener {
    public final TopSchemeActivity activity;
    public final LinearLayoutManager layoutManager;

    public TopSchemeScrollListener(TopSchemeActivity topSchemeActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = topSchemeActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (positive dy) count; upward or zero movement does nothing.
        if (i2 > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            this.activity.visibleItemCount = linearLayoutManager.getChildCount();
            this.activity.totalItemCount = linearLayoutManager.getItemCount();
            int findLastVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (!this.activity.isLoading) {
                TopSchemeActivity topSchemeActivity = this.activity;
                // Load the next page of 20 once the end of the list is reached
                if (topSchemeActivity.visibleItemCount + findLastVisibleItemPosition >= topSchemeActivity.totalItemCount && topSchemeActivity.currentPage == ((int) (((double) topSchemeActivity.totalItemCount) / 20.0d))) {
                    topSchemeActivity.isLoading = true;
                    topSchemeActivity.currentPage++;
                    topSchemeActivity.loadSchemes(topSchemeActivity.searchQuery, topSchemeActivity.currentPage, topSchemeActivity.selectedPeriod);
                }
            }
        }
    }
}
