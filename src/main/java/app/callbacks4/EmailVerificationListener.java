/*
 * Handles the JSON reply to the request that EmailVerificationRequest sends with this listener.
 * Whatever the status, it first saves the refresh key from the activity's session and takes the
 * screen out of its loading state by hiding the indicator, resetting the button text and clearing
 * window flag 16. A status of 0 with a result object opens EmailVerificationActivity, carrying the
 * result, the token and the activity's password, logo path, domain and email. Any other status
 * shows the server message in a snackbar.
 */
package app.callbacks4;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateEmailVerification;

import org.json.JSONObject;

import app.databinding.AbstractLoadingBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response listener that handles the email verification API response.
 */
public final class EmailVerificationListener implements Response.Listener {

    public final InitiateEmailVerification activity;
    public final String token;

    public EmailVerificationListener(InitiateEmailVerification activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onResponse(Object response) {
        // Volley delivers the parsed JSONObject here; any other type would throw before the
        // loading state is reset.
        JSONObject jsonObject = (JSONObject) response;
        UserSession userSession = activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        AbstractLoadingBinding abstractLoadingBinding = activity.binding;
        if (abstractLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractLoadingBinding.loadingIndicator.hide();
        AbstractLoadingBinding abstractLoadingBinding2 = activity.binding;
        if (abstractLoadingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = activity.getString(2131954623);
        abstractLoadingBinding2.actionButton.setText(string);
        activity.getWindow().clearFlags(16);
        try {
            // optInt returns 0 when status is missing or not numeric, so such a reply takes the
            // success path.
            int statusCode = jsonObject.optInt("status");
            if (statusCode == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                Intent intent = new Intent(activity.getApplicationContext(), EmailVerificationActivity.class);
                // A success without a result object opens nothing and leaves the user on this
                // screen with the button already reset.
                if (result != null) {
                    intent.putExtra("result", result.toString());
                    intent.putExtra("token", token);
                    intent.putExtra("pass", activity.password);
                    intent.putExtra("logoPath", activity.logoPath);
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("email", activity.email);
                    activity.startActivity(intent);
                }
            } else {
                View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
                int backgroundColor = ContextCompat.getColor(activity, 2131099811);
                String message = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                int textColor = ContextCompat.getColor(activity, 2131100601);
                AppUtils.showActionSnackbar(content, backgroundColor, message, textColor, activity);
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
