/*
 * Runnable that, when run, finds the ToolbarFragment in the host activity's fragment_toolbar
 * container and sets its title to the transact string, with the flags true, false, false, false.
 */
package app.portfolio;

import app.R;
import lorvabex.client.fragments.others.ToolbarFragment;

public final class ToolbarTitleRunnable implements Runnable {
    public final ClientHomeFragment activity;

    public ToolbarTitleRunnable(ClientHomeFragment clientHomeFragment) {
        this.activity = clientHomeFragment;
    }

    @Override
    public final void run() {
        ToolbarFragment toolbarFragment = (ToolbarFragment) activity.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_toolbar);
        // Nothing happens if no fragment is in that container, but requireActivity still throws if
        // this fragment is detached.
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(activity.getResources().getString(R.string.p9_title_transact), true, false, false, false);
        }
    }
}
