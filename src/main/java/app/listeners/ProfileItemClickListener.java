/*
 * Passes a click to ItemClickListener.onProfileItemClick with the position fixed when this
 * listener was created.
 */
package app.listeners;

import android.view.View;

public final class ProfileItemClickListener implements View.OnClickListener {

    /**
     * Declared as Object, but it is only set from an ItemClickListener parameter, so the cast in
     * onClick holds.
     */
    public final Object listener;

    public final int position;

    public ProfileItemClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ((ItemClickListener) listener).onProfileItemClick(position);
    }
}
