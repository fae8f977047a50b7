package app.goal2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Status callback of the request for the goals a scheme can be allocated to: a 401 means the
 * session has expired.
 */
public final class GoalFetchErrorHandler implements Function1 {
    public final GoalSchemesFragment fragment;

    public GoalFetchErrorHandler(GoalSchemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object status) {
        SessionExpiryStatus.onStatus(fragment, status);
        return Unit.INSTANCE;
    }
}
