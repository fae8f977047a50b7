/*
 * Response callback for DashboardFragment. On status 0 it stores the "result" array in the
 * fragment's objectives. On any other status it shows a retry snackbar with the server message,
 * anchored to the nav header's rvMainBody list. Every exception is swallowed, including a missing
 * result array and an unset binding, so a failure leaves objectives unchanged and shows nothing.
 */
package app.client.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseDrawerBinding;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusResponseHandler implements ResultCallback {
    public final DashboardFragment fragment;
    public StatusResponseHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSubmit(String response) {
        DashboardFragment f = fragment;
        try {
            JSONObject object = new JSONObject(response);
            int status = object.optInt("status");
            if (status == 0) {
                JSONArray jsonArray = object.optJSONArray("result");
                // A status-0 response without a result array throws here and is swallowed, so
                // objectives keeps its previous value.
                Intrinsics.checkNotNull(jsonArray);
                f.objectives = jsonArray;
            } else {
                BaseDrawerBinding baseDrawerBinding = f.binding;
                if (baseDrawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = baseDrawerBinding.navHeader.rvMainBody;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMainBody");
                // optString gives an empty string when message is absent, so the snackbar text can
                // be empty.
                String optString = object.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // requireActivity throws if the fragment is detached, and the catch swallows that
                // too.
                AppUtils.showRetrySnackbar(recyclerView, optString, f.requireActivity());
            }
        } catch (Exception ignored) {
        }
    }
}
