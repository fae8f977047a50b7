/*
 * On click, shows a SessionErrorHandler dialog over the PinLockActivity with four strings resolved
 * from that activity and two true flags. A SessionAndPinLockHandler built around the same activity
 * is passed to its constructor.
 */
package app.lock;

import app.onboarding5.SessionErrorHandler;

import app.transaction.callbacks.SessionAndPinLockHandler;

import android.view.View;

import lorvabex.common.lock.PinLockActivity;

public final class ShowPinDialogListener implements View.OnClickListener {

    public final PinLockActivity activity;

    public ShowPinDialogListener(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new SessionErrorHandler(1, new SessionAndPinLockHandler(2, activity))
                .showDialog(activity, activity.getString(2131951970), activity.getString(2131952284),
                        activity.getString(2131951988), activity.getString(2131951968), true, true);
    }
}
