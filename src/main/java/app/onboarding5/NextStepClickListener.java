/*
 * On click, re-enables the bank form's fields through enableFields and, when a session exists,
 * records onboarding step 3 in it.
 */
package app.onboarding5;

import android.view.View;

import app.util2.UserSession;

public final class NextStepClickListener implements View.OnClickListener {

    public final BankDetailsFragment owner;

    public NextStepClickListener(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.enableFields();
        UserSession session = owner.user;
        if (session != null) {
            session.setStep(3);
        }
    }
}
