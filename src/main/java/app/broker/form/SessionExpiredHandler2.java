/*
 * Reacts to a status code for the scheme-mapping screen. Only 401 produces an action: a dialog
 * tagged "sessionExpired", shown through the app's AppApplication with the session-refreshed title
 * and the session-expired message. Every other code is ignored.
 */
package app.broker.form;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler2 implements Function1 {
    public final SchemeMappingFragment presenter;

    public SessionExpiredHandler2(SchemeMappingFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        if (((Integer) p1).intValue() == 401) {
            SchemeMappingFragment pres = this.presenter;
            AppApplication application = pres.application;
            // Throws if the presenter's application was not set, so a 401 cannot be handled before
            // that field is assigned.
            Intrinsics.checkNotNull(application);
            Context host = pres.getContext();
            // title and msg stay null when the fragment has no context, and showDialog then
            // receives those nulls.
            String title = null;
            if (host != null) {
                Resources r = host.getResources();
                if (r != null) {
                    title = r.getString(R.string.error_session_refreshed);
                }
            }
            String msg = null;
            Context host2 = pres.getContext();
            if (host2 != null) {
                Resources r = host2.getResources();
                if (r != null) {
                    msg = r.getString(R.string.session_expired_message);
                }
            }
            String tag = "sessionExpired";
            application.showDialog(host, title, msg, tag);
        }
        return Unit.INSTANCE;
    }
}
