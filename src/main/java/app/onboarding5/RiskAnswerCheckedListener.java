/*
 * Listens to radioGroupOne in FatcaDetailsFragment and stores the chosen answer as a code in the
 * fragment's pep field. It also recolors the option labels so that one label gets color 2131099737
 * and the rest get 2131099723. The answer is the index of the checked view among the group's
 * children. The available codes depend on the session type: "1" allows N and Y over two labels,
 * and "2" allows N, Y and R over three. Other sessions react only when the user's category is "3",
 * using NA, PEP and RPEP.
 */
package app.onboarding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import app.databinding.InvestmentFormBinding2;
import app.util2.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RiskAnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The fragment whose binding, user, pep and activity this listener reads and writes.
     */
    public final FatcaDetailsFragment fragment;

    public RiskAnswerCheckedListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FatcaDetailsFragment fragment2 = this.fragment;
        // A detached fragment has no activity; checking first keeps the requireActivity calls
        // below from throwing IllegalStateException.
        if (fragment2.getActivity() != null) {
            // Check session type
            if (Intrinsics.areEqual(SessionUtils.getSessionType(fragment2.user), "1")) {
                InvestmentFormBinding2 binding = fragment2.binding;
                // Every access re-reads fragment2.binding and throws
                // UninitializedPropertyAccessException if the fragment has not set it.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked id is looked up in the activity's view tree and then placed by
                // index, so the mapping follows the order of the group's children, not their ids.
                // A view that is not a direct child of radioGroupOne gives -1, and no branch runs.
                View childAt = fragment2.requireActivity().findViewById(i);
                int indexOfChild = binding.radioGroupOne.indexOfChild(childAt);
                // Index 0 stores "N"; radioFour gets 2131099737 and radioOne gets 2131099723.
                if (indexOfChild == 0) {
                    // pep is overwritten on each change, so it holds only the latest answer, and
                    // nothing resets it when no branch matches.
                    fragment2.pep = "N";
                    InvestmentFormBinding2 binding2 = fragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // ContextCompat.getColor resolves each color against the activity's resources
                    // and theme at the moment of the call.
                    binding2.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                    InvestmentFormBinding2 binding3 = fragment2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                } else if (indexOfChild == 1) {
                    fragment2.pep = "Y";
                    InvestmentFormBinding2 binding4 = fragment2.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                    InvestmentFormBinding2 binding5 = fragment2.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                }
            } else if (Intrinsics.areEqual(SessionUtils.getSessionType(fragment2.user), "2")) {
                InvestmentFormBinding2 binding6 = fragment2.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View childAt2 = fragment2.requireActivity().findViewById(i);
                // For example, in session "2" with the third child checked, indexOfChild returns
                // 2, pep becomes "R" and only radioThree gets 2131099737.
                int indexOfChild2 = binding6.radioGroupOne.indexOfChild(childAt2);
                // Index 0 stores "N", with radioFour colored 2131099737 and radioOne and
                // radioThree colored 2131099723.
                if (indexOfChild2 == 0) {
                    fragment2.pep = "N";
                    InvestmentFormBinding2 binding7 = fragment2.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                    InvestmentFormBinding2 binding8 = fragment2.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                    InvestmentFormBinding2 binding9 = fragment2.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // radioThree is set here too, so a label colored under an earlier index-2
                    // answer is reset.
                    binding9.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                } else if (indexOfChild2 != 1) {
                    if (indexOfChild2 == 2) {
                        // Index 2 stores "R" and gives 2131099737 to radioThree alone.
                        fragment2.pep = "R";
                        InvestmentFormBinding2 binding10 = fragment2.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                        InvestmentFormBinding2 binding11 = fragment2.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding11.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                        InvestmentFormBinding2 binding12 = fragment2.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                    }
                } else {
                    // Index 1 stores "Y", with radioOne colored 2131099737 and the other two
                    // labels 2131099723.
                    fragment2.pep = "Y";
                    InvestmentFormBinding2 binding13 = fragment2.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                    InvestmentFormBinding2 binding14 = fragment2.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                    InvestmentFormBinding2 binding15 = fragment2.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                }
            } else {
                // User category check
                if (Intrinsics.areEqual(fragment2.user != null ? fragment2.user.getCategory() : null, "3")) {
                    // Same lookup as the other branches, so the same index rules and the -1 case
                    // apply.
                    InvestmentFormBinding2 binding16 = fragment2.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View childAt3 = fragment2.requireActivity().findViewById(i);
                    int indexOfChild3 = binding16.radioGroupOne.indexOfChild(childAt3);
                    // The codes here are words rather than letters: index 0 gives "NA", index 1
                    // "PEP" and index 2 "RPEP", with the same color pattern as session "2".
                    if (indexOfChild3 == 0) {
                        fragment2.pep = "NA";
                        InvestmentFormBinding2 binding17 = fragment2.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding17.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                        InvestmentFormBinding2 binding18 = fragment2.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding18.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                        InvestmentFormBinding2 binding19 = fragment2.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding19.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                    } else if (indexOfChild3 != 1) {
                        if (indexOfChild3 == 2) {
                            fragment2.pep = "RPEP";
                            InvestmentFormBinding2 binding20 = fragment2.binding;
                            if (binding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding20.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                            InvestmentFormBinding2 binding21 = fragment2.binding;
                            if (binding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding21.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                            InvestmentFormBinding2 binding22 = fragment2.binding;
                            if (binding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding22.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                        }
                    } else {
                        // Index 1 stores "PEP", and radioOne is the only label given 2131099737.
                        fragment2.pep = "PEP";
                        InvestmentFormBinding2 binding23 = fragment2.binding;
                        if (binding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding23.radioOne.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099737));
                        InvestmentFormBinding2 binding24 = fragment2.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding24.radioFour.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                        InvestmentFormBinding2 binding25 = fragment2.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding25.radioThree.setTextColor(ContextCompat.getColor(fragment2.requireActivity(), 2131099723));
                    }
                }
            }
        }
    }
}
