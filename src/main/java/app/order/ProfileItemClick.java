/*
 * A click listener bound to one list position; each click forwards that fixed position to the
 * order-status activity's onProfileItemClick.
 */
package app.order;

import android.view.View;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;

public final class ProfileItemClick implements View.OnClickListener {
    public final BseOrderStatusActivity activity;
    public final int position;

    public ProfileItemClick(BseOrderStatusActivity bseOrderStatusActivity, int position) {
        this.activity = bseOrderStatusActivity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onProfileItemClick(this.position);
    }
}
