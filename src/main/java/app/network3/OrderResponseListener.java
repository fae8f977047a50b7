/*
 * Handles the switch-order JSON response for SwitchFundFragment. It saves the refresh key and logs
 * the payload, the response, a time stamp and the switch endpoint through logSwitchEvent. On
 * status 0 it hides the switch layout, marks the order placed, clears lastOrderId and the payment
 * choice, and calls clientActivity.navigateTo with the result serialised under "resultObject". A
 * message containing "order already exists" opens the confirmation dialog with "mfu". Any other
 * status shows a "Failed" alert with the server message.
 */
package app.network3;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.android.volley.Response;
import lorvabex.activity.AppApplication;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class OrderResponseListener implements Response.Listener {
    public final SwitchFundFragment host;
    public final String tag;
    public final JSONObject payload;

    public OrderResponseListener(SwitchFundFragment host, String tag, JSONObject payload) {
        this.host = host;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        SwitchFundFragment fragment = host;
        // This runs before any status check, so the refresh key is saved for failed orders too.
        AppUtils.saveRefreshKey(fragment.investorProfile);
        String request = payload.toString();
        String responseStr = response.toString();
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String vDate = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(vDate, "format(...)");
        String SWITCH_ORDER_URL = ApiUrls.switchUrl;
        // The call sits outside the try, so an exception thrown here is neither caught nor
        // followed by the progress dismissal in finally.
        host.logSwitchEvent(tag, request, responseStr, vDate, SWITCH_ORDER_URL);
        try {
            // The Application must be an AppApplication. A failed cast is caught, and a failure
            // toast is shown.
            AppApplication app = (AppApplication) fragment.clientActivity.getApplication();
            int status = response.optInt("status");
            if (status == 0) {
                fragment.switchLayout.setVisibility(8);
                // These fields change before the result is read, so they stay changed even when a
                // missing result stops the navigation.
                fragment.orderPlaced = true;
                fragment.lastOrderId = "";
                fragment.paymentModeGroup.clearCheck();
                JSONObject result = response.optJSONObject("result");
                Bundle bundle = new Bundle();
                // A missing result makes toString throw. The exception is caught, a failure toast
                // is shown, and no navigation occurs.
                bundle.putString("resultObject", result.toString());
                fragment.clientActivity.navigateTo(38, bundle);
                return;
            }
            String message = response.optString("message");
            // The match is a case-sensitive substring test. A missing message becomes "" through
            // optString and so falls through to the alert.
            if (message.contains("order already exists")) {
                SwitchFundFragment.showConfirmDialog(fragment, "mfu");
                return;
            }
            Context context = fragment.getContext();
            app.showAlert(context, "Failed", message, "message");
        } catch (Exception e) {
            Context errorContext = fragment.getContext();
            if (errorContext != null) {
                Toast.makeText(errorContext, errorContext.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        } finally {
            // Progress is dismissed on every path, including caught exceptions.
            ProgressHelper.dismiss();
        }
    }
}
