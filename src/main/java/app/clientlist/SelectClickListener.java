/*
 * Behaves the same as ActionClickListener3: a click passes the stored action to the callback only
 * when it is 2 or 3. Every other value is ignored.
 */
package app.clientlist;

import android.view.View;

import app.profile.ActionSelectListener;

public final class SelectClickListener implements View.OnClickListener {

    public final int action;
    public final ActionSelectListener callback;

    public SelectClickListener(int action, ActionSelectListener actionSelectListener) {
        this.action = action;
        this.callback = actionSelectListener;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        ActionSelectListener callback = this.callback;

        if (action == 2) {
            callback.onActionSelected(action);
        } else if (action == 3) {
            callback.onActionSelected(action);
        }

    }

}
