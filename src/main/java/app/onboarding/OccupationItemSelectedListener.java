/*
 * Maps the state spinner's selected text to a code and a name stored on the account opening
 * fragment. The text is matched against the list given at construction, and the matching index is
 * used to read the fragment's stateNames and stateList.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.BasePaymentBinding;

import java.util.ArrayList;

public final class OccupationItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AccountOpeningFragment fragment;
    public final ArrayList occupations;

    public OccupationItemSelectedListener(AccountOpeningFragment bseOnboardingStep2Fragment, ArrayList arrayList) {
        this.fragment = bseOnboardingStep2Fragment;
        this.occupations = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        AccountOpeningFragment bseOnboardingStep2Fragment = this.fragment;
        BasePaymentBinding binding = bseOnboardingStep2Fragment.binding;
        if (binding != null) {
            // The spinner's current item is used, not the position argument, and the comparison is
            // by equals on that item's toString text.
            String selectedItem = binding.stateSpinner.getSelectedItem().toString();
            ArrayList arrayList = this.occupations;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                // The first match wins: for a list [A, B, B] with B selected, index 1 is used.
                // stateNames and stateList need an entry at that index, and no match leaves both
                // fields as they were.
                if (Intrinsics.areEqual(arrayList.get(index), selectedItem)) {
                    bseOnboardingStep2Fragment.stateCode = bseOnboardingStep2Fragment.stateNames.get(index).toString();
                    bseOnboardingStep2Fragment.stateName = bseOnboardingStep2Fragment.stateList.get(index).toString();
                    return;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
