package app.broker.amount;

public final class DismissTask implements Runnable {

    public final int kind;
    public final Object owner;

    public DismissTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 needs a RefreshTimerTask owner. Any other kind is rejected, so a
        // mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((RefreshTimerTask) this.owner).form.refresh();
                break;
            default:
                // Only kind 0 is ever posted.
                throw new IllegalArgumentException("DismissTask kind " + this.kind);
        }
    }
}
