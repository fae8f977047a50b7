/*
 * Reacts to a choice in the bank form's two-button option group, where the chosen button's
 * position decides the outcome. The first button shows the details layout and stores "Y" and "Yes"
 * in noValue and noLabel. The second hides the layout and stores "N" and "No". In both cases the
 * two colour resources swap between the yes and no buttons.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;

import app.databinding.FormBaseBinding2;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final BankDetailsFragment owner;

    public RadioSelectionListener(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BankDetailsFragment owner2 = owner;
        // Does nothing while getActivity() returns null.
        if (owner2.getActivity() != null) {
            FormBaseBinding2 bnd = owner2.binding;
            if (bnd == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same guard repeats before each binding read below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null; }

            // The button is looked up through the activity by its id. When the group is cleared,
            // checkedId is -1, findViewById returns null and indexOfChild gives -1.
            View selectedRb = owner2.requireActivity().findViewById(checkedId);

            int idx = bnd.optionGroup.indexOfChild(selectedRb);

            // Index 0 takes the else branch and index 1 the inner branch; any other index, such as
            // -1, changes nothing.
            if (idx != 0) {
                if (idx == 1) {
                    FormBaseBinding2 b2 = owner2.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null; }
                    b2.dateInput.detailsLayout.setVisibility(View.GONE);

                    FormBaseBinding2 b3 = owner2.binding;
                    if (b3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null; }
                    int color = ContextCompat.getColor(
                            owner2.requireActivity(),
                            2131099737
                    );
                    // Here the yes button gets the colour the no button gets in the index 0
                    // branch, and the reverse, so the two colours mark which button was chosen.
                    b3.yesButton.setTextColor(color);

                    FormBaseBinding2 b4 = owner2.binding;
                    if (b4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null; }
                    int freshColor = ContextCompat.getColor(owner2.requireActivity(), 2131099723);
                    b4.noButton.setTextColor(freshColor);

                    // noValue and noLabel are set together in both branches, so the fragment
                    // always holds a matching code and label.
                    owner2.noValue = "N";
                    owner2.noLabel = "No";
                }
            } else {
                FormBaseBinding2 b2 = owner2.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null; }
                b2.dateInput.detailsLayout.setVisibility(View.VISIBLE);

                FormBaseBinding2 b3 = owner2.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(
                        owner2.requireActivity(), 2131099723
                );
                b3.yesButton.setTextColor(color);

                FormBaseBinding2 b4 = owner2.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int fresh = ContextCompat.getColor(
                        owner2.requireActivity(), 2131099737
                );
                b4.noButton.setTextColor(fresh);

                owner2.noValue = "Y";
                owner2.noLabel = "Yes";
            }
        }
    }
}
