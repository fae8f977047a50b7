/*
 * Click listener with an empty onClick; registering it still makes a view clickable.
 */
package app.callbacks3;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // clicks are intentionally ignored
    }
}
