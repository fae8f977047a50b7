/*
 * One click handler shared by three kinds of target, chosen by kind. The target is stored under a
 * listener interface type and cast in each case, so a kind that does not match the object throws
 * ClassCastException on click.
 */
package app.lock;

import android.app.Dialog;
import android.view.View;

import lorvabex.common.lock.AppLockOptionActivity;

import lorvabex.reports.ActivityFragment;

// Nothing click
public final class NothingOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public NothingOptionClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 repeats the fragment's 'nothing' selection on an AppLockOptionActivity
                // and ends in that activity's applyLockOption.
                AppLockOptionActivity activity = (AppLockOptionActivity) this.listener;
                activity.lockType = "nothing";
                activity.findViewById(2131362271).setBackgroundResource(2131230900);
                activity.findViewById(2131362270).setBackgroundResource(2131230899);
                activity.findViewById(2131362269).setBackgroundResource(2131230899);
                activity.nothingIcon.setImageResource(2131231093);
                activity.defaultIcon.setImageResource(2131231092);
                activity.pinIcon.setImageResource(2131231092);
                activity.applyLockOption();
                break;
            case 1:
                ((ActivityFragment) this.listener).onActionClick();

                break;
            // Any kind other than 0 and 1 dismisses a Dialog.
            default:
                ((Dialog) this.listener).dismiss();
                break;
        }
    }
}
