/*
 * Forwards the stored position to the callback on every click, with no filtering. The position is
 * fixed when the listener is built and is not read again when the click happens.
 */
package app.clientlist;

import android.view.View;

import app.profile.ActionSelectListener;

public final class IndexClickListener implements View.OnClickListener {

    public final int position;
    public final ActionSelectListener callback;

    public IndexClickListener(int position, ActionSelectListener actionSelectListener) {
        this.callback = actionSelectListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        int position = this.position;
        ActionSelectListener callback = this.callback;
        callback.onActionSelected(position);

    }


}
