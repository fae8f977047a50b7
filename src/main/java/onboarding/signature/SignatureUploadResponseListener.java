/*
 * Handles the JSON reply to a signature upload. Every reply first refreshes the session and
 * dismisses the progress dialog. The "status" field then chooses the path: 0 logs the exchange
 * when a request URL was given and saves the returned "result", -1 shows the server's message with
 * a retry action, and any other value does nothing more. Exceptions inside that branch are caught
 * and shown as a generic retry message.
 */
package onboarding.signature;

import kotlin.jvm.internal.Intrinsics;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import android.widget.ImageView;

import app.R;
import app.databinding.SignatureFormBinding3;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class SignatureUploadResponseListener implements Response.Listener {
    public final SignatureUploadActivity activity;
    public final String requestUrl;

    public SignatureUploadResponseListener(SignatureUploadActivity activity, String requestUrl) {
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        SignatureUploadActivity signatureUploadActivity = this.activity;
        UserSession userSession = signatureUploadActivity.session;
        Intrinsics.checkNotNull(userSession);
        // Runs before the status check, so the session is refreshed on failure replies too.
        AppUtils.onSessionResponse(userSession);
        // The dialog is dismissed on every reply, before any branch can return.
        signatureUploadActivity.progressHelper.getDialog().dismiss();
        try {
            // optInt yields 0 when "status" is missing or not numeric, so such replies take the
            // success path below.
            if (jSONObject.optInt("status") != 0) {
                if (jSONObject.optInt("status") == -1) {
                    SignatureFormBinding3 signatureFormBinding3 = signatureUploadActivity.binding;
                    if (signatureFormBinding3 == null) {
                        // An unset binding throws here; the catch then also finds binding null and
                        // shows nothing.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = signatureFormBinding3.backImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                    // A missing "message" throws here. The catch below shows the error with a retry
                    // action.
                    String string = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showRetrySnackbar(imageView, string, signatureUploadActivity);
                    return;
                }
                // Status values other than 0 and -1, such as 1 or 2, end here without any message.
                return;
            }
            String requestUrl = this.requestUrl;
            // Without a request URL, logging is skipped but the signature is still saved.
            if (requestUrl != null) {
                String responseText = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern has a leading space and mixes 24-hour time with an AM/PM marker, so
                // 14:05 becomes " 14:05 PM".
                String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String str2 = ApiUrls.PLACE_NSE_ORDER;
                Intrinsics.checkNotNullExpressionValue(str2, "PLACE_NSE_ORDER");
                ApiLogEntry logEntry = new ApiLogEntry(requestUrl, "GET REQUEST URL", responseText, "Signature Upload", format, str2);
                // The database insert runs on the ExecutorHolder executor rather than inline in
                // this callback.
                ExecutorHolder.getInstance().executor.execute(new ApiLogRunnable(signatureUploadActivity, logEntry));
            }
            // optString returns "" instead of throwing when "result" is absent, so saving is still
            // attempted.
            signatureUploadActivity.saveSignature(signatureUploadActivity, jSONObject.optString("result"));
        } catch (Exception e2) {
            // Unreadable responses and failed saves are shown with a retry action.
            SignatureFormBinding3 errorBinding = signatureUploadActivity.binding;
            // The snackbar is skipped when the binding was never set or the activity is finishing,
            // so a late reply does not touch a closing screen.
            if (errorBinding != null && !signatureUploadActivity.isFinishing()) {
                AppUtils.showRetrySnackbar(errorBinding.backImage, signatureUploadActivity.getString(R.string.something_wrong), signatureUploadActivity);
            }
        }
    }
}
