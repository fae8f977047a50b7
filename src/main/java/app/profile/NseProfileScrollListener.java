/*
 * Drives paging for the NSE profile list. On each downward scroll it copies the layout manager's
 * child count and item count into the activity. When the visible window reaches the end of the
 * list, it asks the activity for the next page. Setting isAutoLoad before that call stops this
 * listener from issuing more requests while the flag stays true.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import lorvabex.common.allprofiles.NseProfileActivity;

public final class NseProfileScrollListener extends OnScrollListener {
    public final NseProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public NseProfileScrollListener(NseProfileActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or purely sideways scrolls, where dy is zero or less, never load.
        if (dy > 0) {
            NseProfileActivity profileActivity = activity;
            LinearLayoutManager split = layoutManager;
            profileActivity.pageIndex = split.getChildCount();
            profileActivity.lastPage = split.getItemCount();
            // Loading also needs currentPage to equal the item count divided by 20, truncated.
            // Example: with 40 items and currentPage 2, 40/20 is 2, so page 3 is requested. With
            // 30 items and currentPage 2, 30/20 gives 1, so nothing loads.
            int visibleItemCount = split.findFirstVisibleItemPosition();

            // Load the next page of 20 once the end of the list is reached
            if (!profileActivity.isAutoLoad
                    && profileActivity.pageIndex + visibleItemCount >= profileActivity.lastPage
                    && profileActivity.currentPage == (int) (((double) profileActivity.lastPage) / 20)) {
                profileActivity.isAutoLoad = true;
                profileActivity.currentPage++;
                profileActivity.searchProfiles(profileActivity.searchQuery, profileActivity.currentPage, false);
            }
        }
    }
}
