/*
 * Shared click handler that either closes a dialog or checks the PAN typed into the onboarding
 * details form. The check unlocks several form fields and picks a keyboard input type from the
 * current length. It then shows a length-based or pattern-based error under the field. A PAN that
 * passes the pattern triggers the fragment's PAN lookup for login types 0 and 1, and every
 * non-empty check resets the session's PAN input state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.databinding.FilterFormBinding;

import app.onboarding5.OnboardingDetailsFragment;

import app.util2.AppUtils2;
import app.util2.UserSession;

public final class PanValidationClickListener implements View.OnClickListener {
    /**
     * 0 treats target as an AlertDialog; any other value treats it as an
     * OnboardingDetailsFragment, and a mismatch throws ClassCastException on click.
     */
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement that
     * interface, so one field can hold either target.
     */
    public final View.OnCreateContextMenuListener target;

    public PanValidationClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0: dismiss the dialog; otherwise validate the PAN input
        switch (type) {
            case 0:
                ((AlertDialog) this.target).dismiss();
                return;
            default:
                {
                    // Each binding access below re-reads the fragment field and throws if it is
                    // null, so this branch must run while the fragment's view exists.
                    OnboardingDetailsFragment onboardingDetailsFragment = (OnboardingDetailsFragment) this.target;
                    FilterFormBinding binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // emailInput is locked, and remarksInput, nameInput, amountInput and
                    // searchInput are unlocked on every click, before and regardless of
                    // validation.
                    binding.emailInput.setEnabled(false);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.remarksInput.setEnabled(true);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.nameInput.setEnabled(true);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountInput.setEnabled(true);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.searchInput.setEnabled(true);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // profileImage visibility is set with the same value used below to hide the
                    // error label for an empty field.
                    binding.profileImage.setVisibility(8);
                    binding = onboardingDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The PAN is read from remarksInput; an empty field clears and hides the error
                    // label and returns without touching the session state.
                    int length = String.valueOf(binding.remarksInput.getText()).length();
                    String message = "";
                    if (length == 0) {
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvErrorPan.setText("");
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View errorView = binding.tvErrorPan;
                        Intrinsics.checkNotNullExpressionValue(errorView, "tvErrorPan");
                        errorView.setVisibility(8);
                    } else {
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String pan = String.valueOf(binding.remarksInput.getText());
                        // digits are expected between the 5th and 9th character
                        int inputType = 1 | 4096;
                        // The input type is recomputed on every click from the current length.
                        // Lengths 6 or 8 give 2, lengths 3 or 10 give 1 | 4096.
                        if (pan.length() >= 5 && pan.length() < 9) {
                            inputType = 2;
                        }
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // setInputType is applied before the messages are chosen, so the keyboard
                        // changes even for a value that then fails.
                        binding.remarksInput.setInputType(inputType);
                        // checkPan is 1 only when the text has at least ten characters and matches
                        // the shared pattern; every shorter length gets a specific message.
                        int checkPan;
                        // For example, ABC (3) gets the digits message, ABCDE12 (7) the number
                        // message, ABCDE1234 (9) the letter message, and a ten-character value is
                        // checked against the pattern.
                        if (pan.length() < 5) {
                            message = onboardingDetailsFragment.getString(R.string.dis_pan_error_digits);
                            checkPan = 0;
                        } else if (pan.length() < 9) {
                            message = onboardingDetailsFragment.getString(R.string.dis_pan_error_number);
                            checkPan = 0;
                        } else if (pan.length() == 9) {
                            message = onboardingDetailsFragment.getString(R.string.dis_pan_error_letter);
                            checkPan = 0;
                        } else if (AppUtils2.getPanPattern().matcher(pan).matches()) {
                            checkPan = 1;
                        } else {
                            message = onboardingDetailsFragment.getString(R.string.dis_pan_error_invalid);
                            checkPan = 0;
                        }
                        // When the pattern matches, message keeps its empty initial value, so the
                        // label set below shows no text.
                        Intrinsics.checkNotNull(message);
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvErrorPan.setText(message);
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View errorView = binding.tvErrorPan;
                        Intrinsics.checkNotNullExpressionValue(errorView, "tvErrorPan");
                        // The label is made visible and recolored red on every non-empty check,
                        // including a passing one.
                        errorView.setVisibility(0);
                        binding = onboardingDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The color is resolved through requireContext, which throws if the
                        // fragment is detached.
                        int color = ContextCompat.getColor(onboardingDetailsFragment.requireContext(), R.color.colorRed);
                        binding.tvErrorPan.setTextColor(color);
                        checkUser: {
                            if (checkPan != 0) {
                                binding = onboardingDetailsFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This length test always holds when checkPan is 1, since only
                                // lengths of ten or more reach the pattern.
                                if (String.valueOf(binding.remarksInput.getText()).length() > 9) {
                                    // only user types 0 and 1 look up the PAN details
                                    UserSession userSession = onboardingDetailsFragment.userSession;
                                    // A null userSession counts as neither type and leaves through
                                    // the labeled break without a lookup.
                                    if (userSession == null || !"0".equals(userSession.getLoginType())) {
                                        UserSession userSession1 = onboardingDetailsFragment.userSession;
                                        if (userSession1 == null || !"1".equals(userSession1.getLoginType())) {
                                            break checkUser;
                                        }
                                    }
                                    binding = onboardingDetailsFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The lookup reads remarksInput again rather than reusing pan,
                                    // so it sends the text present at this moment.
                                    onboardingDetailsFragment.requestPanDetails(String.valueOf(binding.remarksInput.getText()));
                                }
                            }
                        }
                        // Runs for every non-empty value, whether it passed or not, resetting the
                        // session's PAN input state to 0.
                        UserSession userSession = onboardingDetailsFragment.userSession;
                        if (userSession != null) {
                            userSession.setPanInputState(0);
                        }
                    }
                    return;
                }
        }
    }
}
