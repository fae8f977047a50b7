/*
 * Click handler that moves the goal screen's host activity to another screen. A broker host gets
 * switchTo(67), and only when no broker host is set does a client host get switchTo(83), both with
 * no bundle.
 */
package app.goal;

import android.view.View;

import lorvabex.client.activity.ClientActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final GoalFragment fragment;

    public ActivityActionClickListener(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GoalFragment fragment = this.fragment;
        if (fragment.brokerActivity != null) {
            fragment.brokerActivity.switchTo(67, null);
        } else if (fragment.clientActivity != null) {
            ClientActivity clientActivity = fragment.clientActivity;
            clientActivity.switchTo(83, null);
        }
    }
}
