/*
 * Handles the JSON reply of a document submit. On every reply it closes the activity's loading
 * dialog and saves the session's refresh key. For status 0 it queues an API log entry on the
 * shared executor and opens DocSuccessActivity. For any other status it shows the reply's error
 * text in a retry snackbar on the cheque list.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.DocSubmitBinding;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;

public final class SubmitSuccessListener implements Response.Listener {
    public final BrokerBse_DocSubmitActivity activity;
    public final String request;

    /**
     * The string given here is stored unchanged as the first field of the log entry built on
     * success.
     */
    public SubmitSuccessListener(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, String str) {
        this.activity = brokerBse_DocSubmitActivity;
        this.request = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = this.request;
        JSONObject jSONObject = (JSONObject) obj;
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        brokerBse_DocSubmitActivity.loadingDialog.getDialog().dismiss();
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        Objects.requireNonNull(userSession);
        // The refresh key is saved before the status is read, so this happens for failed submits
        // as well.
        AppUtils.saveRefreshKey(userSession);
        try {
            if (jSONObject.optInt("status") == 0) {
                String response = jSONObject.toString();
                Date date = new Date(System.currentTimeMillis());
                // The time text starts with a space and pairs a 24-hour hour with an AM/PM marker,
                // so an afternoon reply is logged like " 14:05 PM".
                String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                String str2 = ApiUrls.POST_SUBMIT_DOCS_API;
                ApiLogEntry apiLogEntry = new ApiLogEntry(str, "GET API has REQ in URL", response, "Submit Document", time, str2);
                // The log entry is written through the executor, not on the calling thread, and
                // the screen change below does not wait for it.
                ExecutorHolder.getInstance().executor.execute(new DbTaskRunnable(brokerBse_DocSubmitActivity, apiLogEntry));
                Intent intent = new Intent(brokerBse_DocSubmitActivity, DocSuccessActivity.class);
                // The message goes under the key "resonse_message", and the activity's mBundle
                // extras are added after it; a null mBundle throws NullPointerException and the
                // new screen is not opened.
                intent.putExtra("resonse_message", jSONObject.optString("message"));
                Bundle bundle = brokerBse_DocSubmitActivity.mBundle;
                Objects.requireNonNull(bundle);
                intent.putExtras(bundle);
                brokerBse_DocSubmitActivity.startActivity(intent);
            } else {
                DocSubmitBinding docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                RecyclerView recyclerView = docSubmitBinding.rvCheque;
                String error = jSONObject.optString("error");
                AppUtils.showRetrySnackbar(recyclerView, error, brokerBse_DocSubmitActivity);
            }
        } catch (Exception e) {
        }
    }
}
