/*
 * Handles the ARN list reply for MfuTransactionActivity. It dismisses the progress dialog, logs
 * the reply, replaces the activity's arnList and fills it from the data array of a status-0 reply,
 * collecting the arnNo labels alongside. A status of -1 shows the reply's message as a short
 * toast, and any other status leaves the list empty. Whether parsing succeeds or throws, the
 * dropdown is populated only when more than one ARN was collected.
 */
package app.transaction.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import org.json.JSONObject;
import app.util2.ApiUrls;

public final class MfuTransactionCallback implements Response.Listener {
    public final MfuTransactionActivity activity;
    public final String requestTag;
    public final ProgressDialog progressDialog;

    public MfuTransactionCallback(ProgressDialog progressDialog, MfuTransactionActivity activity, String requestTag) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object object) {
        String response = (String) object;
        int i = MfuTransactionActivity.NO_SELECTION;
        MfuTransactionActivity activityNse = this.activity;
        // Dismissed before any parsing, so the dialog closes even when the reply fails to parse.
        this.progressDialog.dismiss();
        Intrinsics.checkNotNull(response);
        long currentTimeMillis = System.currentTimeMillis();
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String getArnListNse = ApiUrls.GET_ARN_LIST_NSE;
        Intrinsics.checkNotNullExpressionValue(getArnListNse, "GET_ARN_LIST_NSE");
        activityNse.logAnalyticsEvent(requestTag,"GET REQUEST IN BODY OF URL", response, format, getArnListNse);

        // arnList is replaced on every reply, so ARNs from an earlier reply never remain.
        this.activity.arnList = new ArrayList();
        ArrayList arnLabels = new ArrayList();
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.optInt("status") == 0) {
                // A missing result or data object makes this line throw before any entry is added;
                // the Exception catch then finds an empty arnList and skips the dropdown.
                int length = responseJson.optJSONObject("result").optJSONArray("data").length();
                for (int index = 0; index < length; index++) {
                    JSONObject arn = responseJson.optJSONObject("result").optJSONArray("data").getJSONObject(index);
                    // arnLabels holds the arnNo labels in the same order as the entries in
                    // arnList.
                    arnLabels.add(arn.optString("arnNo"));
                    this.activity.arnList.add(arn);
                }
            } else if (responseJson.optInt("status") == -1) {
                Toast.makeText(activityNse, responseJson.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
            // With exactly one ARN the dropdown is not populated; two or more pass every collected
            // label.
            if (this.activity.arnList.size() > 1) {
                activityNse.populateArnDropdown(arnLabels);
            }
            return;
        } catch (Throwable th) {
            if (this.activity.arnList.size() > 1) {
                activityNse.populateArnDropdown(arnLabels);
            }
            throw th;
        }
        if (this.activity.arnList.size() > 1) {
            activityNse.populateArnDropdown(arnLabels);
        }
    }
}
