/*
 * Item-click callback for the goals list. Only when the host is a client activity, it opens
 * another screen with switchTo(85) and passes the tapped goal as a string under "data".
 */
package app.goal;

import android.os.Bundle;

import lorvabex.client.activity.ClientActivity;

public final class GoalItemClickListener implements ItemClickCallback {
    public final GoalFragment fragment;

    public GoalItemClickListener(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        GoalFragment fragment = this.fragment;
        Object object = null;
        // If the adapter or its list is missing, object stays null and String.valueOf puts the
        // text "null" in the bundle.
        if (fragment.adapter != null && fragment.adapter.goals != null) {
            object = fragment.adapter.goals.get(position);
        }
        if (fragment.clientActivity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("data", String.valueOf(object));
            ClientActivity clientActivity = fragment.clientActivity;
            clientActivity.switchTo(85, bundle);
        }
    }
}
