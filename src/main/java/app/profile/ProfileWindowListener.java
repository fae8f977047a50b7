/*
 * Serves two roles through one untyped host. As an insets listener it copies system window insets
 * into an InsetsState; as a search listener it restarts the profile search in an
 * MfuProfileActivity on every text change. The host must match the role the instance is registered
 * for, or the cast fails.
 */
package app.profile;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.insets.InsetsState;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class ProfileWindowListener implements SearchView.OnQueryTextListener, OnApplyWindowInsetsListener {

    public final Object host;

    public ProfileWindowListener(Object host) {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int left = windowInsets.getSystemWindowInsetLeft();
        // Only the left, top and right insets are stored before applyInsets runs; the insets are
        // returned unconsumed.
        InsetsState state = (InsetsState) host;
        state.left = left;
        state.top = windowInsets.getSystemWindowInsetTop();
        state.right = windowInsets.getSystemWindowInsetRight();
        state.applyInsets();
        return windowInsets;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        MfuProfileActivity activity = (MfuProfileActivity) host;
        // 8 is View.GONE.
        activity.binding.footer.shimmer.setVisibility(8);
        activity.searchQuery = str.toString();
        // Clearing the list and resetting to page 1 starts paging afresh: a first page of 20 gives
        // 20 / 20 = 1, so scrolling can then fetch page 2.
        activity.profileList.clear();
        activity.currentPage = 1;
        activity.fetchProfiles(activity.searchQuery, 1, true);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Submit adds nothing, because each text change already runs the search.
        return true;
    }
}
