/*
 * Fetches the next page of profiles while a list is scrolled down. It writes the visible and total
 * item counts into the activity, so the page test and the fetch both read the activity's shared
 * state.
 */
package app.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MfuProfileActivity activity;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(MfuProfileActivity mfuProfileActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = mfuProfileActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            MfuProfileActivity mfuProfileActivity = this.activity;
            mfuProfileActivity.visibleItemCount = this.layoutManager.getChildCount();
            mfuProfileActivity.totalItemCount = this.layoutManager.getItemCount();
            int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
            if (mfuProfileActivity.isPendingLoad) {
                return;
            }
            // Load the next page of 20 once the end of the list is reached
            if (mfuProfileActivity.visibleItemCount + firstVisiblePosition < mfuProfileActivity.totalItemCount || mfuProfileActivity.currentPage != (int) ((double) mfuProfileActivity.totalItemCount / 20)) {
                return;
            }
            // The flag is set before fetchProfiles, so later scroll events return early at the
            // pending check above until other code clears it.
            mfuProfileActivity.isPendingLoad = true;
            mfuProfileActivity.currentPage++;
            mfuProfileActivity.fetchProfiles(mfuProfileActivity.searchQuery, mfuProfileActivity.currentPage, false);
        }
    }
}
