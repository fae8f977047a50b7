/*
 * Switches the onboarding form between self and guardian entry when a spinner item is chosen. It
 * sets the fragment's isMinor flag, shows or hides section two and relabels three fields.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final BrokerNseOnboardingFragment fragment;

    public GuardianSpinnerListener2(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A selection reported with a null view throws here, before the form is touched.
        Intrinsics.checkNotNullParameter(view, "view");

        // Position 1 on bankSpinner2 turns on the guardian form. It shows section two, sets
        // isMinor and relabels the PAN, date of birth and name hints for the guardian.
        if (fragment.binding.bankSpinner2.getSelectedItemPosition() == 1) {
            fragment.isMinor = true;
            fragment.binding.sectionTwo.setVisibility(View.VISIBLE);
            fragment.binding.pincodeLayout.setHint("Guardian PAN");
            fragment.binding.nameLayout.setHint("Guardian Date of Birth");
            fragment.binding.addressLayout.setHint("Guardian Name as per KYC / PAN");
        } else {
            fragment.isMinor = false;
            fragment.binding.sectionTwo.setVisibility(View.GONE);
            fragment.binding.pincodeLayout.setHint("PAN");
            fragment.binding.nameLayout.setHint("Date of Birth");
            fragment.binding.addressLayout.setHint("Name as per KYC / PAN");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
