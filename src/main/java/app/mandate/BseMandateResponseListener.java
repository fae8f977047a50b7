package app.mandate;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Listener for the BSE mandate activation response. Logs the call, stores the returned URL
 * and either opens it in {@link WebActivity} or, when already checked, only marks it as loaded.
 * On a failed status the timer dialog is shown once. The progress dialog is dismissed when
 * {@code dismissWhenDone} is set.
 */
public final class BseMandateResponseListener implements Response.Listener {

    public final BseMandateFormActivity activity;
    public final Ref.ObjectRef params;
    public final String fallbackValue;
    public final String label;
    public final boolean dismissWhenDone;

    public BseMandateResponseListener(BseMandateFormActivity activity, Ref.ObjectRef params, String fallbackValue, String label, boolean dismissWhenDone) {
        this.activity = activity;
        this.params = params;
        this.fallbackValue = fallbackValue;
        this.label = label;
        this.dismissWhenDone = dismissWhenDone;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef params = this.params;
        String label = this.label;
        boolean dismissWhenDone = this.dismissWhenDone;
        String response = (String) obj;
        BseMandateFormActivity activity = this.activity;
        activity.getClass();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String URL = (String) params.element;
            String responseStr = jsonObject.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Only the time of day is logged, with a leading space and English AM/PM. HH is
            // 24-hour, so 2:05 in the afternoon prints " 14:05 PM".
            DateFormat dateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String out = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(out, "format(...)");
            String ACTIVATE_MANDATES_BSE = ApiUrls.ACTIVATE_MANDATES_BSE;
            Intrinsics.checkNotNullExpressionValue(ACTIVATE_MANDATES_BSE, "ACTIVATE_MANDATES_BSE");
            // The call is logged before the status is checked, so failed responses are logged too.
            // Unparsable JSON throws earlier and is never logged.
            activity.runBackgroundTask(URL, "GET API CONTAINS REQ IN URL", responseStr, out, ACTIVATE_MANDATES_BSE);

            // optInt gives 0 when "status" is missing or not a number, so a response without a
            // status takes the success path.
            if (jsonObject.optInt("status") == 0) {
                System.out.getClass();

                // BSE nests the URL under result.ResponseString, while NSE returns it as the
                // result string itself. A BSE result that is not an object makes result null, and
                // the exception is then caught below.
                if (!activity.isNse) {
                    JSONObject result = jsonObject.optJSONObject("result");
                    String string = result.optString("ResponseString");
                    Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                    activity.mandateCode = string;
                } else {
                    String string2 = jsonObject.optString("result");
                    Intrinsics.checkNotNullExpressionValue(string2, "optString(...)");
                    activity.mandateCode = string2;
                }

                // When isChecked is already set, no page is opened; only isLoading is raised.
                if (activity.isChecked) {
                    activity.isLoading = true;
                    return;
                } else {
                    activity.setIntent(new Intent(activity, WebActivity.class));
                    activity.getIntent().putExtra("title", "Mandate Activation");
                    activity.getIntent().putExtra("url", activity.mandateCode);
                    activity.getIntent().putExtra("isShowLoader", true);
                    activity.startActivity(activity.getIntent());
                    return;
                }
            }
            System.out.getClass();

            // isChecked lets the timer dialog appear at most once. Later failures return here
            // while it stays true.
            if (activity.isChecked) {
                return;
            }
            activity.isChecked = true;

            // NSE passes the activity's mandateId, and BSE passes the fallbackValue given to this
            // listener.
            if (activity.isNse) {
                activity.showTimerDialog(activity.mandateId, label);
            } else {
                activity.showTimerDialog(fallbackValue, label);
            }

        } catch (Exception e) {
            // errors while handling the response are reported to the user
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        } finally {
            // This also runs after the early returns and after caught exceptions, so the dialog
            // returned by createProgressDialog is dismissed on every path.
            if (dismissWhenDone) {
                AppUtils.createProgressDialog(activity).dismiss();
            }
        }
    }
}
