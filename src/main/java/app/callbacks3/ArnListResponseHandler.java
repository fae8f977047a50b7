/*
 * Parses a JSON text reply that lists ARN entries for a TransferHoldingActivity, stores each entry
 * object in the activity's arnList and passes the arnNo strings to setupArnList. The activity's
 * list is replaced before parsing starts, so a failed reply or a non-zero status leaves it empty.
 * The normal path and both catches apply the same rule to binding.arnLayout: hidden when arnList
 * is empty, otherwise shown, with setupArnList called. A status of -1 also shows the reply's
 * message.
 */
package app.callbacks3;

import android.view.View;

import app.databinding.TransferHoldingBinding;

import lorvabex.client.activity.TransferHoldingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils2;

public final class ArnListResponseHandler implements Function1 {

    public final TransferHoldingActivity activity;

    public ArnListResponseHandler(TransferHoldingActivity transferHoldingActivity) {
        this.activity = transferHoldingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view;
        View view2;
        String str = (String) obj;
        int stateFlag = TransferHoldingActivity.STATE_FLAG;
        Intrinsics.checkNotNullParameter(str, "it");
        ArrayList arrayList = new ArrayList();
        // The fresh list is installed before parsing, so entries from an earlier reply are dropped
        // even when this reply fails to parse.
        this.activity.arnList = arrayList;
        // Parallel to arnList: index i holds the arnNo of the i-th stored object, or "" when that
        // key is absent, because optString returns an empty string for a missing key.
        ArrayList arnNumbers = new ArrayList();
        try {
            JSONObject response = new JSONObject(str);
            if (response.optInt("status") == 0) {
                // If result or data is missing, this yields null and the next call throws; the
                // Exception catch then handles it.
                JSONArray data = response.optJSONObject("result").optJSONArray("data");
                int length = data.length();
                for (int index = 0; index < length; index++) {
                    JSONObject item = data.getJSONObject(index);
                    arnNumbers.add(item.optString("arnNo"));
                    ArrayList arrayList2 = this.activity.arnList;
                    if (arrayList2 != null) {
                        arrayList2.add(item);
                    }
                }
            } else {
                // A status other than 0 or -1 adds nothing and shows nothing, so the layout ends
                // hidden.
                if (response.optInt("status") == -1) {
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    TransferHoldingActivity transferHoldingActivity = this.activity;
                    AppUtils2.showMessage(transferHoldingActivity, message);
                }
            }
        } catch (Exception e) {
            ArrayList arrayList4 = this.activity.arnList;
            Integer count = arrayList4 != null ? Integer.valueOf(arrayList4.size()) : null;
            Intrinsics.checkNotNull(count);
            if (count.intValue() <= 0) {
                TransferHoldingBinding binding3 = this.activity.binding;
                if (binding3 != null && (view2 = binding3.arnLayout) != null) {
                    view2.setVisibility(8);
                }
            } else {
                TransferHoldingBinding binding4 = this.activity.binding;
                if (binding4 != null && (view = binding4.arnLayout) != null) {
                    view.setVisibility(0);
                }
                this.activity.setupArnList(arnNumbers);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            ArrayList arrayList5 = this.activity.arnList;
            Integer count = arrayList5 != null ? Integer.valueOf(arrayList5.size()) : null;
            Intrinsics.checkNotNull(count);
            if (count.intValue() <= 0) {
                TransferHoldingBinding binding5 = this.activity.binding;
                if (binding5 != null && (view2 = binding5.arnLayout) != null) {
                    view2.setVisibility(8);
                }
            } else {
                TransferHoldingBinding binding6 = this.activity.binding;
                if (binding6 != null && (view = binding6.arnLayout) != null) {
                    view.setVisibility(0);
                }
                this.activity.setupArnList(arnNumbers);
            }
            throw th;
        }
        // Example: a data array with two entries gives arnList size 2, so arnLayout becomes
        // VISIBLE (0) and setupArnList receives both arnNo strings. An empty array sets it to GONE
        // (8).
        ArrayList arrayList3 = this.activity.arnList;
        Integer count = arrayList3 != null ? Integer.valueOf(arrayList3.size()) : null;
        Intrinsics.checkNotNull(count);
        if (count.intValue() <= 0) {
            TransferHoldingBinding binding = this.activity.binding;
            if (binding != null && (view2 = binding.arnLayout) != null) {
                view2.setVisibility(8);
            }
        } else {
            TransferHoldingBinding binding2 = this.activity.binding;
            if (binding2 != null && (view = binding2.arnLayout) != null) {
                view.setVisibility(0);
            }
            this.activity.setupArnList(arnNumbers);
        }
        return Unit.INSTANCE;
    }
}
