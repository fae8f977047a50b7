package app.onboarding2;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only on status 401 by showing the session-expired dialog; every other code returns without
 * effect.
 */
public final class SessionExpiredHandler2 implements Function1 {
    public final ProfileListFragment owner;

    public SessionExpiredHandler2(ProfileListFragment profileListFragment) {
        this.owner = profileListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int intValue = ((Integer) obj).intValue();
        Unit unit = Unit.INSTANCE;
        if (intValue == 401) {
            ProfileListFragment profileListFragment = this.owner;
            AppApplication appApplication = profileListFragment.app;
            Intrinsics.checkNotNull(appApplication);
            // The fragment context can be null, for example when detached. Then title and message
            // stay null and showAlertDialog still runs, with a null context.
            Context context = profileListFragment.d0;
            String str2 = null;
            Resources resources3;
            if (context == null || (resources3 = context.getResources()) == null) {
                str = null;
            } else {
                str = resources3.getString(2131954519);
            }
            Context context2 = profileListFragment.d0;
            Resources resources;
            if (!(context2 == null || (resources = context2.getResources()) == null)) {
                str2 = resources.getString(2131954467);
            }
            appApplication.showAlertDialog(context, str, str2, "sessionExpired");
        }
        return unit;
    }
}
