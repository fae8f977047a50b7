/*
 * Runs a fresh profile search when a query is submitted. It hides the toolbar hint, stores the
 * query, empties the current list and asks the activity for page 1 with the final flag set to
 * true. Typing without submitting does nothing.
 */
package app.profile;

import android.view.View;

import app.databinding.BaseListBinding;
import androidx.appcompat.widget.SearchView;

import lorvabex.common.allprofiles.NseProfileActivity;

public final class NseProfileSearchListener implements SearchView.OnQueryTextListener {
    public final NseProfileActivity activity;

    public NseProfileSearchListener(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        BaseListBinding binding = activity.getBinding();
        binding.toolbarView.hintView.setVisibility(View.GONE);

        activity.searchQuery = s.toString();
        activity.profileList.clear();
        // Resetting to page 1 along with the emptied list keeps the scroll listener's page check
        // in step with the new results.
        activity.currentPage = 1;
        activity.searchProfiles(activity.searchQuery, 1, true);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }
}
