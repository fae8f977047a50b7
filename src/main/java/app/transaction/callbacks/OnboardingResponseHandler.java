/*
 * Serves as both success and error listener, but each side casts the held activity to a different
 * type: onResponse to EmailVerificationActivity and onErrorResponse to MfuTransactionActivity. An
 * instance must therefore hold whichever type matches the callback that fires. On success, it
 * hides the progress view, restores the action button text and window touch state, and saves or
 * toasts the server result. Once past the binding checks, it always opens
 * InitiateOnBoardingActivity with the response and login extras and finishes the current screen.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.AbstractPairBinding;
import app.databinding.EmailVerificationBinding;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class OnboardingResponseHandler implements Response.ErrorListener, Response.Listener {
    public final ActivityHolder activity;

    public OnboardingResponseHandler(ActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        String result = (String) obj;
        // Casting to the wrong activity type throws ClassCastException before any UI change.
        EmailVerificationActivity onboardingActivity = (EmailVerificationActivity) activity;

        EmailVerificationBinding emailVerificationBinding = onboardingActivity.binding;
        if (emailVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emailVerificationBinding.progressView.hide();


        EmailVerificationBinding emailVerificationBinding2 = onboardingActivity.binding;
        if (emailVerificationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emailVerificationBinding2.actionButton.setText(onboardingActivity.getString(R.string.verify));
        // Window flag 16 is cleared before parsing begins, so it is cleared even when the body is
        // not JSON.
        onboardingActivity.getWindow().clearFlags(16);

        JSONObject object = null;
        JSONObject jSONObject = null;
        try {
            // Parse the response string into a JSONObject
            object = new JSONObject(result);

            // Try to get the "result" field from the JSONObject
            jSONObject = object.optJSONObject("result");

            // optInt gives 0 when "status" is missing, so a body without a status counts as
            // success.
            if (object.optInt("status") == 0) {
                if (jSONObject != null) {
                    UserSession userSession = onboardingActivity.sessionManager;
                    Intrinsics.checkNotNull(userSession);
                    // Only a non-null "result" is stored, as its JSON text.
                    userSession.saveOnboardingData("" + jSONObject); // Store the result
                }
            } else {
                // Show a toast message with the "message" field if the status != 0
                String message = object.optString("message");
                // Server messages equal to "invalid request", ignoring case, are suppressed; any
                // other message is toasted. The screen then still moves on below.
                if (!StringsKt.equals(message, "invalid request", true)) {
                    Toast.makeText(onboardingActivity, message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e2) {
            // The JSONException can only come from the constructor, so object is still null here
            // and the "result" extra becomes the text "null".
            Intent intent = new Intent(onboardingActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
            intent.putExtra("result", String.valueOf(object));
            intent.putExtra("logoPath", onboardingActivity.logoPath);
            intent.putExtra("pass", onboardingActivity.password);
            intent.putExtra("domain_name", onboardingActivity.domainName);
            intent.setFlags(335577088);  // Flags to clear existing activities
            onboardingActivity.startActivity(intent);
            onboardingActivity.finish();
            return;
        } catch (Throwable th) {
            // Any other failure, such as an unset sessionManager, also navigates away first and
            // then rethrows.
            Intent intent2 = new Intent(onboardingActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
            intent2.putExtra("result", String.valueOf(object));
            intent2.putExtra("logoPath", onboardingActivity.logoPath);
            intent2.putExtra("pass", onboardingActivity.password);
            intent2.putExtra("domain_name", onboardingActivity.domainName);
            intent2.setFlags(335577088);
            onboardingActivity.startActivity(intent2);
            onboardingActivity.finish();
            throw th;
        }
        // The success path and the non-zero status path both reach this navigation with the whole
        // response object as text.
        Intent intent3 = new Intent(onboardingActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
        intent3.putExtra("result", String.valueOf(object));
        intent3.putExtra("logoPath", onboardingActivity.logoPath);
        intent3.putExtra("pass", onboardingActivity.password);
        intent3.putExtra("domain_name", onboardingActivity.domainName);
        intent3.setFlags(335577088);
        onboardingActivity.startActivity(intent3);
        onboardingActivity.finish();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // If the held activity is not an MfuTransactionActivity, this cast throws
        // ClassCastException.
        MfuTransactionActivity transactionActivity = (MfuTransactionActivity) activity;

        AbstractPairBinding binding = transactionActivity.binding;
        if (binding != null) {
            binding.primaryAction.loadingView.stopLoading();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = transactionActivity.session;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = transactionActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
        }
        // A null binding throws here without stopping the loading view or handling the error.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
