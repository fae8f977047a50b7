/*
 * Opens the second nominee section. It sets stepIndex to 1, collapses sections one and three,
 * expands section two, shows the action layout, and marks the second nominee as expanded.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.FragmentNomineeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StepOneClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;

    public StepOneClickListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override 
    public final void onClick(View view) {
        NomineeFragment nomineeFragment = this.fragment;
        // stepIndex is updated before any view change, so it is already 1 even if a missing
        // binding throws below.
        nomineeFragment.stepIndex = 1;
        FragmentNomineeBinding nominee1Binding = nomineeFragment.binding;
        if (nominee1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is GONE, which takes no layout space, and 0 is VISIBLE. Together these
        // steps leave only the second section's details showing.
        nominee1Binding.nominee1Section.detailsLayout.setVisibility(8);
        FragmentNomineeBinding nominee2Binding = nomineeFragment.binding;
        if (nominee2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        nominee2Binding.nominee2Section.detailsLayout.setVisibility(0);
        FragmentNomineeBinding nominee3Binding = nomineeFragment.binding;
        if (nominee3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        nominee3Binding.nominee3Section.detailsLayout.setVisibility(8);
        FragmentNomineeBinding actionBinding = nomineeFragment.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        actionBinding.actionLayout.setVisibility(0);
        // Set last, after all the views are updated. Nothing in this listener resets it.
        nomineeFragment.nominee2Expanded = true;
    }
}
