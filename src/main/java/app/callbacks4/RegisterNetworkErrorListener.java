/*
 * Volley error callback for the registration JSON request: it puts the form back into an editable
 * state and passes the error on. It hides the loading view, restores the continue label and clears
 * window flag 16. It then calls AppUtils.handleApiError with the error, the prefs session, the
 * application context, the domain name and the session's hosting path.
 */
package app.callbacks4;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.PasswordFormBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterNetworkErrorListener implements Response.ErrorListener {
    public final RegisterActivity activity;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        RegisterActivity registerActivity = this.activity;
        PasswordFormBinding passwordFormBinding = registerActivity.binding;
        if(passwordFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding must be initialised; if it is not, UninitializedPropertyAccessException is
        // thrown before the flag is cleared, and the error is never passed on.
        passwordFormBinding.loadingView.hide();
        PasswordFormBinding passwordFormBinding2 = registerActivity.binding;
        if(passwordFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        passwordFormBinding2.submitButton.setText(registerActivity.getString(R.string.continue_button));
        registerActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        // prefs is read twice and must be non-null both times, and getHostingPath must return
        // non-null; otherwise a NullPointerException is thrown instead of the error being handled.
        UserSession userSession = registerActivity.prefs;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = registerActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String str = registerActivity.domainName;
        UserSession userSession2 = registerActivity.prefs;
        Intrinsics.checkNotNull(userSession2);
        String hostingPath = userSession2.getHostingPath();
        Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
        AppUtils.handleApiError(volleyError, userSession, applicationContext, str, hostingPath);
    }

    public RegisterNetworkErrorListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }
}
