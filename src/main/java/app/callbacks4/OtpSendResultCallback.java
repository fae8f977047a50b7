/*
 * Handles a failed request on the mobile verification screen. It first puts the screen back in its
 * idle state, then shows at most one red snackbar, depending on the failure.
 */
package app.callbacks4;

import android.view.View;
import android.widget.TextView;

import app.databinding.MobileVerificationBinding;
import app.util2.AppUtils;

import lorvabex.activity.MobileVerificationActivity;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;

public final class OtpSendResultCallback implements Response.ErrorListener {
    public final MobileVerificationActivity activity;
    /**
     * JSON supplied when the callback is created; only its "error" field is read.
     */
    public final JSONObject responseJson;

    public OtpSendResultCallback(MobileVerificationActivity activity, JSONObject responseJson) {
        this.activity = activity;
        this.responseJson = responseJson;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        JSONObject responseJson = this.responseJson;
        MobileVerificationActivity activity = this.activity;
        MobileVerificationBinding binding = activity.binding;
        binding.pbVerify.setVisibility(android.view.View.GONE);
        MobileVerificationBinding binding2 = activity.binding;
        binding2.btnVerify.setText(activity.getString(R.string.verify));
        // makes the window touchable again
        activity.getWindow().clearFlags(16);

        // A response body is checked first. Only when there is none does a NoConnectionError error get the
        // no-internet message.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // The raw body bytes are decoded as UTF-8.
            VolleyError errorBody = new VolleyError(new String(error.networkResponse.data, Charsets.UTF_8));
            if (errorBody.getMessage() != null) {
                // As in the success path, this snackbar is anchored on the window's content view.
                View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                String string = responseJson.optString("error");
                AppUtils.showActionSnackbar(view, ContextCompat.getColor(activity, R.color.snack_red), string, ContextCompat.getColor(activity, R.color.brand_cta), activity);
            }
        } else if (error instanceof NoConnectionError) {
            MobileVerificationBinding binding3 = activity.binding;
            // The no-internet snackbar is anchored on the resend-SMS text view instead of the
            // content view.
            TextView tvSmsResend = binding3.tvSmsResend;
            int errorColor = ContextCompat.getColor(activity, R.color.snack_red);
            String string2 = activity.getString(R.string.no_internet);
            AppUtils.showActionSnackbar(tvSmsResend, errorColor, string2, ContextCompat.getColor(activity, R.color.brand_cta), activity);
        }
    }
}
