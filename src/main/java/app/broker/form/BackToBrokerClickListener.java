/*
 * Dialog-selection callback for the OTP screen. When the yes button is chosen, it pops two
 * back-stack entries from the broker activity and opens screen 76 with the fragment's own
 * arguments.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class BackToBrokerClickListener implements ViewSelectionCallback {
    public final OtpVerificationFragment fragment;

    public BackToBrokerClickListener(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewSelected(View view) {
        // A selection of any other view id is ignored, and the screen stays as it is.
        if (view.getId() == R.id.yes_btn) {
            OtpVerificationFragment f = fragment;
            FragmentManager fragmentManager3;
            // brokerActivity is re-checked before each step, so when it is null nothing is popped
            // or opened and no exception is thrown.
            if (f.brokerActivity != null) {
                fragmentManager3 = f.brokerActivity.getSupportFragmentManager();
                if (fragmentManager3 != null) {
                    fragmentManager3.popBackStack();
                }
            }
            if (fragment.brokerActivity != null) {
                fragmentManager3 = fragment.brokerActivity.getSupportFragmentManager();
                if (fragmentManager3 != null) {
                    fragmentManager3.popBackStack();
                }
            }
            if (fragment.brokerActivity != null)
                fragment.brokerActivity.openScreen(76, fragment.getArguments());
        }
    }
}
