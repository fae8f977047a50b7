package app.onboarding4;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a Boolean answer. Every call, whatever its value, shows the progress indicator on the
 * fragment's context.
 */
public final class ConfirmationCallback implements Function1 {
    public final JointHoldersFragment fragment;

    public ConfirmationCallback(JointHoldersFragment jointHoldersFragment) {
        this.fragment = jointHoldersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ProgressHelper.show(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
