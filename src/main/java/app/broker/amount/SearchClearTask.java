/*
 * Runnable whose kind picks the job: kind 0 refreshes the FuturesOrderForm of an
 * ActivityRefreshTimerTask, and any other kind clears a SearchView's suggestion cursor.
 */
package app.broker.amount;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.widget.SearchView;

public final class SearchClearTask implements Runnable {

    public final int kind;
    public final Object owner;

    public SearchClearTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 requires an ActivityRefreshTimerTask owner; other kinds require a SearchView,
            // else ClassCastException.
            case 0:
                ((ActivityRefreshTimerTask) this.owner).form.refresh();
                break;
            default:
                // Release the search suggestions' data.
                SearchView self = (SearchView) this.owner;
                CursorAdapter suggestions = self.getSuggestionsAdapter();
                // With no suggestions adapter nothing is called.
                if (suggestions != null) {
                    // changeCursor also closes the cursor being replaced.
                    suggestions.changeCursor(null);
                }
                break;
        }
    }
}
