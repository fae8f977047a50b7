/*
 * Callback that ignores its Boolean argument and only shows the progress indicator over the
 * broadcast fragment's activity; requireActivity throws if the fragment is detached.
 */
package app.callbacks;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeHandler implements Function1 {
    public final BroadcastFragment fragment;

    public ChangeHandler(BroadcastFragment broadcastFragment) {
        this.fragment = broadcastFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        final BroadcastFragment broadcastFragment = this.fragment;
        ProgressHelper.show(broadcastFragment.requireActivity());
        return Unit.INSTANCE;
    }
}
