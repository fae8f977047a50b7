/*
 * Handles the forgot-password reply, which arrives as a string. It refreshes the stored key,
 * closes the progress dialog, parses the body as JSON and queues an API log entry on a background
 * executor. It then shows the server message in a dialog when status is 0 and in a toast
 * otherwise.
 */
package app.callbacks4;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.ForgotPasswordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ForgotPasswordResponseListener implements Response.Listener {
    public final ForgotPasswordActivity activity;
    public final String email;
    public final ProgressDialog progressDialog;

    public ForgotPasswordResponseListener(ForgotPasswordActivity activity, ProgressDialog progressDialog, String email) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        ForgotPasswordActivity a = this.activity;
        UserSession userSession = a.sessionManager;
        Intrinsics.checkNotNull(userSession);
        // saveRefreshKey runs before parsing, so it also happens for a body that is not JSON.
        AppUtils.saveRefreshKey(userSession);
        this.progressDialog.dismiss();
        try {
            // If the body is not valid JSON, the catch ends the call: the dialog is already
            // dismissed, the error is logged and a short toast is shown.
            JSONObject jSONObject = new JSONObject(str);
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
            Date date = new Date(System.currentTimeMillis());
            // The pattern starts with a space and pairs 24-hour HH with an AM/PM marker, so 2:05
            // in the afternoon becomes " 14:05 PM".
            String dateTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(dateTime, "format(...)");
            String fORGOT_PASSWORD = ApiUrls.FORGOT_PASSWORD;
            Intrinsics.checkNotNullExpressionValue(fORGOT_PASSWORD, "FORGOT_PASSWORD");
            // The entry records the email, an empty second field, the re-serialised body, the
            // label "Login", the time and the forgot-password URL.
            ApiLogEntry tagEntity = new ApiLogEntry(this.email, "", jSONObject2, "Login", dateTime, fORGOT_PASSWORD);
            ExecutorHolder.getInstance().executor.execute(new ForgotPasswordLogRunnable(a, tagEntity));
            // optInt returns 0 when status is missing or not a number, so such replies also take
            // the dialog path; optString gives an empty message when message is absent.
            if (jSONObject.optInt("status") == 0) {
                String string = jSONObject.optString("message");
                Intrinsics.checkNotNull(string);
                a.showMessageDialog(string);
                return;
            }
            Toast.makeText(a, jSONObject.optString("message"), 0).show();
        } catch (Exception e) {
            Log.e("ForgotPassword", "Could not read forgot-password response", e);
            Toast.makeText(a, "Something went wrong. Please try again.", 0).show();
        }
    }
}
