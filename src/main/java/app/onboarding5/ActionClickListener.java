/*
 * Routes a click by kind. Kind 0 casts the target to DocSubmit's success activity and runs its
 * back navigation. Any other kind casts it to ActivityFragment and refreshes its list.
 */
package app.onboarding5;

import android.view.View;

import lorvabex.common.onboarding.DocSuccessActivity;

import lorvabex.reports.ActivityFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DocSuccessActivity) this.target).onBackPressed();
                break;
            default:
                ((ActivityFragment) this.target).refreshList();
                break;
        }
    }
}
