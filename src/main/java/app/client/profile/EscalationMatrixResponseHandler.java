/*
 * Drives the escalation matrix request for a ProfileFragment. onVisibilityChanged toggles the
 * global progress indicator, and onSubmit fills the fragment's HierarchyAdapter. Entries are
 * collected into a local list first. The finally block then updates the UI from that list, so a
 * non-zero status or malformed JSON ends the same way as an empty result: the list container is
 * hidden.
 */
package app.client.profile;

import android.view.View;

import app.clientlist.HierarchyAdapter;
import app.databinding.RecyclerListBindingBase;
import app.progress.ProgressHelper;
import app.util2.ResultCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Lambda: parses escalation matrix response and updates the recycler list,
// showing a loading indicator (onVisibilityChanged) while the request is in flight
public final class EscalationMatrixResponseHandler implements ResultCallback {
    public final ProfileFragment fragment;
    public EscalationMatrixResponseHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        ProfileFragment f = fragment;
        // When detached, both showing and hiding are skipped, which avoids requireActivity
        // throwing IllegalStateException.
        if (!f.isAdded()) return;
        if (isVisible) {
            ProgressHelper.showProgress(f.requireActivity());
        } else {
            ProgressHelper.hideProgress();
        }
    }
    @Override
    public void onSubmit(String responseStr) {
        ProfileFragment f = fragment;
        Intrinsics.checkNotNullParameter(responseStr, "response");
        ArrayList items = new ArrayList();
        try {
            JSONObject object = new JSONObject(responseStr);
            JSONObject result = object.optJSONObject("result");
            // Only status 0 counts as success. A success without a result object makes
            // checkNotNull throw NullPointerException, which the JSONException catch does not
            // handle: finally still runs, then the exception propagates.
            if (object.optInt("status") == 0) {
                Intrinsics.checkNotNull(result);
                JSONArray escalations = result.optJSONArray("escalationMatrix");
                if (escalations != null) {
                    int length = escalations.length();
                    for (int i = 0; i < length; i++) {
                        // optJSONObject returns null for an element that is not an object, so the
                        // list can contain nulls.
                        items.add(escalations.optJSONObject(i));
                    }
                }
            }
        } catch (JSONException ignored) {
        } finally {
            if (!items.isEmpty()) {
                RecyclerListBindingBase recyclerListBinding = f.binding;
                if (recyclerListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                recyclerListBinding.listContainer.setVisibility(View.VISIBLE);
                HierarchyAdapter adapter = f.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The adapter's own list is refilled in place, so the adapter keeps the same
                // instance. notifyDataSetChanged then rebinds every row.
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            } else {
                RecyclerListBindingBase recyclerListBinding2 = f.binding;
                if (recyclerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached on an empty array, a missing array, a non-zero status or a parse error.
                recyclerListBinding2.listContainer.setVisibility(View.GONE);
            }
        }
    }
}
