/*
 * Reacts to a numeric status code passed in as a Number. A 401 shows a session-expired alert
 * through the repository's application, using the repository's context. A 401 with either of those
 * null is logged instead. Any other code does nothing, and every path returns Unit.
 */
package app.repository;

import android.content.Context;

import lorvabex.activity.AppApplication;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProfileSessionExpiredHandler implements Function1 {
    public final SessionRepository repository;

    public ProfileSessionExpiredHandler(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Unit unit = Unit.INSTANCE;
        // Only 401 triggers anything; codes such as 200 or 500 skip straight to the final return.
        if (intValue == 401) {
            SessionRepository sessionRepository = this.repository;
            Context context = sessionRepository.context;
            if (context != null) {
                AppApplication appApplication = sessionRepository.application;
                if (appApplication != null) {
                    // The alert takes two strings from the context's resources plus the tag
                    // "sessionExpired"; returning here skips the log line below.
                    appApplication.showAlert(context, context.getResources().getString(2131954519), context.getResources().getString(2131954467), "sessionExpired");
                    return unit;
                }
            }
            // Reached only for a 401 when context or application is null; the event is just logged
            // at debug level.
            Object[] args = new Object[0];
            timber.log.Timber.d("401 with no context or application to show the alert", args);
        }
        return unit;
    }
}
