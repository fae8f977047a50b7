/*
 * Tracks a stream's running total and the part of it acknowledged. update adds non-negative deltas
 * under the counter's own lock and rejects any state where acknowledged exceeds total.
 * getUnacknowledged reports the gap between the two.
 */
package app.flow;

public final class WindowCounter {
    public long acknowledged;
    public final int streamId;
    public long total;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Bits of mask: 1 drops totalDelta, 2 drops acknowledgedDelta.
    public static void update(WindowCounter windowCounter, long totalDelta, long acknowledgedDelta, int mask) {
        if ((mask & 1) != 0) {
            totalDelta = 0;
        }
        if ((mask & 2) != 0) {
            acknowledgedDelta = 0;
        }
        synchronized (windowCounter) {
            if (totalDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledgedDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            windowCounter.total += totalDelta;
            windowCounter.acknowledged += acknowledgedDelta;
            if (windowCounter.acknowledged > windowCounter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * The synchronized method locks the same monitor as update's block, so the subtraction reads a
     * pair written by one finished update.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }
}
