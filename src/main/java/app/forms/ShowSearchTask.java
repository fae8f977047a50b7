/*
 * Timer task that, when it fires, runs a SearchQueryRunnable on the activity's UI thread, because
 * a Timer calls run on its own background thread.
 */
package app.forms;

import java.util.TimerTask;

public final class ShowSearchTask extends TimerTask {
    public final NoteListFragment fragment;

    public ShowSearchTask(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void run() {
        NoteListFragment noteListFragment = this.fragment;
        noteListFragment.requireActivity().runOnUiThread(new SearchQueryRunnable(noteListFragment));
    }
}
