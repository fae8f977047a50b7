package app.broker.amount;

import androidx.fragment.app.w_2;

public final class DismissTask implements Runnable {

    public final int kind;
    public final Object owner;

    public DismissTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 needs a RefreshTimerTask owner. Any other kind casts the owner to w_2, so a
        // mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((RefreshTimerTask) this.owner).form.refresh();
                break;
            default:
                w_2 self = (w_2) this.owner;
                self.g0.onDismiss(self.o0);
                break;
        }
    }
}
