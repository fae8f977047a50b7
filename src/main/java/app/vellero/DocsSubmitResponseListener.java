/*
 * Handles the JSON reply to a docs submission. It stores the refreshed session key and closes the
 * loading dialog. On status 0 it returns the document data to the calling screen and finishes. On
 * any other status it shows the server's "error" text in a retry snackbar on the image layout.
 */
package app.vellero;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.databinding.ActionPanelBinding2;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DocsSubmitResponseListener implements Response.Listener {

    public final VelleRoActivity activity;

    public DocsSubmitResponseListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        VelleRoActivity activity = this.activity;
        activity.sessionManager.getClass();
        // The refresh key is saved before the status is read, so it is kept even when the
        // submission is rejected.
        AppUtils.saveRefreshKey(activity.sessionManager);
        activity.helper.getDialog().dismiss();
        try {
            // A missing "status" reads as 0 through optInt and is treated as success.
            if (jSONObject.optInt("status") == 0) {
                Intent intent = new Intent(activity, DocSubmitActivity.class);
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("iinid", activity.iinId);
                intent.putExtra("appid", activity.appId);
                JSONObject jSONObject2 = activity.mDocsObject;
                if (jSONObject2 == null) {
                    // The docs object and bundle are late-initialised on the screen. Reading them
                    // before they are set throws instead of sending a null extra.
                    Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                    throw null;
                }
                intent.putExtra("DOCS", jSONObject2.toString());
                Bundle bundle = activity.extras;
                if (bundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
                intent.putExtras(bundle);
                // Result code 2 tells the caller that the documents were submitted. The intent
                // carries the docs JSON plus every extra the screen was started with.
                activity.setResult(2, intent);
                activity.finish();
                return;
            }
            activity.helper.getDialog().dismiss();
            ActionPanelBinding2 actionPanelBinding2 = activity.binding;
            if (actionPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout imageLayout = actionPanelBinding2.imageLayout;
            Intrinsics.checkNotNullExpressionValue(imageLayout, "imageLayout");
            // optString gives an empty string when "error" is absent, so the snackbar can show
            // blank text.
            String error = jSONObject.optString("error");
            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
            AppUtils.showRetrySnackbar(imageLayout, error, activity);
        } catch (Exception e) {
        }
    }
}
