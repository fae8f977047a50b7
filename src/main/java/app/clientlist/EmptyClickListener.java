package app.clientlist;

import android.view.View;

import lorvabex.session.ExpiredSessionHandler;

/**
 * A click listener that keeps a reference to its owner but has no effect.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final ExpiredSessionHandler owner;

    /**
     * The int argument is ignored. Only the owner is kept.
     */
    public EmptyClickListener(ExpiredSessionHandler owner, int i) {
        this.owner = owner;
    }

    /**
     * Clicks have no effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
