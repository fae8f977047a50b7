/*
 * Handles the Volley success response of a document submission for a BrokerBse_DocSubmitActivity.
 * It first saves the refresh key from the activity's session and closes the loading dialog, then
 * branches on the JSON "status" field. On status 0 it queues a log entry of the result on a shared
 * executor and opens DocSuccessActivity with the "BSEResponse" text and the activity's extra
 * bundle. On any other status, or if anything inside the try throws, it shows a retry snackbar
 * anchored on the cheque list.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DocSubmitBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

public final class ArnListener implements Response.Listener {
    public final BrokerBse_DocSubmitActivity activity;
    /**
     * Passed as the first argument of the ApiLogEntry built on success.
     */
    public final String requestName;

    public ArnListener(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, String str) {
        this.activity = brokerBse_DocSubmitActivity;
        this.requestName = str;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject optJSONObject;
        String str = this.requestName;
        JSONObject jSONObject = (JSONObject) obj;
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        // This check throws if the activity's session is null. It sits outside the try, so that
        // failure shows no snackbar.
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        // The dialog is closed before the branch, so it closes on both the success and the error
        // path. The else branch dismisses it a second time.
        brokerBse_DocSubmitActivity.loadingDialog.getDialog().dismiss();
        try {
            // optInt returns 0 when "status" is missing or not numeric, so a response without a
            // status takes the success path.
            if (jSONObject.optInt("status") == 0) {
                // A missing "result" object makes the next line throw. The catch at the end then
                // shows a retry snackbar.
                optJSONObject = jSONObject.optJSONObject("result");
                String jSONObject2 = optJSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // Gives only a leading space, a 24-hour time and an AM/PM marker. For example,
                // 14:05 formats as " 14:05 PM".
                String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String str2 = ApiUrls.POST_SUBMIT_DOCS_API;
                Intrinsics.checkNotNullExpressionValue(str2, "POST_SUBMIT_DOCS_API");
                // The log entry is written on the shared executor's thread, so the activity goes
                // on to the next screen without waiting for it.
                ExecutorHolder.getInstance().executor.execute(new DbTaskRunnable(brokerBse_DocSubmitActivity, new ApiLogEntry(str, "GET API has REQ in URL", jSONObject2, "Submit Document", format, str2)));
                Intent intent = new Intent(brokerBse_DocSubmitActivity, DocSuccessActivity.class);
                // The extra key is spelled "resonse_message", and the reader must use that exact
                // spelling. optString puts "" here if "BSEResponse" is absent.
                intent.putExtra("resonse_message", optJSONObject.optString("BSEResponse"));
                Bundle bundle = brokerBse_DocSubmitActivity.extraBundle;
                // A null extraBundle throws UninitializedPropertyAccessException. The catch below
                // handles it, so the user gets the generic retry snackbar and no screen change.
                if (bundle != null) {
                    intent.putExtras(bundle);
                    brokerBse_DocSubmitActivity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            } else {
                brokerBse_DocSubmitActivity.loadingDialog.getDialog().dismiss();
                DocSubmitBinding docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                if (docSubmitBinding != null) {
                    RecyclerView recyclerView = docSubmitBinding.rvCheque;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCheque");
                    // The message and error fields are joined by a newline, and a missing field
                    // adds "". For example, message "Invalid" with no error shows "Invalid"
                    // followed by an empty line.
                    AppUtils.showRetrySnackbar(recyclerView, jSONObject.optString("message") + "\n" + jSONObject.optString("error"), brokerBse_DocSubmitActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
            // If the binding is also null here, no snackbar is shown and the error is dropped.
            DocSubmitBinding docSubmitBinding = brokerBse_DocSubmitActivity.binding;
            if (docSubmitBinding != null) {
                AppUtils.showRetrySnackbar(docSubmitBinding.rvCheque, brokerBse_DocSubmitActivity.getString(R.string.something_wrong), brokerBse_DocSubmitActivity);
            }
        }
    }
}
