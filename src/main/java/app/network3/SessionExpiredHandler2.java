/*
 * Receives an HTTP status code as an Integer. For 401 it shows the session-expired alert through
 * the owner fragment's application object. Every other code is ignored, and Unit is always
 * returned.
 */
package app.network3;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler2 implements Function1 {
    public final SwpFragment owner;

    public SessionExpiredHandler2(SwpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p2) {
        final int intValue;
        // The argument must be a non-null Integer, or the cast and unboxing throw here.
        if ((intValue = ((Integer) p2).intValue()) == 401) {
            final SwpFragment owner = this.owner;
            // application must be non-null, and requireContext needs the fragment attached.
            final AppApplication application = owner.application;
            Intrinsics.checkNotNull(application);
            application.showAlertDialog(owner.requireContext(), owner.getString(R.string.session_expired), owner.getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
