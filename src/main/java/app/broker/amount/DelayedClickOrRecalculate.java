/*
 * Runnable run on the UI thread that either makes a loan timer task's screen recalculate or
 * presses a text input layout's end icon, chosen by the integer kind given at construction.
 */
package app.broker.amount;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/* Kind 0 recalculates the loan screen; any other kind clicks the text field's end icon. */
public final class DelayedClickOrRecalculate implements Runnable {
    public final int kind;
    /**
     * For kind 0 this must be a LoanRecalcTimerTask, for any other kind a TextInputLayout; a
     * mismatch throws ClassCastException in run.
     */
    public final Object target;

    public DelayedClickOrRecalculate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((LoanRecalcTimerTask) target).screen.recalculate();
                break;
            default:
                View view = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                // Lets the icon's drawables settle at their current state instead of animating the
                // press.
                view.jumpDrawablesToCurrentState();
                break;
        }
    }
}
