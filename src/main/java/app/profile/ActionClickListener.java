package app.profile;

import android.view.View;

import app.util2.SessionUtils;
import app.onboarding5.NomineeFragment;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

// ════════════════════════════════════════════════════════════════════════════
// BUTTON CLICK
// ════════════════════════════════════════════════════════════════════════════
/**
 * Generic action click listener used by several screens.
 *
 * type=0:
 *   → Passes the [UpdateNomineeBseActivity] instance to
 *     [SessionUtils.submitNominees].
 *
 * other types:
 *   → Nominee fragment button. If the fragment has an OnBoardingActivity
 *     listener, notifies it with 1 and the fragment's arguments.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 means target is an UpdateNomineeBseActivity; any other value means a NomineeFragment. A
     * mismatch fails the cast on click.
     */
    public final int actionType;
    public final Object target;

    public ActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                SessionUtils.submitNominees((UpdateNomineeBseActivity) target);
                return;
            default:
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                OnBoardingActivity onBoardingActivity = nomineeFragment.listener;
                // With no listener attached, the click does nothing. Otherwise it passes code 1
                // with the fragment's arguments as they are at click time.
                if (onBoardingActivity != null) {
                    onBoardingActivity.onResult(1, nomineeFragment.getArguments());
                    return;
                }
                return;
        }
    }
}
