/*
 * Fills the mandate list screen from a JSON string reply. With status 0, each entry in result.data
 * is collected, and the finally block then always swaps the shimmer placeholder for the content
 * container. A non-empty collection goes to the screen's adapter under "MandateNSE" and the list
 * is shown. An empty one shows the empty label and hides the list; it arises from no data, a
 * non-zero status or an unreadable reply. The activity's binding and adapter must be set first, or
 * the Kotlin-style checks throw an uninitialized-property exception.
 */
package app.mandate;

import android.view.View;

import app.databinding.AppBarBinding5;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MandateListResponseListener implements Response.Listener {
    public final MandateListActivity activity;

    public MandateListResponseListener(MandateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        MandateListActivity activity = this.activity;
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt("status") == 0) {
                // If "result" or "data" is missing, this line throws NullPointerException, which
                // is caught below, so the screen falls through to the empty state.
                JSONArray optJSONArray = jsonObject.optJSONObject("result").optJSONArray("data");
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject yields null for an array entry that is not an object, and that
                    // null is added as is.
                    arrayList.add(optJSONArray.optJSONObject(i));
                }
            }
        } catch (Exception e) {
            // an unreadable response leaves the list empty
        } finally {
            AppBarBinding5 appBarBinding5 = activity.binding;
            if (appBarBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws, so this throw null is
                // never reached and only satisfies the compiler.
                throw null;
            }
            appBarBinding5.container.setVisibility(View.VISIBLE);
            AppBarBinding5 appBarBinding5A = activity.binding;
            if (appBarBinding5A == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding5A.shimmer.setVisibility(View.GONE);
            AppBarBinding5 appBarBinding5C = activity.binding;
            if (appBarBinding5C == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding5C.shimmer.stopShimmer();
            // For example, data holding three objects gives size 3 and takes the list branch,
            // while data of [] gives size 0 and takes the label branch.
            if (arrayList.size() != 0) {
                AppBarBinding5 appBarBinding5B = activity.binding;
                if (appBarBinding5B == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding5B.list.setVisibility(View.GONE);
                AppBarBinding5 appBarBinding5D = activity.binding;
                if (appBarBinding5D == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding5D.list.setVisibility(View.VISIBLE);
                MandateListAdapter mandateListAdapter = activity.adapter;
                if (mandateListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateListAdapter.replaceItems("MandateNSE", arrayList);
            } else {
                AppBarBinding5 appBarBinding5E = activity.binding;
                if (appBarBinding5E == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding5E.label.setVisibility(View.VISIBLE);
                AppBarBinding5 appBarBinding5F = activity.binding;
                if (appBarBinding5F == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding5F.list.setVisibility(View.GONE);
            }
        }
    }
}
