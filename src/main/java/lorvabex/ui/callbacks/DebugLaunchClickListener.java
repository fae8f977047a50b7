/*
 * Opens DebugActivity from whichever host activity DebugLaunchFragment holds. On a click, the
 * fragment's activity fields are checked in a fixed order, and the first non-null one becomes the
 * Context of the Intent that is passed to fragment.startIntent. At most one Intent is started per
 * click.
 */
package lorvabex.ui.callbacks;

import android.content.Intent;
import android.view.View;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.utils.customView.DebugLaunchFragment;

public final class DebugLaunchClickListener implements View.OnClickListener {
    public final DebugLaunchFragment fragment;

    public DebugLaunchClickListener(DebugLaunchFragment debugLaunchFragment) {
        this.fragment = debugLaunchFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugLaunchFragment fragment = this.fragment;
        // Precedence runs clientActivity, brokerActivity, brokerBseOnBoardingActivity,
        // topSchemeActivity, factSheetActivity, docSubmitActivity, onBoardingActivity, then
        // bseMandateFormActivity and the fields further down. When two fields are set, the earlier
        // one wins: with both brokerActivity and factSheetActivity set, the Intent uses
        // brokerActivity.
        if (fragment.clientActivity != null) {
            // Each Intent names DebugActivity as an explicit class, so the launch target does not
            // depend on which host starts it.
            fragment.startIntent(new Intent(fragment.clientActivity, DebugActivity.class));
        } else if (fragment.brokerActivity != null) {
            fragment.startIntent(new Intent(fragment.brokerActivity, DebugActivity.class));
        } else if (fragment.brokerBseOnBoardingActivity != null) {
            fragment.startIntent(new Intent(fragment.brokerBseOnBoardingActivity, DebugActivity.class));
        } else if (fragment.topSchemeActivity != null) {
            fragment.startIntent(new Intent(fragment.topSchemeActivity, DebugActivity.class));
        } else if (fragment.factSheetActivity != null) {
            fragment.startIntent(new Intent(fragment.factSheetActivity, DebugActivity.class));
        } else if (fragment.docSubmitActivity != null) {
            fragment.startIntent(new Intent(fragment.docSubmitActivity, DebugActivity.class));
        } else if (fragment.onBoardingActivity != null) {
            fragment.startIntent(new Intent(fragment.onBoardingActivity, DebugActivity.class));
        } else {
            BseMandateFormActivity bseMandateFormActivity = fragment.bseMandateFormActivity;
            if (bseMandateFormActivity != null) {
                fragment.startIntent(new Intent(fragment.bseMandateFormActivity, DebugActivity.class));
            } else if (bseMandateFormActivity != null) {
                fragment.startIntent(new Intent(fragment.bseMandateFormActivity, DebugActivity.class));
            } else {
                // From here the order continues with signatureUploadActivity, velleRoActivity,
                // bseProfileActivity, nseProfileActivity, nfoActivity, bseTransactionActivity and
                // nseTransactionActivity. A new host activity's place in this chain sets its
                // priority.
                SignatureUploadActivity signatureUploadActivity = fragment.signatureUploadActivity;
                if (signatureUploadActivity != null) {
                    fragment.startIntent(new Intent(fragment.signatureUploadActivity, DebugActivity.class));
                } else if (fragment.velleRoActivity != null) {
                    fragment.startIntent(new Intent(fragment.velleRoActivity, DebugActivity.class));
                } else if (signatureUploadActivity != null) {
                    fragment.startIntent(new Intent(fragment.signatureUploadActivity, DebugActivity.class));
                } else if (fragment.bseProfileActivity != null) {
                    fragment.startIntent(new Intent(fragment.bseProfileActivity, DebugActivity.class));
                } else if (fragment.nseProfileActivity != null) {
                    fragment.startIntent(new Intent(fragment.nseProfileActivity, DebugActivity.class));
                } else if (fragment.nfoActivity != null) {
                    fragment.startIntent(new Intent(fragment.nfoActivity, DebugActivity.class));
                } else if (fragment.bseTransactionActivity != null) {
                    fragment.startIntent(new Intent(fragment.bseTransactionActivity, DebugActivity.class));
                } else if (fragment.nseTransactionActivity != null) {
                    // This last test has no else branch, so a click with every field null starts
                    // nothing.
                    fragment.startIntent(new Intent(fragment.nseTransactionActivity, DebugActivity.class));
                }
            }
        }
    }
}
