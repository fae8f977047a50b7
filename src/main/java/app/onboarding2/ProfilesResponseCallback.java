/*
 * Applies a profile list response to a ProfileListFragment. Status 0 with a result array replaces
 * the fragment's profileList, and any other status shows the server message. Whatever happened,
 * the finally block then shows either the list or the empty state, tells the parent
 * ManageProfilesHomeActivity which one applies, and pushes profileList into the adapter. A failed
 * or empty response therefore still redraws the screen from the list the fragment already held.
 */
package app.onboarding2;

import android.view.View;

import app.databinding.ShimmerListBinding12;
import app.util2.AppUtils;
import app.util2.AppUtils2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the profile list response and refreshes the list or the empty state.
 */
public final class ProfilesResponseCallback implements Function1 {
    public final ProfileListFragment fragment;

    public ProfilesResponseCallback(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ProfileListFragment fragment = this.fragment;
        String response = (String) o;
        try {
            JSONObject object = new JSONObject(response);
            // A missing status key reads as 0 and is treated as success.
            if (object.optInt("status") == 0) {
                JSONArray array = object.optJSONArray("result");
                if (array != null) {
                    // Status 0 without a result array keeps the previous list.
                    fragment.profileList = AppUtils.toJsonObjectList(array);
                }
            } else {
                AppUtils2.showMessage(fragment, object.optString("message"));
            }
        } catch (Exception e) {
            // Parse errors leave the current list in place.
        } finally {
            // Runs after a parse failure too, so profileList must already be non-null before the
            // first response arrives.
            if (!fragment.profileList.isEmpty()) {
                ((ShimmerListBinding12) fragment.getBinding()).rvProfiles.setVisibility(View.VISIBLE);
                ((ShimmerListBinding12) fragment.getBinding()).emptyState.emptyContainer.setVisibility(View.GONE);
                ManageProfilesHomeActivity parentActivity = fragment.parentActivity;
                // Exactly one of onProfilesAvailable or onProfilesEmpty is called on each
                // response.
                parentActivity.onProfilesAvailable();
            } else {
                ((ShimmerListBinding12) fragment.getBinding()).rvProfiles.setVisibility(View.GONE);
                ((ShimmerListBinding12) fragment.getBinding()).emptyState.emptyContainer.setVisibility(View.VISIBLE);
                ManageProfilesHomeActivity parentActivity = fragment.parentActivity;
                parentActivity.onProfilesEmpty();
            }
            ShareBondAdapter adapter = fragment.adapter;
            // updateList copies the items into the adapter's own list, so later changes to
            // profileList are not shown until this runs again.
            adapter.updateList(fragment.profileList);
        }
        return Unit.INSTANCE;
    }
}
