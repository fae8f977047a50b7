/*
 * Handles the JSON response of a switch order for SwitchFundFragment. It saves the refresh key,
 * logs the request and response with a time, and dismisses the progress dialog. It then picks one
 * of three outcomes from "status": 0 opens screen 38 with the result, 3 opens the confirm dialog,
 * and any other value shows a "Failed" alert. Exceptions in that branch are swallowed.
 */
package app.network3;

import android.app.ProgressDialog;
import android.os.Bundle;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import lorvabex.activity.AppApplication;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

public final class ResponseDialogListener implements Response.Listener {
    public final SwitchFundFragment activity;
    public final String url;
    public final JSONObject requestBody;
    public final ProgressDialog progressDialog;

    public ResponseDialogListener(SwitchFundFragment switchFundFragment, String str, JSONObject jSONObject, ProgressDialog progressDialog) {
        this.activity = switchFundFragment;
        this.url = str;
        this.requestBody = jSONObject;
        this.progressDialog = progressDialog;
    }

    @Override // app.http.ResponseListener
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        SwitchFundFragment switchFundFragment = this.activity;
        // The refresh key and the log are written before the status is examined, so they happen
        // for failed orders too.
        AppUtils.saveRefreshKey(switchFundFragment.investorProfile);
        String string = this.requestBody.toString();
        String string2 = jSONObject.toString();
        Date date = new Date(System.currentTimeMillis());
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String str = ApiUrls.SWITCH_ORDER;
        switchFundFragment.logSwitchEvent(this.url, string, string2, format, str);
        // The dialog is dismissed before the try, so it closes even when the branches below throw.
        this.progressDialog.dismiss();
        try {
            // The cast throws ClassCastException unless the Application is an AppApplication. The
            // catch absorbs it, and no outcome is shown.
            AppApplication appApplication = (AppApplication) switchFundFragment.clientActivity.getApplication();
            // optInt gives 0 when "status" is missing, so such a body takes the success path.
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                Bundle bundle = new Bundle();
                // The result is passed on as a JSON string; a missing result shows a "Failed"
                // alert instead.
                if (result == null) {
                    appApplication.showAlertDialog(switchFundFragment.getActivity(), "Failed", switchFundFragment.getString(R.string.something_wrong), "message");
                    return;
                }
                bundle.putString("resultObject", result.toString());
                switchFundFragment.clientActivity.showFragment(38, bundle);
            } else if (jSONObject.optInt("status") == 3) {
                // Status 3 opens the fragment's confirm dialog with the "nse" argument instead of
                // an alert.
                SwitchFundFragment.showConfirmDialog(switchFundFragment, "nse");
            } else {
                // Any other status uses the server's "message" field as the alert body.
                appApplication.showAlertDialog(switchFundFragment.getActivity(), "Failed", jSONObject.optString("message"), "message");
            }
        } catch (Exception unused) {
        }
    }
}
