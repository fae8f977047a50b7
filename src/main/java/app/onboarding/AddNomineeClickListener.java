package app.onboarding;

import android.view.View;

/**
 * Opens the nominee flow in "add" mode for this row. listener.fragment is the NomineeFragment whose
 * dialog opens.
 */
public final class AddNomineeClickListener implements View.OnClickListener {
    public final RadioTypeListener listener;
    public final int position;

    public AddNomineeClickListener(RadioTypeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NomineeFragment.showNomineeDialog(listener.fragment, position, "add");
    }
}
