/*
 * Handles the string reply to the first registration check. After clearing window flag 16, it
 * parses the body. Status 0 with result.data equal to 1 continues with submitRegistration, using
 * the user name, password, email and mobile captured at construction. Status 0 with any other data
 * shows an email-already-exists snackbar. Any other status, or a body that is not JSON, shows a
 * server-error snackbar. Each of these three failure paths hides the loading view and restores the
 * continue label.
 */
package app.callbacks4;

import com.android.volley.Response;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PasswordFormBinding;
import app.util2.AppUtils;

import lorvabex.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterResponseListener implements Response.Listener {
    public final RegisterActivity activity;
    public final String email;
    public final String mobile;
    public final String password;
    public final String userName;

    @Override
    public final void onResponse(Object obj) {
        String userName;
        String password;
        String email;
        String mobile;
        String str = (String) obj;
        int i = RegisterActivity.INITIAL_VALUE;
        RegisterActivity registerActivity = this.activity;
        userName = this.userName;
        password = this.password;
        email = this.email;
        mobile = this.mobile;
        registerActivity.getWindow().clearFlags(16);
        // Any exception other than JSONException, including the uninitialised-binding exception
        // from the branches below, is caught by the last catch and ends the call silently.
        try {
            // If the body is not valid JSON, the form is reset and a server error is shown.
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when status is absent, so a body like {} takes this branch, finds
            // no result and is treated as an existing email.
            if(jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                // For example, {"status":0,"result":{"data":1}} continues registration, while
                // {"status":0,"result":{"data":0}} or a missing result shows the
                // email-already-exists message.
                if(result != null && result.optInt("data") == 1) {
                    // On this path, the loading view and the button label are left as they are.
                    registerActivity.submitRegistration(userName, password, email, mobile);
                } else {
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
                    PasswordFormBinding passwordFormBinding3 = registerActivity.binding;
                    if(passwordFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = passwordFormBinding3.emailLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilUserName");
                    String string = registerActivity.getString(R.string.email_already_exist);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Both retry snackbars are anchored to the email field's layout, so the
                    // message appears next to the form.
                    AppUtils.showRetrySnackbar(textInputLayout, string, registerActivity);
                }
            } else {
                PasswordFormBinding passwordFormBinding4 = registerActivity.binding;
                if(passwordFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding4.loadingView.hide();
                PasswordFormBinding passwordFormBinding5 = registerActivity.binding;
                if(passwordFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding5.submitButton.setText(registerActivity.getString(R.string.continue_button));
                PasswordFormBinding passwordFormBinding6 = registerActivity.binding;
                if(passwordFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout2 = passwordFormBinding6.emailLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilUserName");
                String string2 = registerActivity.getString(R.string.server_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showRetrySnackbar(textInputLayout2, string2, registerActivity);
            }
        } catch(JSONException e) {
            // Unlike the branches above, this handler tolerates a null binding and then shows
            // nothing, instead of throwing.
            PasswordFormBinding errorBinding = registerActivity.binding;
            if(errorBinding != null) {
                errorBinding.loadingView.hide();
                errorBinding.submitButton.setText(registerActivity.getString(R.string.continue_button));
                AppUtils.showRetrySnackbar(errorBinding.emailLayout, registerActivity.getString(R.string.server_error), registerActivity);
            }
        } catch(Exception unused) {
        }
    }

    /**
     * The four strings are stored so that the reply can continue registration without reading the
     * form again.
     */
    public RegisterResponseListener(RegisterActivity registerActivity, String userName, String password, String email, String mobile) {
        this.activity = registerActivity;
        this.userName = userName;
        this.password = password;
        this.email = email;
        this.mobile = mobile;
    }
}
