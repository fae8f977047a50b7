/*
 * Handles a failed Volley request for one of two screens, chosen by the type given at
 * construction: 0 for BrokerNseOnBoardingActivity, any other value for RegisterActivity. Each
 * branch casts the stored activity to its screen, ends that screen's loading state and clears
 * window flag 16. It then passes the error, with the session and application context, to an
 * AppUtils handler. A type that does not match the activity's class makes the cast throw
 * ClassCastException.
 */
package app.listeners;

import android.content.Context;

import app.R;
import app.callbacks4.BaseActivity;
import app.databinding.PasswordFormBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.RegisterActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogHandler implements Response.ErrorListener {
    public final int type;
    public final BaseActivity activity;

    public ErrorDialogHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) baseActivity;
                // Closing the loader and clearing the flag come first, so they happen even if the
                // checks below throw.
                brokerNseOnBoardingActivity.loader.getDialog().dismiss();
                brokerNseOnBoardingActivity.getWindow().clearFlags(16);
                // checkNotNull throws NullPointerException when the error or the session is null,
                // after the loader is already closed.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = brokerNseOnBoardingActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            default:
                // Every non-zero type comes here, negative values included.
                RegisterActivity registerActivity = (RegisterActivity) baseActivity;
                // With a null binding, control jumps to the throw at the end of this branch
                // without reaching the error handler.
                PasswordFormBinding passwordFormBinding = registerActivity.binding;
                if (passwordFormBinding != null) {
                    passwordFormBinding.loadingView.hide();
                    PasswordFormBinding passwordFormBinding2 = registerActivity.binding;
                    if (passwordFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = registerActivity.getString(R.string.submit);
                    passwordFormBinding2.submitButton.setText(string);
                    registerActivity.getWindow().clearFlags(16);
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = registerActivity.prefs;
                    Intrinsics.checkNotNull(userSession2);
                    Context applicationContext2 = registerActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    // This branch also passes domainName and the hosting path; a null hosting path
                    // fails checkNotNullExpressionValue before handleApiError runs.
                    String str = registerActivity.domainName;
                    UserSession userSession3 = registerActivity.prefs;
                    Intrinsics.checkNotNull(userSession3);
                    String hostingPath = userSession3.getHostingPath();
                    Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                    AppUtils.handleApiError(volleyError, userSession2, applicationContext2, str, hostingPath);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

        }
    }
}
