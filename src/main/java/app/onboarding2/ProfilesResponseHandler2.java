/*
 * Handles the body of a profile-list response for a ProfileListFragment: it parses the JSON, may
 * replace the fragment's items, then refreshes the screen from those items. The refresh runs after
 * a normal parse, after a swallowed Exception, and before any other Throwable is rethrown, so each
 * of these paths leaves the list, the empty state, the parent activity and the adapter matching
 * the current items. The fragment's activity and adapter must be set before the handler is
 * invoked.
 */
package app.onboarding2;

import app.databinding.ShimmerListBinding;
import app.util2.AppUtils;
import app.util2.AppUtils2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ProfilesResponseHandler2 implements Function1 {
    /**
     * The fragment whose items, binding, activity and adapter this handler reads and writes.
     */
    public final ProfileListFragment owner;

    public ProfilesResponseHandler2(ProfileListFragment profileListFragment) {
        this.owner = profileListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileListFragment profileListFragment = this.owner;
        String response = (String) obj;
        // A null body throws here, outside the try, so no refresh happens.
        Intrinsics.checkNotNullParameter(response, "it");
        ShareBondAdapter adapter;
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt gives 0 for a missing status, so a body without one is handled as success.
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // A missing or non-array result keeps the previous items instead of clearing them.
                if (optJSONArray != null) {
                    profileListFragment.items = AppUtils.toJsonObjectList(optJSONArray);
                }
            } else {
                // On a nonzero status the items stay unchanged and the body's message goes to
                // AppUtils2.showToastIfAttached.
                AppUtils2.showToastIfAttached(profileListFragment, jSONObject.optString("message"));
            }
        } catch (Exception unused) {
            // Non-empty items show the recycler, hide the empty state and call
            // onProfilesAvailable; empty items do the reverse and call onProfilesEmpty.
            if (!profileListFragment.items.isEmpty()) {
                profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
                profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.GONE);
                ManageProfilesHomeActivity manageProfilesHomeActivity = profileListFragment.activity;
                // An unset parent activity throws UninitializedPropertyAccessException naming
                // parentActivity, so the throw null after it is never reached.
                if (manageProfilesHomeActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
                manageProfilesHomeActivity.onProfilesAvailable();
            } else {
                profileListFragment.getBinding().recycler.setVisibility(View.GONE);
                profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.VISIBLE);
                ManageProfilesHomeActivity manageProfilesHomeActivity = profileListFragment.activity;
                if (manageProfilesHomeActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
                manageProfilesHomeActivity.onProfilesEmpty();
            }
            adapter = profileListFragment.adapter;
            // The adapter is checked only after the visibility changes and the activity call, so a
            // missing adapter fails once those have already run.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setItems(profileListFragment.items);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            if (!profileListFragment.items.isEmpty()) {
                profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
                profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.GONE);
                ManageProfilesHomeActivity manageProfilesHomeActivity2 = profileListFragment.activity;
                if (manageProfilesHomeActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
                manageProfilesHomeActivity2.onProfilesAvailable();
            } else {
                profileListFragment.getBinding().recycler.setVisibility(View.GONE);
                profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.VISIBLE);
                ManageProfilesHomeActivity manageProfilesHomeActivity3 = profileListFragment.activity;
                if (manageProfilesHomeActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
                manageProfilesHomeActivity3.onProfilesEmpty();
            }
            ShareBondAdapter adapter2 = profileListFragment.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.setItems(profileListFragment.items);
            throw th;
        }
        // Normal path with the same refresh: a status 0 body whose result holds two objects shows
        // the recycler and calls onProfilesAvailable.
        if (!profileListFragment.items.isEmpty()) {
            profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
            profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.GONE);
            ManageProfilesHomeActivity manageProfilesHomeActivity = profileListFragment.activity;
            if (manageProfilesHomeActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                throw null;
            }
            manageProfilesHomeActivity.onProfilesAvailable();
        } else {
            profileListFragment.getBinding().recycler.setVisibility(View.GONE);
            profileListFragment.getBinding().emptyState.getRoot().setVisibility(View.VISIBLE);
            ManageProfilesHomeActivity manageProfilesHomeActivity = profileListFragment.activity;
            if (manageProfilesHomeActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                throw null;
            }
            manageProfilesHomeActivity.onProfilesEmpty();
        }
        adapter = profileListFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setItems(profileListFragment.items);
        return Unit.INSTANCE;
    }
}
