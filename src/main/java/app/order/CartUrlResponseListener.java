/*
 * Handles a successful cart-URL response for the order status screen. It closes the progress
 * dialog, reads the JSON body and, when the status is 0, opens PaymentActivity in payNow mode with
 * the returned cartUrl. A parse failure becomes a generic error toast and is not rethrown.
 */
package app.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.PaymentActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

import org.json.JSONObject;
import com.android.volley.Response;

public final class CartUrlResponseListener implements Response.Listener {
    public final OrderStatusActivity activity;
    public final ProgressDialog dialog;

    public CartUrlResponseListener(ProgressDialog progressDialog, OrderStatusActivity orderStatusActivity) {
        this.activity = orderStatusActivity;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        int defaultInt = OrderStatusActivity.DEFAULT_INT;
        // Dismissed before parsing, so the spinner goes away whatever the body holds.
        this.dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt reads a missing status as 0. A missing "result" object then throws, and the
            // error is shown to the user.
            if (jsonObject.optInt("status") == 0) {
                String cartUrl = jsonObject.optJSONObject("result").optString("cartUrl");
                Intent intent = new Intent(this.activity, PaymentActivity.class);
                intent.putExtra("raw_data", cartUrl);
                intent.putExtra("type", "payNow");
                // The activity gets request code 500 back when PaymentActivity finishes. A
                // non-zero status skips this and shows nothing.
                this.activity.startActivityForResult(intent, 500);
            }
        } catch (Exception e) {
            // No toast is shown once the activity is finishing.
            if (!this.activity.isFinishing()) {
                Toast.makeText(this.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
}
