package app.intro;

import android.view.View;

import android.content.DialogInterface;

import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.common.intro.SingleIntroActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        // actionType 0 expects target to be a SingleIntroActivity and routes the user. Any other
        // value expects a dialog and dismisses it. A mismatched target fails the cast.
        if (i == 0) {
            int i2 = SingleIntroActivity.version;
            ((SingleIntroActivity) this.target).routeUser();
            return;
        }
        int i3 = ForgotPasswordActivity.NO_VALUE;
        ((DialogInterface) this.target).dismiss();
    }
}
