/*
 * Callback taking an integer code for a ProfileListFragment. Only 401 triggers the app's
 * session-expired dialog, with the title and message taken from the fragment's context; Unit is
 * returned in all cases.
 */
package app.onboarding2;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.AppApplication;
import app.R;

public final class SessionExpiredHandler implements Function1 {
    public final ProfileListFragment fragment;

    public SessionExpiredHandler(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast and unboxing throw on a null or non-Integer argument; other codes leave
        // everything untouched.
        if (((Integer) o).intValue() == 401) {
            ProfileListFragment fragment = this.fragment;
            AppApplication app = fragment.app;
            // app must be set on the fragment, or checkNotNull throws before the dialog.
            Intrinsics.checkNotNull(app);
            Context context = fragment.context;
            String message = null;
            Resources resources;
            String title;
            // Without a context, both strings remain null and showAlertDialog still receives the
            // null context.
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
            // The "sessionExpired" tag is the fourth argument handed to showAlertDialog.
            app.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
