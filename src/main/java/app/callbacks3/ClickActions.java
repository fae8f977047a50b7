/*
 * One click listener serving three owners, chosen by actionType: 0 re-sorts a watch list by change
 * percent and refreshes its adapter, 1 asks the home fragment's listener to open a screen, and any
 * other value dismisses a dialog. Activity, Fragment and Dialog all implement the listener field's
 * type, so the owner must match actionType or the cast throws ClassCastException.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.clientlist.WatchListAdapter;
import app.portfolio.ClientHomeFragment;

import lorvabex.client.activity.WatchListActivity;

import java.util.Collections;

public final class ClickActions implements View.OnClickListener {
    public final int actionType;
    public final View.OnCreateContextMenuListener listener;

    public ClickActions(View.OnCreateContextMenuListener listener, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                WatchListActivity activity = (WatchListActivity) this.listener;
                int sortOrder = activity.sortOrder;
                // The comparator takes the current direction and flips activity.sortOrder, so
                // repeated clicks alternate between ascending and descending.
                Collections.sort(activity.watchList, new ChangePercentDescComparator(sortOrder, activity));
                WatchListAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.updateList(activity.watchList);
                }
                return;
            case 1:
                ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.listener;
                clientHomeFragment.fragmentListener.openFragment(39, null);
                return;
            default:
                ((Dialog) this.listener).dismiss();
                return;
        }
    }
}
