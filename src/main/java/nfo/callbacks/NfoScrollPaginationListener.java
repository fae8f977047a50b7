/*
 * Requests the next page of the scheme list as the user scrolls down. It writes the layout's
 * counts into shared activity fields and uses the activity's isLoading flag to allow one page
 * request at a time.
 */
package nfo.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.nfo.NfoActivity;

/**
 * Scroll listener for pagination in Top Scheme list.
 */
public final class NfoScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final NfoActivity activity;
    public final LinearLayoutManager layoutManager;

    public NfoScrollPaginationListener(NfoActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = layoutManager;
            NfoActivity activity = this.activity;

            activity.itemCount = linearLayoutManager.getChildCount();
            activity.totalCount = linearLayoutManager.getItemCount();
            // The check below also needs page to equal totalCount / 20, truncated: with page 2, 40
            // items give 2 and load page 3, while 25 items give 1, so a short page stops further
            // requests.
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

            // requests the next page of 20 once the end of the list is reached
            if (!activity.isLoading && activity.itemCount + firstVisible >= activity.totalCount && activity.page == ((int) (((double) activity.totalCount) / 20))) {
                // This is set before the request so later scroll events are ignored;
                // TopSchemeListHandler clears it when its loading indicator is hidden.
                activity.isLoading = true;
                activity.page = activity.page + 1;
                activity.loadSchemePage(activity.page);
            }
        }
    }
}
