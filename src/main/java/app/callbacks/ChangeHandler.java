package app.callbacks;

import app.progress.ProgressHelper;

public final class ChangeHandler implements D8.c_2 {
    public final BroadcastFragment fragment;

    public ChangeHandler(BroadcastFragment broadcastFragment) {
        this.fragment = broadcastFragment;
    }

    /**
     * The Boolean is unboxed but ignored. Progress shows for either value, and a null argument
     * throws.
     */
    @Override
    public final Object j(Object obj) {
        ((Boolean) obj).booleanValue();
        final BroadcastFragment broadcastFragment = this.fragment;
        ProgressHelper.show(broadcastFragment.n0());
        return p8.G_2.a;
    }
}
