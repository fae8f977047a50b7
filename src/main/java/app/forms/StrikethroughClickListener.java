package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

/**
 * Strikethrough button of the note's expanded formatting toolbar: toggles strikethrough on the
 * selection of the description editor.
 */
public final class StrikethroughClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;
    public final int mode;

    public StrikethroughClickListener(AddNoteFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ((AddLabelLayoutBinding) this.fragment.getBinding()).editor.exec("javascript:RE.setStrikeThrough();");
    }
}
