/*
 * Keeps two KYC fragment fields in step with a spinner. The selected position indexes the parallel
 * lists stateNames and stateCodes, and position 0 empties both fields.
 */
package app.onboarding5;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final KycDetailsFragment owner;

    public SpinnerItemSelectedListener(KycDetailsFragment kycDetailsFragment) {
        this.owner = kycDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        KycDetailsFragment kycDetailsFragment = this.owner;
        // Position 0 is the placeholder entry and clears the selection
        if (i > 0) {
            // The name goes into stateCode and the code into state: position 2 takes stateNames[2]
            // and stateCodes[2]. Both lists must have an entry for every spinner position.
            Object name = kycDetailsFragment.stateNames.get(i);
            Intrinsics.checkNotNullExpressionValue(name, "get(...)");
            String selectedName = (String) name;
            kycDetailsFragment.stateCode = selectedName;
            Object code = kycDetailsFragment.stateCodes.get(i);
            Intrinsics.checkNotNullExpressionValue(code, "get(...)");
            kycDetailsFragment.state = (String) code;
            return;
        }
        kycDetailsFragment.stateCode = "";
        kycDetailsFragment.state = "";
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
