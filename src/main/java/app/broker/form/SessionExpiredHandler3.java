/*
 * Reacts to a status code from a TransactionMapFragment request. A 401 shows the application's
 * session alert with a localized title and message; any other code is ignored. It always returns
 * Unit, so the caller gets no signal about whether an alert was shown.
 */
package app.broker.form;

import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler3 implements Function1 {
    public final TransactionMapFragment owner;

    public SessionExpiredHandler3(TransactionMapFragment transactionMapFragment) {
        this.owner = transactionMapFragment;
    }

    /**
     * The argument must be an Integer; null or another type throws before the code is compared.
     */
    @Override
    public final Object invoke(Object obj) {
        // 401 means the server no longer accepts the session
        if (((Integer) obj).intValue() == 401) {
            TransactionMapFragment transactionMapFragment = this.owner;
            AppApplication appApplication = transactionMapFragment.app;
            // app must be set by the time a 401 arrives, otherwise checkNotNull throws
            // NullPointerException and no alert is shown.
            Intrinsics.checkNotNull(appApplication);
            androidx.fragment.app.FragmentActivity activityHolder = transactionMapFragment.getActivity();
            String message = null;
            Resources resources;
            String title;
            // Title and message stay null when the activity or its resources are null, and
            // showSessionAlert is still called with those nulls.
            if (activityHolder != null && (resources = activityHolder.getResources()) != null) {
                title = resources.getString(R.string.session_expired);
            } else {
                title = null;
            }
            androidx.fragment.app.FragmentActivity activityHolder2 = transactionMapFragment.getActivity();
            if (activityHolder2 != null) {
                Resources resources2 = activityHolder2.getResources();
                if (resources2 != null) {
                    message = resources2.getString(R.string.session_expired_message);
                }
            }
            // The activity from the first lookup is passed as is and may itself be null;
            // "sessionExpired" goes along as the fourth argument.
            appApplication.showSessionAlert(activityHolder, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
