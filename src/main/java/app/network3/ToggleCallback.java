package app.network3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.progress.ProgressHelper;

/**
 * Shows progress on requireContext() for true and hides it for false. It returns Unit for Kotlin callers.
 */
public final class ToggleCallback implements Function1 {
    public final SwpFragment fragment;

    public ToggleCallback(SwpFragment swpFragment) {
        this.fragment = swpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ProgressHelper.showProgress(this.fragment.requireContext());
        } else {
            ProgressHelper.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
