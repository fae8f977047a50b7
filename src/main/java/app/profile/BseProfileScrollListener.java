/*
 * A scroll listener for the BSE profile list that requests the next page when the user scrolls
 * down to the end. Each downward scroll stores the visible child count in pendingCount and the
 * total item count in pendingMode on the activity. The activity's isEnabled flag acts as an
 * in-flight guard, so no new page is requested while it is true.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.BseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseProfileScrollListener extends RecyclerView.OnScrollListener {
    public final BseProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public BseProfileScrollListener(BseProfileActivity bseProfileActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = bseProfileActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls, where dy is positive, are considered; upward or zero scrolls do
        // nothing.
        if (i2 > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int v = linearLayoutManager.getChildCount();
            BseProfileActivity bseProfileActivity = this.activity;
            bseProfileActivity.pendingCount = v;
            bseProfileActivity.pendingMode = linearLayoutManager.getItemCount();
            int N0 = linearLayoutManager.findFirstVisibleItemPosition();

            // Example: 40 items, 8 visible children, first visible position 32 and currentPage 2.
            // Then 8 + 32 >= 40 and 40 / 20 = 2, so isEnabled is set, currentPage becomes 3, and
            // page 3 is searched with the current query. With 45 items the division still
            // truncates to 2.
            if (!bseProfileActivity.isEnabled) {
                int i3 = bseProfileActivity.pendingCount;
                int i4 = bseProfileActivity.pendingMode;
                // Load the next page of 20 items once the end of the list is reached
                if (i3 + N0 >= i4 && bseProfileActivity.currentPage == ((int) (((double) i4) / 20.0d))) {
                    // The guard is raised before searchProfiles is called, so scroll events
                    // arriving while the page loads start no second request.
                    bseProfileActivity.isEnabled = true;
                    int i5 = bseProfileActivity.currentPage + 1;
                    bseProfileActivity.currentPage = i5;
                    bseProfileActivity.searchProfiles(bseProfileActivity.searchQuery, i5, false);
                }
            }
        }
    }
}
