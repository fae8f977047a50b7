/*
 * Handles the JSON reply after a registration submit. It first refreshes the stored key and resets
 * the form: the loading view is hidden, the continue label restored and window flag 16 cleared. On
 * status 0 with a result object, it opens MobileVerificationActivity with the result, user data,
 * token, logo path, typed password, domain name and email as extras. On any other status, it shows
 * the server message in a snackbar. The user data, token and email are the values captured when
 * the listener was built.
 */
package app.callbacks4;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import app.databinding.PasswordFormBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegisterMobileResponseListener implements Response.Listener {
    public final RegisterActivity activity;
    public final String email;
    public final String token;
    public final JSONObject userData;

    @Override
    public final void onResponse(Object obj) {
        JSONObject userData;
        String token;
        String email;
        JSONObject jSONObject = (JSONObject) obj;
        RegisterActivity registerActivity = this.activity;
        userData = this.userData;
        token = this.token;
        email = this.email;
        UserSession userSession = registerActivity.prefs;
        Intrinsics.checkNotNull(userSession);
        // saveRefreshKey runs before any status check, so it happens for success and failure
        // replies alike.
        AppUtils.saveRefreshKey(userSession);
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
        String string = registerActivity.getString(R.string.continue_button);
        passwordFormBinding2.submitButton.setText(string);
        registerActivity.getWindow().clearFlags(16);
        // Any exception inside this block ends the call without a message, after the form reset
        // above has already run.
        try {
            // optInt gives 0 for a missing status, so a reply without one is treated as success;
            // if result is then absent, nothing opens and only the form reset is visible.
            if(jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intent intent = new Intent(registerActivity.getApplicationContext(), (Class<?>) MobileVerificationActivity.class);
                if(optJSONObject != null) {
                    intent.putExtra("result", optJSONObject.toString());
                    // userData is passed as its JSON text, and the password is read from the input
                    // field at this moment, not from a stored copy.
                    intent.putExtra("userData", userData.toString());
                    intent.putExtra("token", token);
                    intent.putExtra("logoPath", registerActivity.logoPath);
                    PasswordFormBinding passwordFormBinding3 = registerActivity.binding;
                    if(passwordFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    intent.putExtra("pass", String.valueOf(passwordFormBinding3.passwordInput.getText()));
                    intent.putExtra("domain_name", registerActivity.domainName);
                    intent.putExtra("email", email);
                    UserSession userSession2 = registerActivity.prefs;
                    if(userSession2 != null) {
                        // The login flag is set only when prefs exists and before the new screen
                        // starts; this screen is not finished, so back returns to it.
                        userSession2.setLoginFlag(true);
                    }
                    registerActivity.startActivity(intent);
                }
            }else{
                PasswordFormBinding passwordFormBinding4 = registerActivity.binding;
                if(passwordFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading view and label are reset again here. The server message is then
                // shown in a snackbar attached to the window's content view, using the red and
                // white colours.
                passwordFormBinding4.loadingView.hide();
                PasswordFormBinding passwordFormBinding5 = registerActivity.binding;
                if(passwordFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding5.submitButton.setText(registerActivity.getString(R.string.continue_button));
                View viewFindViewById = registerActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                int iResolveColor = ContextCompat.getColor(registerActivity, R.color.red);
                String string2 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "optString(...)");
                int iResolveColor2 = ContextCompat.getColor(registerActivity, R.color.white);
                AppUtils.showActionSnackbar(viewFindViewById, iResolveColor, string2, iResolveColor2, registerActivity);
            }
        }catch(Exception unused) {
        }
    }

    public RegisterMobileResponseListener(RegisterActivity registerActivity, JSONObject userData, String token, String email) {
        this.activity = registerActivity;
        this.userData = userData;
        this.token = token;
        this.email = email;
    }
}
