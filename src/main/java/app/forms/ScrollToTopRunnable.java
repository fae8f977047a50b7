/*
 * Scrolls the note form's scroll view to its end when run. 130 is View.FOCUS_DOWN, which
 * fullScroll takes as the bottom.
 */
package app.forms;

import app.databinding.AddLabelLayoutBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final AddNoteFragment fragment;

    public ScrollToTopRunnable(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((AddLabelLayoutBinding) fragment.getBinding()).scrollView.fullScroll(130);
    }
}
