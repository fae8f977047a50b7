/*
 * Pops the note fragment's parent back stack when run; NoteBackPressCallback posts it 100 ms after
 * a back press when nothing is unsaved.
 */
package app.forms;

public final class PopBackStackRunnable implements Runnable {
    public final AddNoteFragment fragment;

    public PopBackStackRunnable(final AddNoteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
