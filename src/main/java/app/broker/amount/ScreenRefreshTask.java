/*
 * Runs the form calculation held by a DelayedRefreshTask by calling calculate on its target.
 */
package app.broker.amount;

public final class ScreenRefreshTask implements Runnable {
    public final DelayedRefreshTask holder;

    public ScreenRefreshTask(DelayedRefreshTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.target.calculate();
    }
}
