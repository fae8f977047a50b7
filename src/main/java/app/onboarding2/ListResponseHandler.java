/*
 * Parses a JSON response string for a PendingStatusFragment and pushes the result into its list
 * and adapter. A status of 0 with a "result" array replaces the fragment's items; any other
 * response keeps the previous items. The same tail then runs on success, on a caught Exception and
 * on any other Throwable. It shows the recycler when items is non-empty and the empty-state
 * container otherwise, then hands items to the adapter.
 */
package app.onboarding2;

import app.pendingprofile.ShareBondAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ListResponseHandler implements Function1 {
    public final PendingStatusFragment fragment;

    public ListResponseHandler(PendingStatusFragment pendingStatusFragment) {
        this.fragment = pendingStatusFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PendingStatusFragment pendingStatusFragment = this.fragment;
        String str2 = (String) o;
        // A null string throws here, before the try, so none of the view updates run.
        Intrinsics.checkNotNullParameter(str2, "it");
        try {
            JSONObject jSONObject = new JSONObject(str2);
            // optInt returns 0 when "status" is absent, so a body with only a "result" array is
            // treated as success.
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // A missing or non-array "result" leaves items as it was.
                if (optJSONArray != null) {
                    pendingStatusFragment.items = AppUtils.toJsonObjectList(optJSONArray);
                }
            }
        } catch (Exception unused) {
            if (!pendingStatusFragment.items.isEmpty()) {
                pendingStatusFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                pendingStatusFragment.getBinding().stateView.container.setVisibility(View.GONE);
            } else {
                pendingStatusFragment.getBinding().recyclerView.setVisibility(View.GONE);
                pendingStatusFragment.getBinding().stateView.container.setVisibility(View.VISIBLE);
            }
            ShareBondAdapter shareBondAdapter = pendingStatusFragment.adapter;
            if (shareBondAdapter != null) {
                shareBondAdapter.setShareBonds(pendingStatusFragment.items);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } catch (Throwable th) {
            if (!pendingStatusFragment.items.isEmpty()) {
                pendingStatusFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                pendingStatusFragment.getBinding().stateView.container.setVisibility(View.GONE);
            } else {
                pendingStatusFragment.getBinding().recyclerView.setVisibility(View.GONE);
                pendingStatusFragment.getBinding().stateView.container.setVisibility(View.VISIBLE);
            }
            ShareBondAdapter shareBondAdapter2 = pendingStatusFragment.adapter;
            if (shareBondAdapter2 != null) {
                shareBondAdapter2.setShareBonds(pendingStatusFragment.items);
                throw th;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The two views flip as a pair: recycler VISIBLE with the empty state GONE, or the
        // reverse.
        if (!pendingStatusFragment.items.isEmpty()) {
            pendingStatusFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            pendingStatusFragment.getBinding().stateView.container.setVisibility(View.GONE);
        } else {
            pendingStatusFragment.getBinding().recyclerView.setVisibility(View.GONE);
            pendingStatusFragment.getBinding().stateView.container.setVisibility(View.VISIBLE);
        }
        ShareBondAdapter shareBondAdapter3 = pendingStatusFragment.adapter;
        // The adapter must be assigned by now; otherwise the helper throws after the views have
        // already been switched.
        if (shareBondAdapter3 != null) {
            shareBondAdapter3.setShareBonds(pendingStatusFragment.items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
