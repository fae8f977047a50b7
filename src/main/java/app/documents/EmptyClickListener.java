/*
 * Row click listener whose click only calls getClass on its owner; the index argument is not
 * stored.
 */
package app.documents;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final NavUpdateResponseListener owner;

    public EmptyClickListener(NavUpdateResponseListener owner, int index) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // getClass throws NullPointerException when owner is null; otherwise the click has no
        // effect.
        this.owner.getClass();
    }
}
