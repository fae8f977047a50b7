/*
 * Reacts to a three-way radio choice in a BankDetailsFragment2. The yes button shows the itemList
 * and cardContainer views and sets the fragment's flag to Y. The no and not-applicable buttons
 * hide both views and set N or X. Any other checked id changes nothing.
 */
package app.onboarding5;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AccountFormBinding;

/**
 * Shows or hides the nominee views of {@link BankDetailsFragment2} and stores
 * the chosen option ("Y", "N" or "X").
 */
public final class YesNoRadioListener implements RadioGroup.OnCheckedChangeListener {

    /** Fragment whose nominee views and option the listener updates. */
    public final BankDetailsFragment2 fragment;

    public YesNoRadioListener(BankDetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // The checked id selects the case. RadioGroup reports -1 after its check is cleared; that
        // falls to default and keeps the last flag and visibility.
        switch (i) {
            case R.id.yes_radio_btn:
                AccountFormBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE.
                binding.itemList.setVisibility(0);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardContainer.setVisibility(0);
                // flag records the chosen option on the fragment. It is written only after both
                // views have changed.
                this.fragment.flag = "Y";
                break;
            case R.id.no_radio_btn:
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the hidden views also give up their layout space. This
                // differs from the INVISIBLE state used for the nominee form's error labels.
                binding.itemList.setVisibility(8);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardContainer.setVisibility(8);
                this.fragment.flag = "N";
                break;
            case R.id.na_radio_btn:
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.itemList.setVisibility(8);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardContainer.setVisibility(8);
                // X is stored for the third button, and its views are hidden exactly as for N.
                this.fragment.flag = "X";
                break;
            // Ids other than the three buttons leave the views and flag untouched.
            default:
                break;
        }
    }
}
