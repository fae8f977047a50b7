/*
 * Function1 callback that maps a Boolean loading flag onto the shared progress indicator: true
 * shows it in the fragment's context, and false hides it.
 */
package app.network3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.progress.ProgressHelper;

public final class LoadingToggleHandler implements Function1 {
    public final StpFragment fragment;

    public LoadingToggleHandler(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // A null flag throws NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            ProgressHelper.show(this.fragment.requireContext());
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
