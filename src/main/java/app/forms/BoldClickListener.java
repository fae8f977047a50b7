package app.forms;

import android.view.View;

/**
 * Acts on rtDescriptionCollapse only; the rtDescription editor is not touched.
 */
public final class BoldClickListener implements View.OnClickListener {

    public final AddNoteFragment fragment;

    public BoldClickListener(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Apply bold styling to the selected text in the rich editor.
        fragment.getBinding().rtDescriptionCollapse.runJavascript("javascript:RE.setBold();");
    }
}
