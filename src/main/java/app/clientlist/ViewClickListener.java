/*
 * Click handler that keeps the FixedRetryPolicy it is given but not the position. onClick calls
 * getClass on it, which throws when the policy is null.
 */
package app.clientlist;

import android.view.View;

import app.listeners.FixedRetryPolicy;

public final class ViewClickListener implements View.OnClickListener {
    public final FixedRetryPolicy target;

    public ViewClickListener(FixedRetryPolicy adapter, int position) {
        this.target = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.target.getClass();
    }
}
