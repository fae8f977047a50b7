/*
 * Timer task that, when its delay ends, runs a SearchRunnable with the captured query on the note
 * list's UI thread, since a Timer calls run on its own background thread.
 */
package app.forms;

import java.util.TimerTask;

public final class SearchDelayTask extends TimerTask {
    public final NoteListFragment fragment;
    public final String query;

    public SearchDelayTask(NoteListFragment noteListFragment, String query) {
        this.fragment = noteListFragment;
        this.query = query;
    }

    @Override
    public final void run() {
        NoteListFragment noteListFragment = this.fragment;
        noteListFragment.requireActivity().runOnUiThread(new SearchRunnable(noteListFragment, this.query));
    }
}
