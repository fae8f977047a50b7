/*
 * Maps a choice in the PEP radio group of a FatcaDetailsFragment to a one-letter flag on the
 * fragment and recolors radioYes and radioOther to match. The checked view is found by id in the
 * host activity, and its index in the group picks the case: 0 gives "N", 1 gives "Y", 2 gives "R".
 * Every binding read goes through the fragment field and throws if it is unset.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.FatcaHolderFormBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final FatcaDetailsFragment fragment;

    public ChoiceRadioListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // While getActivity() returns null, nothing changes and the binding is not read.
        if (this.fragment.getActivity() != null) {
            FatcaHolderFormBinding binding = this.fragment.binding;
            if (binding == null) {
                // The throw call always throws, so throw null is never reached; the same guard
                // comes before every later binding read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // requireActivity() will not throw here, since getActivity() was just found non-null
            // in the same call.
            View checkedView = this.fragment.requireActivity().findViewById(checkedId);
            // Any index outside 0 to 2, including -1 for a view that is not a direct child of the
            // group, matches no case and changes nothing; arrow cases do not fall through.
            switch (binding.pepRadioGroup.indexOfChild(checkedView)) {
                case 0 -> {
                    this.fragment.pepFlag = "N";
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Index 0 and index 1 swap the same two color ids between radioYes and
                    // radioOther, so in those cases each button gets a different color.
                    int b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099723);

                    binding.radioYes.setTextColor(b);
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099737);

                        binding.radioOther.setTextColor(b);
                    }
                }
                case 1 -> {
                    this.fragment.pepFlag = "Y";
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099737);

                    binding.radioYes.setTextColor(b);

                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099723);

                    binding.radioOther.setTextColor(b);
                }
                case 2 -> {
                    // Index 2 gives both buttons the same color id, the one index 0 gives to
                    // radioYes.
                    this.fragment.pepFlag = "R";
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;

                    } else {
                        int b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099723);

                        binding.radioYes.setTextColor(b);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        b = ContextCompat.getColor(this.fragment.requireActivity(), 2131099723);
                        binding.radioOther.setTextColor(b);
                    }
                }
            }
        }
    }
}
