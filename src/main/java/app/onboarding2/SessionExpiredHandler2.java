/*
 * Reacts to an HTTP status code passed as an Integer: only 401 makes the fragment's app show a
 * session-expired alert tagged sessionExpired, and every other code is ignored.
 */
package app.onboarding2;

import android.content.Context;
import android.content.res.Resources;

import app.R;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler2 implements Function1 {
    public final ProfileListFragment owner;

    public SessionExpiredHandler2(ProfileListFragment profileListFragment) {
        this.owner = profileListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String title;
        // A null or non-Integer argument fails here, before the status is checked.
        int statusCode = ((Integer) o).intValue();
        Unit unit = Unit.INSTANCE;
        if (statusCode == 401) {
            ProfileListFragment profileListFragment = this.owner;
            AppApplication appApplication = profileListFragment.app;
            // The fragment's app must be set, or this check throws.
            Intrinsics.checkNotNull(appApplication);
            Context context = profileListFragment.dialogContext;
            String message = null;
            Resources titleResources;
            // With no dialogContext or no Resources, the title and message stay null and are still
            // passed to showAlertDialog together with the null context.
            if (context == null || (titleResources = context.getResources()) == null) {
                title = null;
            } else {
                title = titleResources.getString(R.string.session_expired);
            }
            Context messageContext = profileListFragment.dialogContext;
            Resources messageResources;
            if (!(messageContext == null || (messageResources = messageContext.getResources()) == null)) {
                message = messageResources.getString(R.string.session_expired_message);
            }
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
        }
        return unit;
    }
}
