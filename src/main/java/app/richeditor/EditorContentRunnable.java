/*
 * Runnable that, when run, passes the stored string to the stored editor's exec method, so that
 * call can be deferred.
 */
package app.richeditor;

import lorvabex.utils.richtext.RichEditor;

public final class EditorContentRunnable implements Runnable {
    public final RichEditor editor;
    public final String html;

    public EditorContentRunnable(RichEditor editor, String html) {
        this.editor = editor;
        this.html = html;
    }

    @Override
    public final void run() {
        this.editor.exec(this.html);
    }
}
