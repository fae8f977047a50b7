/*
 * Returns the nominee form to its single-nominee layout. stepIndex goes to 0, the first nominee
 * section is shown, the second and third are hidden, the add button layout is shown, and the first
 * nominee is marked expanded.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.databinding.FragmentNomineeBinding;

public final class ResetFormClickListener implements View.OnClickListener {

    public final NomineeFragment fragment;

    public ResetFormClickListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NomineeFragment nomineeFragment = this.fragment;
        nomineeFragment.stepIndex = 0;
        FragmentNomineeBinding fragmentNomineeBinding = nomineeFragment.binding;
        // Only visibility and the two fragment fields change; text already entered in the hidden
        // sections stays. A missing binding throws UninitializedPropertyAccessException after
        // stepIndex has already been set to 0.
        if (fragmentNomineeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding.nominee1Section.sectionLayout.setVisibility(0);
        FragmentNomineeBinding fragmentNomineeBinding2 = nomineeFragment.binding;
        if (fragmentNomineeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding2.nominee2Section.sectionLayout.setVisibility(8);
        FragmentNomineeBinding fragmentNomineeBinding3 = nomineeFragment.binding;
        if (fragmentNomineeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding3.nominee3Section.sectionLayout.setVisibility(8);
        FragmentNomineeBinding fragmentNomineeBinding4 = nomineeFragment.binding;
        if (fragmentNomineeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding4.addButtonLayout.setVisibility(0);
        nomineeFragment.nominee1Expanded = true;
    }
}
