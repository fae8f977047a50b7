/*
 * Handles the login-link request. It shows the shared progress indicator while the request runs
 * and hides it afterwards. On a response it either opens an in-app web view at the returned login
 * URL or shows the server's message as a toast. Hints from the request layer appear as short
 * toasts.
 */
package app.elnolio;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.util2.ResultCallback;

import app.progress.ProgressHelper;

public final class BrokerCallback implements ResultCallback {
    public final BrokerActivity activity;

    public BrokerCallback(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String result) {
        // Malformed JSON shows a short notice to the user.
        try {
            JSONObject parsed = new JSONObject(result);
            // optInt yields 0 when status is absent, so a response without a status field is
            // handled as success.
            int status = parsed.optInt("status");
            Context context = activity;

            if (status == 0) {
                JSONObject data = parsed.optJSONObject("result");
                // With status 0 but no result object, nothing is shown to the user.
                if (data != null) {
                    String loginUrl = data.optString("loginUrl");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", context.getString(2131954378));
                    intent.putExtra("url", loginUrl);
                    context.startActivity(intent);
                }
            } else {
                // A missing message gives an empty toast text.
                String errorMessage = parsed.optString("message");
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to open the login page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onHint(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
