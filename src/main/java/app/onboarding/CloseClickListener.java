package app.onboarding;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final BseOnboardingStep2Fragment activity;

    public CloseClickListener(BseOnboardingStep2Fragment step2Fragment) {
        activity = step2Fragment;
    }


    @Override
    public void onClick(View v) {
        // Finishes the fragment's host activity. Does nothing while the fragment has no activity.
        Activity host = activity.activity;
        if (host != null) {
            host.finish();
        }
    }
}
