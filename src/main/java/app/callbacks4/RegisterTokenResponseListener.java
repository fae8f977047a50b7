/*
 * Handles the JSON reply to the registration token request. It refreshes the stored key and clears
 * window flag 16. On status 0, it empties the application's access and refresh tokens and passes
 * the token from result, with the captured email and user data, to submitStepTwo. On any other
 * status, it resets the form and shows the server message in a snackbar. Exceptions thrown inside
 * the try are swallowed.
 */
package app.callbacks4;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import app.databinding.PasswordFormBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegisterTokenResponseListener implements Response.Listener {
    public final RegisterActivity activity;
    public final AppApplication application;
    public final String email;
    public final JSONObject userData;

    @Override
    public final void onResponse(Object obj) {
        AppApplication appApplication;
        JSONObject userData;
        String email;
        JSONObject jSONObject = (JSONObject) obj;
        RegisterActivity registerActivity = this.activity;
        appApplication = this.application;
        userData = this.userData;
        email = this.email;
        UserSession userSession = registerActivity.prefs;
        Intrinsics.checkNotNull(userSession);
        // The key refresh and the flag clearing happen before the status check, for success and
        // failure alike.
        AppUtils.saveRefreshKey(userSession);
        registerActivity.getWindow().clearFlags(16);
        try {
            if(jSONObject.optInt("status") == 0) {
                // Both tokens are blanked before result is read, so they end up empty even when
                // result is missing and submitStepTwo is never called.
                appApplication.accessToken = "";
                appApplication.refreshToken = "";
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if(optJSONObject != null) {
                    // optString returns an empty string when token is absent, and that empty token
                    // is still passed on.
                    String optString = optJSONObject.optString("token");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    // The loading view is not hidden on this path.
                    registerActivity.submitStepTwo(optString, email, userData);
                }
            }else{
                PasswordFormBinding passwordFormBinding = registerActivity.binding;
                if(passwordFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding.loadingView.hide();
                PasswordFormBinding passwordFormBinding2 = registerActivity.binding;
                if(passwordFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding2.submitButton.setText(registerActivity.getString(R.string.continue_button));
                View viewFindViewById = registerActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                int iResolveColor = ContextCompat.getColor(registerActivity, R.color.red);
                String string = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                int iResolveColor2 = ContextCompat.getColor(registerActivity, R.color.white);
                // The message text comes straight from the reply; an absent message gives an empty
                // snackbar.
                AppUtils.showActionSnackbar(viewFindViewById, iResolveColor, string, iResolveColor2, registerActivity);
            }
        }catch(Exception unused) {
        }
    }

    /**
     * application is the object whose tokens are cleared on success; userData and email are
     * forwarded unchanged to submitStepTwo.
     */
    public RegisterTokenResponseListener(RegisterActivity registerActivity, AppApplication appApplication, JSONObject userData, String email) {
        this.activity = registerActivity;
        this.application = appApplication;
        this.userData = userData;
        this.email = email;
    }
}
