/*
 * Marks the bank step page's arguments with actionType "editStep3" and passes them to the
 * onboarding activity via onResult with code 2. With no listener attached, the click stops after
 * changing the arguments.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class EditStep3ClickListener implements View.OnClickListener {

    public final BankStepPage bankStepPage;

    public EditStep3ClickListener(BankStepPage bankStepPage) {
        this.bankStepPage = bankStepPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankStepPage page = this.bankStepPage;
        BaseBundle baseBundle = page.getArguments();
        // With no arguments bundle, nothing is marked, and onResult then receives null.
        if (baseBundle != null) {
            baseBundle.putString("actionType", "editStep3");
        }
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = page.listener;
        if (brokerBseOnBoardingActivity == null) {
            return;
        }
        brokerBseOnBoardingActivity.onResult(2, page.getArguments());
    }
}
