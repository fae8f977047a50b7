/*
 * Pops the given note fragment's parent back stack when run, so a click handler can post it to a
 * Handler with a delay.
 */
package app.forms;

public final class DelayedPopBackStackRunnable implements Runnable {
    public final AddNoteFragment fragment;

    public DelayedPopBackStackRunnable(final AddNoteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
