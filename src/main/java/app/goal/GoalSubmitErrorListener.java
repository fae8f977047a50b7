/*
 * Turns the status of a goal save into the session-expired alert. Only an Integer 401, while the
 * fragment still has an activity, triggers it; any other status does nothing.
 */
package app.goal;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Status callback of a goal's save: a 401 means the session has expired.
 */
public final class GoalSubmitErrorListener implements Function1 {
    public final GoalFormFragment fragment;

    public GoalSubmitErrorListener(GoalFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object status) {
        // getActivity is checked first because requireActivity throws once the fragment is
        // detached.
        if (status instanceof Integer && (Integer) status == 401 && fragment.getActivity() != null) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireActivity(),
                    fragment.getString(R.string.yourSessionIsExpired), fragment.getString(R.string.pleaseLoginAgain), "sessionExpired");
        }
        // Returns Unit to satisfy Kotlin's Function1 contract.
        return Unit.INSTANCE;
    }
}
