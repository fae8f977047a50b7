/*
 * Back-button click handler shared by two hosts; an action code picks which host the stored target
 * is.
 */
package app.help;

import android.view.View;

import lorvabex.activity.ShareDeepLinkActivity;

public final class BackClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public BackClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final Object target = this.target;
        // Action 0 needs the target to be a HelpFragment and pops its activity's fragment back
        // stack. Any other code needs a ShareDeepLinkActivity. A mismatched target throws
        // ClassCastException.
        switch (action) {
            case 0: {
                ((HelpFragment) target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            default: {
                ((ShareDeepLinkActivity) target).onBackPressed();
                return;
            }
        }
    }
}
