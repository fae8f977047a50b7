package app.goal;

import android.view.View;

/**
 * "Set a goal": the empty goal form, on the host that shows the goals (83 on the investor's
 * home, 67 on the broker's).
 */
public final class AddGoalClickListener implements View.OnClickListener {
    public final GoalFragment fragment;

    public AddGoalClickListener(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.brokerActivity != null) {
            fragment.brokerActivity.showFragment(67, null);
        } else if (fragment.clientActivity != null) {
            fragment.clientActivity.showFragment(83, null);
        }
    }
}
