/*
 * Forwards a click to the AccountOpeningFragment so it enables its form fields; the clicked view
 * is ignored.
 */
package app.onboarding;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final AccountOpeningFragment owner;

    public CallbackClickListener(AccountOpeningFragment accountOpeningFragment) {
        this.owner = accountOpeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.enableFormFields();
    }
}
