/*
 * On click, creates a label from the captured text trimmed of surrounding whitespace. The text is
 * read when clicked, not when the listener is built.
 */
package app.forms;

import android.view.View;

import kotlin.text.StringsKt;

public final class SearchClickListener implements View.OnClickListener {

    public final AddNoteFragment fragment;
    public final CharSequence text;

    public SearchClickListener(AddNoteFragment fragment, CharSequence text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        String trimmed = StringsKt.trim(String.valueOf(text)).toString();
        (fragment).createLabel(trimmed);
    }
}
