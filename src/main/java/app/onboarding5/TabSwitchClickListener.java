/*
 * Click handler with two actions chosen by tabIndex. A value of 0 treats the fragment as a
 * NomineeFragment and switches it to the third nominee section with stepIndex 2. Any other value
 * treats it as a HomeFragment and opens its drawer from the start edge.
 */
package app.onboarding5;

import android.view.View;

import app.client.profile.HomeFragment;
import app.databinding.DrawerHomeBindingBase;
import app.databinding.FragmentNomineeBinding;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.BaseFragment;

public final class TabSwitchClickListener implements View.OnClickListener {
    /**
     * Set from the constructor's mode argument. It picks both the branch and the type the fragment
     * is cast to, so a mismatched pair throws ClassCastException.
     */
    public final int tabIndex;
    public final BaseFragment fragment;

    public TabSwitchClickListener(BaseFragment baseFragment, int mode) {
        this.tabIndex = mode;
        this.fragment = baseFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                // stepIndex 2 goes with the third section, just as StepOneClickListener pairs 1
                // with the second. It is set before the views, so it changes even if binding is
                // missing.
                nomineeFragment.stepIndex = 2;
                FragmentNomineeBinding nominee1Binding = nomineeFragment.binding;
                if (nominee1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sections one and two are set GONE (8) and section three VISIBLE (0), leaving
                // only the third section open.
                nominee1Binding.nominee1Section.detailsLayout.setVisibility(8);
                FragmentNomineeBinding nominee2Binding = nomineeFragment.binding;
                if (nominee2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nominee2Binding.nominee2Section.detailsLayout.setVisibility(8);
                FragmentNomineeBinding nominee3Binding = nomineeFragment.binding;
                if (nominee3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nominee3Binding.nominee3Section.detailsLayout.setVisibility(0);
                FragmentNomineeBinding actionBinding = nomineeFragment.binding;
                if (actionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The action layout is shown whichever section is open.
                actionBinding.actionLayout.setVisibility(0);
                // Records that the third nominee section has been opened. Nothing in this listener
                // clears the flag.
                nomineeFragment.nominee3Expanded = true;
                return;
            default:
                // If binding is null, UninitializedPropertyAccessException is thrown and the
                // drawer stays closed.
                DrawerHomeBindingBase drawerHomeBindingBase = ((HomeFragment) this.fragment).binding;
                if (drawerHomeBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GravityCompat.START means the left edge in left-to-right layouts and the right
                // edge in right-to-left ones.
                drawerHomeBindingBase.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                return;
        }
    }
}
