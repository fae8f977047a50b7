/*
 * Handles the JSON response of the document submission. It saves the session's refresh key and
 * closes the progress dialog. On status 0 it shows the info dialog; otherwise it shows a retry
 * snackbar on rvChequeList with the server's "error" text.
 */
package app.onboarding5;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.DocSubmitActivity;

import com.android.volley.Response;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitResponseListener2 implements Response.Listener {

    public final DocSubmitActivity activity;

    public DocSubmitResponseListener2(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject response1 = (JSONObject) response;
        DocSubmitActivity ctx = activity;
        UserSession userSession = ctx.userSession;
        Intrinsics.checkNotNull(userSession);
        // Saved before the status is checked, so this runs for every response, failed ones
        // included.
        AppUtils.saveRefreshKey(userSession);
        ctx.progressDialogHolder.getDialog().dismiss();
        try {
            // optInt gives 0 for a missing status, so such a response takes the success path;
            // anything thrown inside this block is swallowed.
            if (response1.optInt("status") == 0) {
                ctx.showInfoDialog();
            } else {
                ctx.progressDialogHolder.getDialog().dismiss();
                RecyclerView targetView = ctx.binding.rvChequeList;
                Intrinsics.checkNotNullExpressionValue(targetView, "rvChequeList");
                String optString = response1.optString("error");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showRetrySnackbar(targetView, optString, ctx);
            }
        } catch (Exception e) {

        }
    }
}
