/*
 * Handles the raw NetworkResponse of BseUploadMandateActivity's upload. It stores the session's
 * refresh key, closes the progress dialog and decodes the body as JSON. On a status of 0 with a
 * result object, it passes the returned filename on to the activity's uploadMandate. Other
 * outcomes show the server's message as a snackbar on ivSignBack: an error snackbar when result is
 * absent, and a retry snackbar when status is non-zero.
 */
package app.mandate;

import android.widget.ImageView;

import app.databinding.PaymentOptionsBindingBase;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class BseUploadResponseCallback implements Response.Listener {
    public final BseUploadMandateActivity activity;

    public BseUploadResponseCallback(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        NetworkResponse response = (NetworkResponse) obj;
        try {
            UserSession userSession = bseUploadMandateActivity.userSession;
            ProgressDialogHolder helper = bseUploadMandateActivity.helper;
            // The session must be set; a null one throws here, before the refresh key is saved or
            // the dialog is closed.
            Intrinsics.checkNotNull(userSession);
            AppUtils.saveRefreshKey(userSession);
            helper.getDialog().dismiss();
            byte[] data;
            String body;
            // The bytes are always decoded as UTF-8, whatever charset the response headers name.
            if (response != null && (data = response.data) != null) {
                body = new String(data, Charsets.UTF_8);
            } else {
                body = null;
            }
            JSONObject jsonObject = new JSONObject(body);
            // optInt yields 0 when status is absent or not numeric. So a body such as
            // {"result":{"filename":"a.png"}} with no status still counts as success and calls
            // uploadMandate("a.png").
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                if (result != null) {
                    String filename = result.optString("filename");
                    Intrinsics.checkNotNull(filename);
                    bseUploadMandateActivity.uploadMandate(filename);
                } else {
                    // A success status without a result object is still shown as an error. Its
                    // message is read with getString, which throws JSONException when message is
                    // missing; the catch below then ends the handling with no snackbar.
                    PaymentOptionsBindingBase binding2 = bseUploadMandateActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivSignBack2 = binding2.ivSignBack;
                    Intrinsics.checkNotNullExpressionValue(ivSignBack2, "ivSignBack");
                    String message2 = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    AppUtils.showErrorSnackbar(ivSignBack2, message2, bseUploadMandateActivity);
                    helper.getDialog().dismiss();
                }
            } else {
                // A non-zero status shows the message as a retry snackbar.
                helper.getDialog().dismiss();
                PaymentOptionsBindingBase binding2 = bseUploadMandateActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivSignBack2 = binding2.ivSignBack;
                Intrinsics.checkNotNullExpressionValue(ivSignBack2, "ivSignBack");
                String message2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                AppUtils.showRetrySnackbar(ivSignBack2, message2, bseUploadMandateActivity);
            }
        } catch (JSONException e) {
            // a malformed response is ignored
        }
    }
}
