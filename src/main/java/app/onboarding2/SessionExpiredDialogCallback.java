/*
 * Takes an HTTP status code and, for 401 only, shows the session expired alert through the
 * application's showAlert under the tag "sessionExpired". IinStatusClickListener passes it as the
 * status callback of the IIN status request. Title and message are read from the fragment's
 * mContext resources with null checks, so a missing context yields null text rather than an
 * exception. Any other code is ignored.
 */
package app.onboarding2;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.R;

/**
 * Shows the session expired alert when a request returns status 401.
 */
public final class SessionExpiredDialogCallback implements Function1 {
    public final ProfileListFragment fragment;

    public SessionExpiredDialogCallback(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null code throws on unboxing.
        if (((Integer) o).intValue() == 401) {
            ProfileListFragment fragment = this.fragment;
            AppApplication application = fragment.mApplication;
            // The application must be set; without it a NullPointerException is thrown before any
            // alert.
            Intrinsics.checkNotNull(application);
            Context context = fragment.mContext;
            String message = null;
            Resources resources;
            String title;
            // With a null mContext the title, the message and the context passed to showAlert are
            // all null.
            if (context != null && (resources = context.getResources()) != null) {
                title = resources.getString(R.string.session_expired);
            } else {
                title = null;
            }
            Context messageContext = fragment.mContext;
            if (messageContext != null) {
                Resources messageResources = messageContext.getResources();
                if (messageResources != null) {
                    message = messageResources.getString(R.string.session_expired_message);
                }
            }
            application.showAlert(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
