/*
 * Receives a status code boxed as an Integer and only acts when it is 401, asking the fragment's
 * AppApplication to show an alert tagged sessionExpired.
 */
package app.broker.form;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Server response listener: handles an expired session (HTTP 401).
 */
public final class SessionExpiredHandler implements Function1 {
    public final OtpVerificationFragment fragment;

    public SessionExpiredHandler(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Integer argument throws ClassCastException; codes other than 401 fall through and
        // return Unit.
        if (((Integer) o).intValue() == 401) {
            AppApplication appInstance = this.fragment.appInstance;
            // appInstance must already be set on the fragment or this throws.
            Intrinsics.checkNotNull(appInstance);
            Context context = this.fragment.getContext();
            Resources resources1;
            // When the fragment has no context, title and message are null and the dialog is still
            // requested, with a null context.
            String title = (context == null || (resources1 = context.getResources()) == null) ? null : resources1.getString(R.string.session_expired);
            Context context2 = this.fragment.getContext();
            Resources resources2;
            String message = (context2 == null || (resources2 = context2.getResources()) == null) ? null : resources2.getString(R.string.session_expired_message);
            appInstance.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
