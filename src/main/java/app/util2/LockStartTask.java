package app.util2;

import lorvabex.utils.MaterialLockView;

public final class LockStartTask implements Runnable {

    public final MaterialLockView lockView;
    public final ShakeState state;

    public LockStartTask(MaterialLockView lockView, ShakeState state) {
        this.lockView = lockView;
        this.state = state;
    }

    @Override
    public final void run() {
        // The sizes and interpolator are read when run executes, not at construction, so later
        // changes to the view apply.
        MaterialLockView view = lockView;
        view.animateCell(
                view.activeCellSize,
                view.cellSize,
                192L,
                view.cellInterpolator,
                state,
                null
        );
    }
}
