package app.onboarding4;

import app.progress.ProgressHelper;

/**
 * Receives a Boolean answer. Every call, whatever its value, shows the progress indicator on p0().
 */
public final class ConfirmationCallback implements D8.c_2 {
    public final JointHoldersFragment fragment;

    public ConfirmationCallback(JointHoldersFragment jointHoldersFragment) {
        this.fragment = jointHoldersFragment;
    }

    @Override
    public final Object j(Object obj) {
        ((Boolean) obj).booleanValue();
        ProgressHelper.show(this.fragment.p0());
        return p8.G_2.a;
    }
}
