/*
 * Click handler split by kind. Kind 0 makes 'pin' the pending lock type on an
 * AppLockOptionActivity, redraws its three rows and icons, and calls its applyLockOption. Every
 * other kind calls onActionClick on an ActivityFragment.
 */
package app.lock;

import android.view.View;

import lorvabex.common.lock.AppLockOptionActivity;

import lorvabex.reports.ActivityFragment;

// Pin click
public final class PinOptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the type kind implies only at click time, so a mismatch surfaces then as
     * ClassCastException rather than at construction.
     */
    public final Object target;

    public PinOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AppLockOptionActivity activity = (AppLockOptionActivity) this.target;
                activity.lockType = "pin";
                activity.findViewById(2131362270).setBackgroundResource(2131230900);
                activity.findViewById(2131362269).setBackgroundResource(2131230899);
                activity.findViewById(2131362271).setBackgroundResource(2131230899);
                activity.pinIcon.setImageResource(2131231093);
                activity.defaultIcon.setImageResource(2131231092);
                activity.nothingIcon.setImageResource(2131231092);
                activity.applyLockOption();
                break;
            default:
                ((ActivityFragment) this.target).onActionClick();

                break;
        }
    }
}
