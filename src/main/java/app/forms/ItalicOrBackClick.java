package app.forms;

import android.view.View;

import lorvabex.client.activity.WatchListActivity;

/**
 * Type 0 expects an AddNoteFragment and styles the text italic; any other type expects a
 * WatchListActivity and goes back. A mismatch throws ClassCastException.
 */
public final class ItalicOrBackClick implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ItalicOrBackClick(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (type != 0) {
            // Close the watchlist screen.
            WatchListActivity watchListActivity = (WatchListActivity) target;
            watchListActivity.onBackPressed();
        } else {
            // Apply italic styling to the selected text in the rich editor.
            ((AddNoteFragment) target).getBinding().rtDescriptionCollapse.runJavascript("javascript:RE.setItalic();");
        }
    }
}
