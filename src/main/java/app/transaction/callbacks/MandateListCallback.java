/*
 * Parses a server reply into the activity's mandate list and hands that list to the activity's
 * MandateAdapter. Only non-empty objects under result.data are kept, and a non-empty list is shown
 * as "MandateBse". A reply with no such objects, or one that fails at any step, leaves dataList
 * holding a single empty object shown under the "NoMandate" type.
 */
package app.transaction.callbacks;

import app.clientlist.MandateAdapter;
import app.util2.ResultCallback;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MandateListCallback implements ResultCallback {
    public final Nse2TransactionActivity activity;

    public MandateListCallback(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(String result) {
        Nse2TransactionActivity activity = this.activity;
        int i3 = Nse2TransactionActivity.REQUEST_CODE;
        try {
            // If the result is null or has no "result" or "data", checkNotNull throws. The catch
            // below passes the "NoMandate" placeholder list to the adapter.
            JSONObject jSONObject = result != null ? new JSONObject(result) : null;
            // The opt calls return null for a missing key or a wrong type, so
            // {"result":{"data":{}}} also yields null here.
            JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("result") : null;
            JSONArray optJSONArray2 = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
            // dataList is replaced, not cleared, so any reference to the previous list keeps its
            // old items.
            activity.dataList = new ArrayList();
            Intrinsics.checkNotNull(optJSONArray2);
            int l5 = optJSONArray2.length();
            for (int i5 = 0; i5 < l5; i5++) {
                JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i5);
                // Non-object entries and empty objects are skipped; [{}, {"id":1}, 5] keeps one
                // entry.
                if (optJSONObject2 != null && optJSONObject2.length() > 0) {
                    activity.dataList.add(optJSONObject2);
                }
            }
            if (activity.dataList.size() == 0) {
                // The single empty object means the adapter receives a one-item list rather than
                // an empty one.
                activity.dataList.add(new JSONObject());
                MandateAdapter mandateAdapter = activity.mMandateAdapter;
                // A missing adapter here throws UninitializedPropertyAccessException, which the
                // catch below also takes; its null check then skips the adapter call.
                if (mandateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                String typeFragment = "NoMandate";
                mandateAdapter.setItems(typeFragment, activity.dataList);
                return;
            }
            MandateAdapter mandateAdapter2 = activity.mMandateAdapter;
            if (mandateAdapter2 != null) {
                mandateAdapter2.setItems("MandateBse", activity.dataList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                throw null;
            }
        } catch (Exception unused) {
            // Any failure in the try, including an unparsable result, resets dataList to the
            // one-empty-object list.
            activity.dataList = new ArrayList();
            activity.dataList.add(new JSONObject());
            if (activity.mMandateAdapter != null) {
                activity.mMandateAdapter.setItems("NoMandate", activity.dataList);
            }
        }
    }
}
