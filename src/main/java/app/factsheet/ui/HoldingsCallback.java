/*
 * Handles a server reply for the fact sheet screen and shows or hides the screen's loader while
 * the request runs. A status of 0 with a result object stores the result's data array as the
 * activity's navHistory and calls filterNavHistory with 60. Any other status shows the reply's
 * message in a retry snackbar on the holdings list. Each step reads the activity's binding, which
 * throws if the activity has not set it yet.
 */
package app.factsheet.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FactSheetBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingsCallback implements ResultCallback {
    public final FactSheetActivity activity;

    public HoldingsCallback(FactSheetActivity factSheetActivity) {
        this.activity = factSheetActivity;
    }

    /**
     * Both branches call the loader's show or hide and also set its visibility directly.
     */
    @Override // app.util2.ResultCallback
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            FactSheetBinding factSheetBinding = this.activity.binding;
            if (factSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            factSheetBinding.loader.show();
            FactSheetBinding factSheetBinding2 = this.activity.binding;
            if (factSheetBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            factSheetBinding2.loader.setVisibility(0);
            return;
        }
        FactSheetBinding factSheetBinding3 = this.activity.binding;
        if (factSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        factSheetBinding3.loader.hide();
        FactSheetBinding factSheetBinding4 = this.activity.binding;
        if (factSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the hidden loader also takes no layout space.
        factSheetBinding4.loader.setVisibility(8);
    }

    @Override // app.util2.ResultCallback
    public void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any JSONException, whether from unparseable text or a missing data array, ends the
        // method with nothing shown to the user.
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 for a missing or non-numeric status, so such a reply is handled as a
            // success.
            int status = json.optInt("status");
            FactSheetActivity factSheetActivity = this.activity;
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                // A success without a result object changes nothing.
                if (result != null) {
                    JSONArray data = result.getJSONArray("data");
                    // A result without a data array throws a JSONException here, which the
                    // handler below catches.
                    Intrinsics.checkNotNullExpressionValue(data, "let(...)");
                    factSheetActivity.navHistory = data;
                    factSheetActivity.filterNavHistory(60);
                }
            } else {
                FactSheetBinding factSheetBinding = factSheetActivity.binding;
                if (factSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = factSheetBinding.holdingsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopHolding");
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // optString gives an empty string when the reply has no message, so the snackbar
                // can appear with empty text.
                AppUtils.showRetrySnackbar(recyclerView, message, factSheetActivity);
            }
        } catch (JSONException unused) {
        }
    }
}
