/*
 * Parses a JSON response string for a ProfileListFragment, stores the result list in the fragment,
 * then refreshes its views, the parent ManageProfilesHomeActivity and the adapter. Status 0 with a
 * "result" array replaces items, while a non-zero status shows the server's "message" through
 * AppUtils2 and keeps the old items. The same refresh runs after success, after a caught
 * Exception, and before any other Throwable is rethrown. A non-empty list shows the recycler and
 * calls onProfilesAvailable; an empty one shows the empty state and calls onProfilesEmpty;
 * updateList then receives items.
 */
package app.onboarding2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.AppUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ProfilesResponseHandler implements Function1 {
    public final ProfileListFragment fragment;

    public ProfilesResponseHandler(ProfileListFragment profileListFragment) {
        this.fragment = profileListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ProfileListFragment profileListFragment = this.fragment;
        String str2 = (String) o;
        // A null string throws before the try block, so the views, parent and adapter are left
        // untouched.
        Intrinsics.checkNotNullParameter(str2, "it");
        ShareBondAdapter profileListAdapter;
        try {
            JSONObject jSONObject = new JSONObject(str2);
            // optInt yields 0 for a missing "status", so a body carrying only a "result" array
            // counts as success.
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // A missing or non-array "result" under status 0 keeps the previous items and
                // shows no message.
                if (optJSONArray != null) {
                    profileListFragment.items = AppUtils.toJsonObjectList(optJSONArray);
                }
            } else {
                // optString yields an empty string when "message" is absent, and that empty text
                // is still passed to the helper.
                AppUtils2.showToastIfAttached(profileListFragment, jSONObject.optString("message"));
            }
        } catch (Exception unused) {
            if (!profileListFragment.items.isEmpty()) {
                profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
                profileListFragment.getBinding().emptyState.container.setVisibility(View.GONE);
                ManageProfilesHomeActivity manageProfilesHomeActivity3 = profileListFragment.activity;
                if (manageProfilesHomeActivity3 != null) {
                    // The parent is notified after the views are switched; parentActivity must be
                    // assigned or the helper throws before the adapter is updated.
                    manageProfilesHomeActivity3.onProfilesAvailable();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
            } else {
                profileListFragment.getBinding().recycler.setVisibility(View.GONE);
                profileListFragment.getBinding().emptyState.container.setVisibility(View.VISIBLE);
                ManageProfilesHomeActivity manageProfilesHomeActivity4 = profileListFragment.activity;
                if (manageProfilesHomeActivity4 != null) {
                    manageProfilesHomeActivity4.onProfilesEmpty();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
            }
            // The adapter is updated last, so an unassigned adapter throws only after the views
            // and parent have already changed.
            profileListAdapter = profileListFragment.adapter;
            if (profileListAdapter != null) {
                profileListAdapter.updateList(profileListFragment.items);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } catch (Throwable th) {
            if (!profileListFragment.items.isEmpty()) {
                profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
                profileListFragment.getBinding().emptyState.container.setVisibility(View.GONE);
                ManageProfilesHomeActivity manageProfilesHomeActivity5 = profileListFragment.activity;
                if (manageProfilesHomeActivity5 != null) {
                    manageProfilesHomeActivity5.onProfilesAvailable();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
            } else {
                profileListFragment.getBinding().recycler.setVisibility(View.GONE);
                profileListFragment.getBinding().emptyState.container.setVisibility(View.VISIBLE);
                ManageProfilesHomeActivity manageProfilesHomeActivity6 = profileListFragment.activity;
                if (manageProfilesHomeActivity6 != null) {
                    manageProfilesHomeActivity6.onProfilesEmpty();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
            }
            ShareBondAdapter profileListAdapter3 = profileListFragment.adapter;
            if (profileListAdapter3 != null) {
                profileListAdapter3.updateList(profileListFragment.items);
                // The rethrow comes only after updateList, so the adapter reflects items even on
                // failure.
                throw th;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Normal path: the same refresh as the catch branches, driven by whatever items now holds.
        if (!profileListFragment.items.isEmpty()) {
            profileListFragment.getBinding().recycler.setVisibility(View.VISIBLE);
            profileListFragment.getBinding().emptyState.container.setVisibility(View.GONE);
            ManageProfilesHomeActivity manageProfilesHomeActivity = profileListFragment.activity;
            if (manageProfilesHomeActivity != null) {
                manageProfilesHomeActivity.onProfilesAvailable();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                throw null;
            }
        } else {
            profileListFragment.getBinding().recycler.setVisibility(View.GONE);
            profileListFragment.getBinding().emptyState.container.setVisibility(View.VISIBLE);
            ManageProfilesHomeActivity manageProfilesHomeActivity2 = profileListFragment.activity;
            if (manageProfilesHomeActivity2 != null) {
                manageProfilesHomeActivity2.onProfilesEmpty();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                throw null;
            }
        }
        profileListAdapter = profileListFragment.adapter;
        if (profileListAdapter != null) {
            // Unit is returned only after the views, the parent callback and the adapter have all
            // been updated.
            profileListAdapter.updateList(profileListFragment.items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
