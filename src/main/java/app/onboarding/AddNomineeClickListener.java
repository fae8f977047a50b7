package app.onboarding;

import android.view.View;

/**
 * Opens the nominee flow in "add" mode for this row. listener.owner must be a NomineeFragment or
 * the cast fails.
 */
public final class AddNomineeClickListener implements View.OnClickListener {
    public final ContentTypeMatcher listener;
    public final int position;

    public AddNomineeClickListener(ContentTypeMatcher listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NomineeFragment.onNomineeClick((NomineeFragment) listener.owner, position, "add");
    }
}
