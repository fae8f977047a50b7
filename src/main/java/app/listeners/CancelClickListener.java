/*
 * Click handler that calls showDatePicker(false) on the onboarding fragment it holds, the
 * counterpart of DispatchClickListener's type 0 call with true.
 */
package app.listeners;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final BrokerNseOnboardingFragment fragment;

    public CancelClickListener(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showDatePicker(false);
    }
}
