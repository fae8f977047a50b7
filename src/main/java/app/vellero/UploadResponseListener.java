/*
 * Handles the raw reply to an image upload. It saves the refresh key, closes the loading dialog,
 * decodes the body as UTF-8 JSON and shows its "message" as an error snackbar. A non-zero status
 * then gets a retry snackbar. On success a "result" object is logged off-thread and decides where
 * the screen goes: a birth-certificate result with code 3, a broker flow, or the docs-submit
 * result with code 2. Type "3" users pass the result to the screen's uploadDocument instead. The
 * screen's docs object is changed in place before it is returned.
 */
package app.vellero;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.databinding.ActionPanelBinding2;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadResponseListener implements Response.Listener {

    public final VelleRoActivity activity;
    public final String url;

    public UploadResponseListener(VelleRoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject;
        JSONObject result2;
        VelleRoActivity activity = this.activity;
        // The reply is a raw NetworkResponse because the multipart request hands over the bytes
        // unparsed.
        NetworkResponse networkResponse = (NetworkResponse) obj;
        int i = VelleRoActivity.DEFAULT_VALUE;
        try {
            activity.sessionManager.getClass();
            AppUtils.saveRefreshKey(activity.sessionManager);
            activity.helper.getDialog().dismiss();
            String result = null;
            byte[] data = networkResponse != null ? networkResponse.data : null;
            if (data != null) {
                result = new String(data, Charsets.UTF_8);
            }
            jSONObject = new JSONObject(result);
            ActionPanelBinding2 actionPanelBinding2 = activity.binding;
            if (actionPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivChequeBack = actionPanelBinding2.ivChequeBack;
            Intrinsics.checkNotNullExpressionValue(ivChequeBack, "ivChequeBack");
            // This snackbar is shown before the status is read, so the server message appears on
            // success too. A missing "message" throws JSONException and leads to the generic
            // snackbar below.
            String message = jSONObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showErrorSnackbar(ivChequeBack, message, activity);

            // A missing "status" counts as 0 and goes on as success.
            if (jSONObject.optInt("status") != 0) {
                activity.helper.getDialog().dismiss();
                ActionPanelBinding2 actionPanelBinding22 = activity.binding;
                if (actionPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivChequeBack2 = actionPanelBinding22.ivChequeBack;
                Intrinsics.checkNotNullExpressionValue(ivChequeBack2, "ivChequeBack");
                String retryMessage = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(...)");
                AppUtils.showRetrySnackbar(ivChequeBack2, retryMessage, activity);
                return;
            }
            // optJSONObject gives null when "result" is missing or is not an object, which picks
            // the message-only path at the end.
            result2 = jSONObject.optJSONObject("result");
        } catch (JSONException e) {
            // The screen may be closing or may have no layout bound, and then no snackbar is
            // shown.
            if (!activity.isFinishing() && activity.binding != null) {
                AppUtils.showRetrySnackbar(activity.binding.ivChequeBack, activity.getString(R.string.something_wrong), activity);
            }
            return;
        }
        String url = this.url;
        try {
            // A log entry is written only when both the URL and a result exist. It runs on the
            // executor, so the UI thread never touches the database.
            if (url != null) {
                if (result2 != null) {
                    String resultText = String.valueOf(result2);
                    Date date = new Date(System.currentTimeMillis());
                    // The pattern has a leading space and an English locale, for example " 14:05
                    // PM".
                    String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                    Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                    String str2 = ApiUrls.UPLOAD_PROFILE_PHOTO;
                    Intrinsics.checkNotNullExpressionValue(str2, "UPLOAD_PROFILE_PHOTO");
                    ApiLogEntry apiLogEntry = new ApiLogEntry(url, "GET API has REQ in URL", resultText, "Cheque Upload ", time, str2);
                    ExecutorHolder.getInstance().executor.execute(new UploadLogTask(activity, apiLogEntry));
                }
            }
            if (result2 != null) {
                // This check comes first, so a type "2" birth-certificate upload returns code 3
                // with only the file name and never edits the docs object.
                if (Intrinsics.areEqual(SessionUtils.getUserType(activity.sessionManager), "2") && Intrinsics.areEqual(activity.type, "birthCertificate")) {
                    Intent intent = new Intent(activity, DocSubmitActivity.class);
                    intent.putExtra("isBirthCertificateSubmitted", true);
                    intent.putExtra("birthCertificateName", result2.optString("filename"));
                    activity.setResult(3, intent);
                    activity.finish();
                    return;
                }
                JSONObject jSONObject2 = activity.mDocsObject;
                if (jSONObject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                    throw null;
                }
                // The docs object is marked submitted and given the server file name before any
                // branch below sends it back.
                jSONObject2.put("isSubmitted", true);
                JSONObject jSONObject3 = activity.mDocsObject;
                if (jSONObject3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                    throw null;
                }
                jSONObject3.put("image", result2.optString("filename"));
                // A screen started from the broker document-upload flow returns to that flow with
                // code 2, whatever the user type.
                if (Intrinsics.areEqual(activity.comeFrom, "brokerBseDocUpload")) {
                    Intent intent2 = new Intent(activity, BrokerBseOnBoardingActivity.class);
                    JSONObject jSONObject4 = activity.mDocsObject;
                    if (jSONObject4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                        throw null;
                    }
                    intent2.putExtra("DOCS", jSONObject4.toString());
                    Bundle bundle = activity.extras;
                    if (bundle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }
                    intent2.putExtras(bundle);
                    activity.setResult(2, intent2);
                    activity.finish();
                    return;
                }
                // User type "1", or type "2" for anything but a birth certificate, returns code 2
                // with the same extras as the docs-submit reply.
                if (Intrinsics.areEqual(SessionUtils.getUserType(activity.sessionManager), "1") || (Intrinsics.areEqual(SessionUtils.getUserType(activity.sessionManager), "2") && !Intrinsics.areEqual(activity.type, "birthCertificate"))) {
                    Intent intent3 = new Intent(activity, DocSubmitActivity.class);
                    intent3.putExtra("domain_name", activity.domainName);
                    intent3.putExtra("iinid", activity.iinId);
                    intent3.putExtra("appid", activity.appId);
                    JSONObject jSONObject5 = activity.mDocsObject;
                    if (jSONObject5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDocsObject");
                        throw null;
                    }
                    intent3.putExtra("DOCS", jSONObject5.toString());
                    Bundle bundle2 = activity.extras;
                    if (bundle2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }
                    intent3.putExtras(bundle2);
                    activity.setResult(2, intent3);
                    activity.finish();
                    return;
                }
                // Type "3" stays on this screen, and the activity's own uploadDocument takes over.
                // Any other user type ends here and nothing more happens.
                if (Intrinsics.areEqual(SessionUtils.getUserType(activity.sessionManager), "3")) {
                    activity.uploadDocument(result2);
                    return;
                }
                return;
            }
            // With no result object, the message is shown again and the dialog is closed, leaving
            // the user on the screen.
            ProgressDialogHolder progressDialogHolder = activity.helper;
            ActionPanelBinding2 actionPanelBinding23 = activity.binding;
            if (actionPanelBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivChequeBack3 = actionPanelBinding23.ivChequeBack;
            Intrinsics.checkNotNullExpressionValue(ivChequeBack3, "ivChequeBack");
            String message = jSONObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showErrorSnackbar(ivChequeBack3, message, activity);
            progressDialogHolder.getDialog().dismiss();
        } catch (JSONException e) {
        }
    }
}
