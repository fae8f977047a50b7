package app.clientlist;

import android.view.View;

/**
 * HierarchyAdapter sets this on each row so rows are clickable without triggering any action.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Intentionally does nothing; consumes clicks on the row.
    }
}
