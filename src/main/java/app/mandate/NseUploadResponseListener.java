/*
 * Handles the raw network reply to an NSE signature upload. It saves the session's refresh key,
 * dismisses the loader, decodes the body as UTF-8 JSON and then branches. A non-zero status shows
 * the reply's message in a retry snackbar. A "result" object passes its "filename" to
 * createMandate when the session's upload mode is "1", or to fetchMandateList when it is "2". A
 * missing result shows the message in an error snackbar. A JSON error at any step shows the
 * generic error, provided the binding is set.
 */
package app.mandate;

import app.databinding.SignatureFormBinding;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class NseUploadResponseListener implements Response.Listener {
    public final NseUploadMandateActivity activity;

    public NseUploadResponseListener(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        NseUploadMandateActivity activity = this.activity;
        NetworkResponse response = (NetworkResponse) obj;

        try {
            UserSession session = activity.session;
            ProgressDialogHolder loader = activity.loader;
            Intrinsics.checkNotNull(session);
            AppUtils.saveRefreshKey(session);
            loader.getDialog().dismiss();
            String responseData;
            // A missing response or body leaves responseData null, so no text is decoded.
            if (response != null && response.data != null) {
                responseData = new String(response.data, Charsets.UTF_8);
            } else {
                responseData = null;
            }
            JSONObject jsonObject = new JSONObject(responseData);

            SignatureFormBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A status of 1, for example, takes this branch even when a result object is present.
            if (jsonObject.optInt("status") != 0) {
                loader.getDialog().dismiss();

                SignatureFormBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getString throws JSONException when "message" is absent, and the catch turns
                // that into the generic error snackbar.
                AppUtils.showRetrySnackbar(binding2.previewImage, jsonObject.getString("message"), activity);
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                // optString returns an empty string, not null, for a missing key, so the
                // checkNotNull calls below pass and an empty name can reach createMandate or
                // fetchMandateList.
                String fileName = result.optString("filename");

                UserSession session2 = activity.session;
                // Mode matching is exact and case-sensitive. A null session, or any mode other
                // than "1" or "2", returns with no further action.
                if (StringsKt.equals(session2 != null ? session2.getUploadMode() : null, "1", false)) {
                    Intrinsics.checkNotNull(fileName);
                    activity.createMandate(fileName);
                    return;
                }
                UserSession session3 = activity.session;
                if (StringsKt.equals(session3 != null ? session3.getUploadMode() : null, "2", false)) {
                    Intrinsics.checkNotNull(fileName);
                    activity.fetchMandateList(fileName);
                    return;
                }
                return;
            }

            SignatureFormBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils.showErrorSnackbar(binding3.previewImage, jsonObject.getString("message"), activity);
            loader.getDialog().dismiss();
        } catch (JSONException exception) {
            SignatureFormBinding binding4 = activity.binding;
            // Unlike the other binding reads, this one quietly skips the snackbar when binding is
            // null instead of throwing.
            if (binding4 != null) {
                AppUtils.showErrorSnackbar(binding4.previewImage, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}
