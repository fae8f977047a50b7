/*
 * Callback taking an integer code for a PendingStatusFragment. Only code 401 shows the app's
 * session-expired alert, with the title and message resolved through the fragment's context; the
 * result is always Unit.
 */
package app.onboarding2;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.AppApplication;
import app.R;

public final class ListSessionExpiredHandler implements Function1 {
    public final PendingStatusFragment fragment;

    public ListSessionExpiredHandler(PendingStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Integer or the cast and unboxing throw; codes other than
        // 401 do nothing.
        if (((Integer) o).intValue() == 401) {
            PendingStatusFragment fragment = this.fragment;
            AppApplication app = fragment.app;
            // The fragment's app must be set; checkNotNull throws before any strings are read.
            Intrinsics.checkNotNull(app);
            Context context = fragment.context;
            String message = null;
            Resources resources;
            String title;
            // Both strings are read only when a context and its resources are available; otherwise
            // they stay null and are passed as null.
            if (context != null && (resources = context.getResources()) != null) {
                title = resources.getString(R.string.session_expired);
            } else {
                title = null;
            }
            Context context2 = fragment.context;
            if (context2 != null) {
                Resources resources2 = context2.getResources();
                if (resources2 != null) {
                    message = resources2.getString(R.string.session_expired_message);
                }
            }
            // The "sessionExpired" tag goes to showAlertDialog together with the possibly null
            // context.
            app.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
