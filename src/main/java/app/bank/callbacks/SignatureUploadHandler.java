/*
 * Serves three callback roles, and the runtime types of owner and referer depend on the role. As
 * an OkHttp Authenticator, owner is a UserSession and referer is the Referer header text. As the
 * Volley listener for a signature upload reply, owner is a SignatureUploadActivity and referer is
 * the URL used for logging. As the Volley error listener, owner is a ProgressDialogHolder and
 * referer is a BankListNseActivity. Each method casts on entry, so calling an instance in a role
 * other than its own throws ClassCastException. On success the reply is logged off the main
 * thread. Then either the updated document JSON is returned to the caller, or the
 * document-submission screen is opened.
 */
package app.bank.callbacks;

import app.onboarding.ResponseHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import app.databinding.SignatureFormBinding3;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import okhttp3.Authenticator;
import com.android.volley.Request;
import okhttp3.Request.Builder;
import com.android.volley.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import android.content.SharedPreferences;

import kotlin.text.Charsets;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import onboarding.signature.ApiLogRunnable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class SignatureUploadHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, Authenticator {
    public final Object owner;
    public final Object referer;

    public SignatureUploadHandler(Object owner, Object referer) {
        this.owner = owner;
        this.referer = referer;
    }

    @Override
    public okhttp3.Request authenticate(Route route, okhttp3.Response response) {
        // Re-authentication is attempted at most twice per request (counted from its prior
        // responses), re-sending device info and session cookies.
        int priorCount = 0;
        // The loop walks the priorResponse chain. The first challenge has no prior response,
        // giving a count of 0, and the third has two, so it returns null and OkHttp stops
        // retrying.
        for (okhttp3.Response prior = response.priorResponse(); prior != null; prior = prior.priorResponse()) {
            priorCount++;
        }
        if(priorCount >= 2) {
            return null;
        }
        // newBuilder copies the failed request, and header() replaces any value already set under
        // the same name instead of adding a second one.
        Builder builder = response.request().newBuilder();
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.6.2");
        builder.header("isCustomApp", "0");
        UserSession session = (UserSession)owner;
        String deviceId = session.getDeviceUniqueID();
        builder.header("deviceUniqueId", deviceId);
        String vendorCode = Build.ID;
        builder.header("deviceVendorCode", vendorCode);
        String type = ApiUrls.manufacturerModel;
        builder.header("deviceType", type);
        builder.header("mintAndroidRelease", "17");
        String connectSid = session.getConnectSid();
        String cUx = session.getCux();
        String reAuth = session.getReAuth();
        // The three session cookies are sent as one "cookie" header, in the order connect.sid,
        // c_ux, reAuth.
        builder.header("cookie", "connect.sid=" + connectSid + "; c_ux=" + cUx + "; reAuth=" + reAuth);
        builder.header("Referer", (String)referer);
        return builder.build();
    }

    @Override
    public void onResponse(Object response) {
        SignatureUploadActivity owner = (SignatureUploadActivity) this.owner;
        int defaultValue = SignatureUploadActivity.defaultValue;
        // 3 is used below as the activity result code when the broker document flow returns.
        int STEP = 3;
        ImageView ivSignBack;
        String msg;
        try {
            assert owner.session != null;
            AppUtils.saveRefreshKey(owner.session);
            // The dialog is closed before parsing, so every outcome below, including a parse
            // failure, runs with it already dismissed.
            owner.progressHelper.getDialog().dismiss();
            JSONObject jsonObject;
            byte[] bArr = response == null ? null : ((NetworkResponse) response).data;
            String jsonObject_string = bArr == null ? null : new String(bArr, Charsets.UTF_8);
            jsonObject = new JSONObject(jsonObject_string);
            JSONObject responseJson = jsonObject;
            SignatureFormBinding3 signatureFormBinding3 = owner.binding;
            ivSignBack = signatureFormBinding3.backImage;
            // The message is shown for every reply, success or not. getString throws when
            // "message" is absent, which skips all handling below for the retry offered in the
            // catch.
            msg = responseJson.getString("message");
            AppUtils.showErrorSnackbar(ivSignBack, msg, owner);

            int statusValue = responseJson.optInt("status");
            if (statusValue == 0) {
                JSONObject jsonObject_result = responseJson.optJSONObject("result");
                // A null referer skips only the logging; the navigation that follows still runs.
                String UPLOAD_PROFILE_PHOTO_URL = (String) referer;

                try {
                    if (UPLOAD_PROFILE_PHOTO_URL != null) {
                        String responseDataJson = String.valueOf(jsonObject_result);
                        long mTimestamp = System.currentTimeMillis();
                        Date mDate = new Date(mTimestamp);
                        // The pattern starts with a space and mixes the 24-hour HH with an am/pm
                        // marker. At 14:05, for example, it gives " 14:05 PM".
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                        String formattedDate = mSimpleDateFormat.format(mDate);
                        String apiName = ApiUrls.UPLOAD_PROFILE_PHOTO;

                        ApiLogEntry apiLog = new ApiLogEntry(UPLOAD_PROFILE_PHOTO_URL, "GET API has REQ in URL", responseDataJson, "Signature Upload", formattedDate, apiName);
                        Executor executor = ExecutorHolder.getInstance().executor;
                        // The log entry is written on the shared executor, off the calling thread,
                        // and does not hold up navigation.
                        executor.execute(new ApiLogRunnable(owner, apiLog));
                    }
                    JSONObject response_result = jsonObject_result;
                    if (response_result != null) {
                        // For the broker document flow, the result JSON is marked as submitted and
                        // gets the uploaded file name. It is then returned to the caller as the
                        // "DOCS" extra with result code 3, instead of opening a new screen.
                        if (owner.comeFrom.equals("brokerBseDocUpload")) {
                            JSONObject json = owner.resultJson;
                            json.put("isSubmitted", true);
                            owner.resultJson.put("image", jsonObject_result.optString("filename"));
                            Intent DOCS_intent = new Intent(owner, BrokerBse_DocSubmitActivity.class);
                            JSONObject json_DOCS = owner.resultJson;
                            String json_DOCS_string = json_DOCS.toString();
                            DOCS_intent.putExtra("DOCS", json_DOCS_string);
                            Bundle bundle = owner.bundle;
                            DOCS_intent.putExtras(bundle);
                            owner.setResult(STEP, DOCS_intent);
                            owner.finish();
                        } else {
                            if (owner.session != null) {
                                String iinID = jsonObject_result.optString("iinid");
                                owner.session.setIinId(iinID);
                            }
                            Intent intent = new Intent(owner, DocSubmitActivity.class);
                            // The "domain_name" extra is filled from owner.iinId, not from the
                            // iinid just stored in the session.
                            intent.putExtra("domain_name", owner.iinId);
                            intent.putExtra("nseid", owner.nseId);
                            String appid = owner.appId;
                            intent.putExtra("appid", appid);
                            String filename = jsonObject_result.optString("filename");
                            intent.putExtra("signFile", filename);
                            assert owner.session != null;
                            String userRole;
                            // A logged-in broker gets the stored "signFile" value cleared to "".
                            // Every other user, logged in or not, gets it set to the uploaded file
                            // name.
                            if (owner.session.isLoggedIn()) {
                                assert owner.session != null;
                                userRole = owner.session.getUserType();
                                if ("broker".equals(userRole)) {
                                    if (owner.session != null) {
                                        SharedPreferences.Editor editor = owner.session.prefs.edit();
                                        editor.putString("signFile", "");
                                        editor.apply();
                                    }
                                } else {
                                    if (owner.session != null) {
                                        String filename_2 = jsonObject_result.optString("filename");
                                        SharedPreferences.Editor editor = owner.session.prefs.edit();
                                        editor.putString("signFile", filename_2);
                                        editor.apply();
                                    }
                                }
                            } else {
                                if (owner.session != null) {
                                    String filename_2 = jsonObject_result.optString("filename");
                                    SharedPreferences.Editor editor = owner.session.prefs.edit();
                                    editor.putString("signFile", filename_2);
                                    editor.apply();
                                }
                            }
                            Bundle bundle = owner.bundle;
                            intent.putExtras(bundle);
                            // The upload screen is finished after the next one starts, so going
                            // back does not return to it.
                            owner.startActivity(intent);
                            owner.finish();
                        }
                    } else {
                        // A success with no result object shows the message a second time. The
                        // dismiss repeats one already done above.
                        SignatureFormBinding3 signatureFormBinding3_2 = owner.binding;
                        ImageView imageView = signatureFormBinding3_2.backImage;
                        msg = responseJson.getString("message");
                        AppUtils.showErrorSnackbar(imageView, msg, owner);
                        owner.progressHelper.getDialog().dismiss();
                    }
                } catch (JSONException unused) {
                    return;
                }
            } else {
                // For a non-zero status, the server message is shown again, this time with a retry
                // action.
                owner.progressHelper.getDialog().dismiss();
                SignatureFormBinding3 signatureFormBinding3_3 = owner.binding;
                ImageView imageView = signatureFormBinding3_3.backImage;
                String message = responseJson.getString("message");
                AppUtils.showRetrySnackbar(imageView, message, owner);
            }
        } catch (JSONException unused) {
            // For a body that cannot be parsed, the generic API problem text is shown with a retry
            // action in place of a server message.
            AppUtils.showRetrySnackbar(owner.binding.backImage, owner.getString(R.string.apiProblem), owner);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int defaultValue = BankListNseActivity.defaultValue;
        // In this role, owner must be the progress dialog holder and referer the bank list screen.
        // The dialog is dismissed before the shared error handling runs.
        ResponseHelper.dismissLoading((ProgressDialogHolder) owner, error);

        BankListNseActivity bankListNseActivity = (BankListNseActivity)referer;
        assert bankListNseActivity.session != null;
        // The last argument is an empty string, as in the add-bank error listener.
        AppUtils.handleVolleyError(error,
                bankListNseActivity.session,
                bankListNseActivity,
                "");
    }
}
