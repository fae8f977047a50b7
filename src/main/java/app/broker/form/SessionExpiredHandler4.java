/*
 * Same 401 check as SessionExpiredCheck, but for a SchemeSearchFragment. A status of 401 shows the
 * session-expired dialog through the application, other values are ignored, and a null argument
 * throws NullPointerException on unboxing.
 */
package app.broker.form;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionExpiredHandler4 implements Function1 {

    public final SchemeSearchFragment fragment;

    public SessionExpiredHandler4(SchemeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int value = (Integer) p0;
        if (value == 401) {
            // app must be non-null, or checkNotNull throws. A detached fragment yields a null
            // context, so title and message stay null and are still passed on.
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
