/*
 * Kotlin Function1 for an UploadStepFragment that takes an integer status. Only for 401 does it
 * ask the application to show the session-expired dialog with a localized title and message; any
 * other value does nothing.
 */
package app.broker.form;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionExpiredCheck implements Function1 {

    public final UploadStepFragment fragment;

    public SessionExpiredCheck(UploadStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int value = ((Integer) p0).intValue();
        if (value == 401) {
            // The fragment's app must be set, or checkNotNull throws NullPointerException. When
            // the fragment has no context, host, title and message all reach
            // showSessionExpiredDialog as null.
            AppApplication app = fragment.app;
            Intrinsics.checkNotNull(app);
            Context host = fragment.getContext();

            String title = null;
            String message = null;

            Resources resources;
            if (host != null && (resources = host.getResources()) != null) {
                title = resources.getString(R.string.session_expired);
            }
            Context host2 = fragment.getContext();
            if (host2 != null) {
                Resources resources2 = host2.getResources();
                if (resources2 != null) {
                    message = resources2.getString(R.string.session_expired_message);
                }
            }

            app.showSessionExpiredDialog(host, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
