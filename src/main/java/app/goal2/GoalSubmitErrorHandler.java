package app.goal2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Status callback of a scheme's link to or unlink from a goal: a 401 means the session has
 * expired.
 */
public final class GoalSubmitErrorHandler implements Function1 {
    public final GoalSchemesFragment fragment;

    public GoalSubmitErrorHandler(GoalSchemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object status) {
        SessionExpiryStatus.onStatus(fragment, status);
        return Unit.INSTANCE;
    }
}
