/*
 * Handles the server's reply to the investment-profile request on the profile screen. It closes
 * the progress dialog and parses the body. It then logs the request URL from the shared Ref,
 * together with the reply and the time, through SaveApiDataTask on the shared executor. On status
 * 0 with a result object, it opens BSE onboarding with that result as JSON text; otherwise it
 * shows the reply's message in a retry snackbar over the profile list.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.databinding.BrokerProfileBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import com.android.volley.Response;

public final class ProfileSubmitListener implements Response.Listener {

    public final ProgressDialogHolder progressDialog;
    /**
     * Ref holding the request URL, shared with the code that built the request; it is read when
     * the reply arrives.
     */
    public final Ref.ObjectRef holder;
    public final BrokerBse_ProfileBrokerActivity activity;

    public ProfileSubmitListener(ProgressDialogHolder progressDialog, Ref.ObjectRef holder, BrokerBse_ProfileBrokerActivity activity) {
        this.progressDialog = progressDialog;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        ProgressDialogHolder binding = progressDialog;
        // The dialog is closed before parsing, so it goes away even when the body is not valid
        // JSON.
        binding.getDialog().dismiss();

        try {
            JSONObject json = new JSONObject(body);
            long timeNow = System.currentTimeMillis();
            Date date = new Date(timeNow);
            String userLastActivity = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            String apiURL = (String) holder.element;
            String type = json.toString();
            Intrinsics.checkNotNullExpressionValue(type, "toString(...)");
            String type2 = "Investment Profile";
            Intrinsics.checkNotNullExpressionValue(userLastActivity, "format(...)");
            String subBrokerCode = ApiUrls.BROKER_UCC_DATA;
            Intrinsics.checkNotNullExpressionValue(subBrokerCode, "BROKER_UCC_DATA");
            BrokerBse_ProfileBrokerActivity activity2 = activity;
            ApiLogEntry dataVal = new ApiLogEntry(apiURL, "GET REQUEST API CONTAINS REQ IN URL", type, type2, userLastActivity, subBrokerCode);
            Executor executor = ExecutorHolder.getInstance().executor;
            SaveApiDataTask saveApiDataTask = new SaveApiDataTask(activity2, dataVal);
            // The log entry is queued before the status check, so error replies are logged as
            // well.
            executor.execute(saveApiDataTask);
            int statusCode = json.optInt("status");
            // A status of 0 without a result object is treated like an error and shows the
            // message.
            if (statusCode == 0 && json.optJSONObject("result") != null) {
                JSONObject finalJson = json.optJSONObject("result");
                Intent intent = new Intent(activity.mContext, BrokerBseOnBoardingActivity.class);
                intent.putExtra("result", finalJson.toString());
                Context context = activity.mContext;
                context.startActivity(intent);
            } else {
                BrokerProfileBinding binding2 = activity.binding;
                RecyclerView rootView = binding2.rvOnBoardBseProfile;
                Intrinsics.checkNotNullExpressionValue(rootView, "rvOnBoardBseProfile");
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                Activity activity3 = activity;
                AppUtils.showRetrySnackbar(rootView, message, activity3);
            }
        } catch (JSONException ex) {
        }
    }
}
