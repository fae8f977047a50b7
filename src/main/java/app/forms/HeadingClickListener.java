package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

/**
 * Heading button of the note's expanded formatting toolbar: formats the current block of the
 * description editor as a heading of the given level (0 stands for level 1).
 */
public final class HeadingClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;
    public final int level;

    public HeadingClickListener(AddNoteFragment fragment, int level) {
        this.fragment = fragment;
        this.level = level;
    }

    @Override
    public void onClick(View view) {
        int heading = this.level > 0 ? this.level : 1;
        ((AddLabelLayoutBinding) this.fragment.getBinding()).editor.exec("javascript:RE.setHeading('" + heading + "');");
    }
}
