/*
 * Handles a successful network reply to the mobile verification request. It first puts
 * MobileVerificationActivity back in its idle state, then either opens email verification or shows
 * the server's error message.
 */
package app.callbacks4;

import android.content.Intent;
import android.view.View;

import app.databinding.MobileVerificationBinding;
import app.util2.AppUtils;

import lorvabex.activity.InitiateEmailVerification;
import lorvabex.activity.MobileVerificationActivity;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;

public final class MobileVerifySuccessCallback implements Response.Listener {
    public final MobileVerificationActivity activity;

    public MobileVerifySuccessCallback(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object responseObject) {
        JSONObject response = (JSONObject) responseObject;
        MobileVerificationActivity activity = this.activity;
        // The refresh key is saved before the reply is looked at, so it happens whatever the
        // status is.
        AppUtils.saveRefreshKey(activity.session);
        MobileVerificationBinding binding = activity.binding;
        binding.pbVerify.setVisibility(android.view.View.GONE);
        MobileVerificationBinding binding2 = activity.binding;
        binding2.btnVerify.setText(activity.getString(R.string.verify));
        // makes the window touchable again
        activity.getWindow().clearFlags(16);
        try {
            // optInt gives 0 when "status" is missing, so a reply with no status takes this
            // branch.
            if (response.optInt("status") == 0) {
                JSONObject jSONResult = response.optJSONObject("result");
                // With status 0 but no "result" object, nothing further happens and the user stays
                // on this screen.
                if (jSONResult != null) {
                    Intent intent = new Intent(activity.getApplicationContext(), InitiateEmailVerification.class);
                    intent.putExtra("logoPath", activity.logoPath);
                    intent.putExtra("result", jSONResult.toString());
                    intent.putExtra("pass", activity.password);
                    // The token comes from inside "result"; optString yields an empty string when
                    // it is absent.
                    intent.putExtra("token", jSONResult.optString("token"));
                    // Logo path, password, domain name and email come from the activity, not from
                    // the reply.
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("email", activity.email);
                    activity.startActivity(intent);
                }
            } else {
                // The snackbar is anchored on the window's content view, not on one of the
                // binding's views.
                View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                String string = response.optString("message");
                AppUtils.showActionSnackbar(view, ContextCompat.getColor(activity, R.color.snack_red), string, ContextCompat.getColor(activity, R.color.brand_cta), activity);
            }
        } catch (Exception unused) {
        }
    }
}
