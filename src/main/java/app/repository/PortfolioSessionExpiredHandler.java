package app.repository;

import android.content.Context;

import lorvabex.activity.AppApplication;

import p8.G_2;

import D8.c_2;

/**
 * Reacts to a status code; only 401 does anything.
 */
public final class PortfolioSessionExpiredHandler implements c_2 {
    public final SessionRepository repository;

    public PortfolioSessionExpiredHandler(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object j(Object obj) {
        int intValue = ((Number) obj).intValue();
        G_2 unit = G_2.a;
        // Any other code returns unit with no effect.
        if (intValue == 401) {
            SessionRepository sessionRepository = this.repository;
            Context context = sessionRepository.context;
            // The alert needs both context and application; if either is null it falls through to
            // the log call.
            if (context != null) {
                AppApplication appApplication = sessionRepository.application;
                if (appApplication != null) {
                    appApplication.showAlert(context, context.getResources().getString(2131954519), context.getResources().getString(2131954467), "sessionExpired");
                    return unit;
                }
            }
            // Logged with an empty argument array.
            H9.a_2 logger = H9.b_2.a;
            Object[] args = new Object[0];
            logger.getClass();
            H9.a_2.b(args);
        }
        return unit;
    }
}
