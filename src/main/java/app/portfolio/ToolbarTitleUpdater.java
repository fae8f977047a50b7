/*
 * Runnable that retitles the host activity's ToolbarFragment with the iw_profile string. It finds
 * that fragment under R.id.fragment and skips the update when none is found. requireActivity
 * throws IllegalStateException if the stored fragment is detached when run executes.
 */
package app.portfolio;

import androidx.fragment.app.Fragment;

import lorvabex.client.fragments.others.ToolbarFragment;

public final class ToolbarTitleUpdater implements Runnable {
    public final Fragment activity;

    public ToolbarTitleUpdater(Fragment activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment activity = this.activity;
        ToolbarFragment toolbarFragment = (ToolbarFragment) activity.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (toolbarFragment != null) {
            String string = activity.getResources().getString(R.string.iw_profile);
            toolbarFragment.updateToolbar(string, true, false, false, false);
        }
    }
}
