/*
 * Holds a fixed reference to one PinLockActivity and has no behaviour of its own.
 */
package app.lock;

import lorvabex.common.lock.PinLockActivity;

public final class PinLockActivityHolder {

    public final PinLockActivity activity;

    public PinLockActivityHolder(PinLockActivity activity) {
        this.activity = activity;
    }
}
