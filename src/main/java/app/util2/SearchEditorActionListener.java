package app.util2;

import android.view.KeyEvent;
import android.widget.TextView;

import lorvabex.utils.SearchAnimationToolbar;

/**
 * Fires the toolbar's search callback from the keyboard's search or done action.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    // holds reference to the parent SearchAnimationToolbar
    public final SearchAnimationToolbar toolbar;

    // handles IME_ACTION_DONE (6) and IME_ACTION_SEARCH (3) from soft keyboard
    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        switch (action) {
            case 3:
            case 6:
                // read the search text, then notify the callback
                String query = toolbar.searchField.getText().toString();
                // The callback may be null. The action is still reported as handled.
                SearchCallback searchCallback = toolbar.callback;
                if (searchCallback != null) {
                    searchCallback.onSearch();
                }
                // Returning true stops the keyboard's default handling of these two actions.
                return true;
            default:
                // All other actions fall through to default handling.
                return false;
        }
    }

    public SearchEditorActionListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
