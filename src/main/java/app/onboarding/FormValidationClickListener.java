/*
 * Handles clicks on an AccountOpeningFragment form and turns the values it reads through the
 * fragment's binding into either one new error message or a call to submitStep2. Validation runs
 * only while both occupationGroup and incomeGroup are hidden; otherwise a click changes nothing.
 * Each click first clears three error views, then walks a nested chain of checks. A failing check
 * sets its message text, makes its error view visible and, in the first part of the form, hides
 * sibling errors. A passing holder check hides its own error before the next one runs. Nothing is
 * kept between clicks except what the views themselves show.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.View;
import app.databinding.BasePaymentBinding;
import app.R;

/**
 * Validates the BSE onboarding's holders-and-address step in a fixed order: address (nameInput),
 * occupation, pincode (panInput), pincode length, city (nomineeNameInput), nominee details and
 * state. Unless holdingCode is "SI", it then checks the first joint holder (mobileInput,
 * emailInput, birthDateInput) and an optional second one (jh2NameInput, altMobileInput, dobInput). Each click stops at the first failing check
 * and shows only its message. submitStep2 runs only when every check on the path taken passes.
 */
public final class FormValidationClickListener implements View.OnClickListener {
    /**
     * Only binding, getResources(), stateName, holdingCode and submitStep2 of this fragment are
     * used. binding is read again before every view access, so whichever binding the fragment
     * holds at that moment is the one updated.
     */
    public final AccountOpeningFragment fragment;

    /**
     * The fragment is stored without a null check, so a null fragment makes the first click fail
     * with NullPointerException when binding is read.
     */
    public FormValidationClickListener(AccountOpeningFragment accountOpeningFragment) {
        this.fragment = accountOpeningFragment;
    }

    /**
     * The clicked view is not used. Each branch either fails one check and stops, or calls
     * submitStep2. That happens at three points: holding code "SI", a fully empty second holder,
     * or a complete second holder. Error views that are not named in the branch taken keep
     * whatever visibility an earlier click gave them.
     */
    @Override
    public final void onClick(View view) {
        BasePaymentBinding accountOpeningFormBinding = this.fragment.binding;
        // The property name reported in the exception for a null binding. Every null check in this
        // method shares it.
        String str = "binding";
        // This null-check pattern repeats before every view access.
        // Intrinsics.throwUninitializedPropertyAccessException always throws
        // UninitializedPropertyAccessException, so a null binding ends the click at that point.
        // The throw null that follows only closes the branch for Java's flow rules and is never
        // reached.
        if (accountOpeningFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        } else if (!accountOpeningFormBinding.occupationGroup.isShown()) {
            BasePaymentBinding accountOpeningFormBinding2 = this.fragment.binding;
            if (accountOpeningFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            } else if (!accountOpeningFormBinding2.incomeGroup.isShown()) {
                BasePaymentBinding accountOpeningFormBinding3 = this.fragment.binding;
                if (accountOpeningFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // This reset runs before any check. occupationError, nomineeErrorLayout and
                // stateError are made visible by their own checks but hidden nowhere else in this
                // method. Without this step, a message from an earlier click would stay on screen
                // after the field was corrected. GONE also removes the view's space, while
                // INVISIBLE keeps it.
                accountOpeningFormBinding3.occupationError.setVisibility(View.GONE);
                BasePaymentBinding accountOpeningFormBinding4 = this.fragment.binding;
                if (accountOpeningFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                accountOpeningFormBinding4.nomineeErrorLayout.setVisibility(View.GONE);
                // stateError uses INVISIBLE, like the inline field errors, so its slot stays
                // reserved and the layout does not shift when it reappears.
                accountOpeningFormBinding4.stateError.setVisibility(View.INVISIBLE);
                BasePaymentBinding accountOpeningFormBinding5 = this.fragment.binding;
                if (accountOpeningFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                } else if (TextMatchUtil.textEquals(accountOpeningFormBinding5.nameInput, "")) {
                    BasePaymentBinding accountOpeningFormBinding6 = this.fragment.binding;
                    if (accountOpeningFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // The message text is set before the view is shown. Every failing branch below
                    // follows this set-text-then-show order with its own resource string.
                    accountOpeningFormBinding6.nameError.setText(this.fragment.getResources().getString(R.string.p5_address_required));
                    BasePaymentBinding accountOpeningFormBinding7 = this.fragment.binding;
                    if (accountOpeningFormBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    accountOpeningFormBinding7.nameError.setVisibility(View.VISIBLE);
                    BasePaymentBinding accountOpeningFormBinding8 = this.fragment.binding;
                    if (accountOpeningFormBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // Hides the other three inline errors of this group (panLengthError, panError,
                    // taxError) so the address message is the only one left. For example, a
                    // pincode error from the previous click disappears here.
                    accountOpeningFormBinding8.panLengthError.setVisibility(View.INVISIBLE);
                    BasePaymentBinding accountOpeningFormBinding9 = this.fragment.binding;
                    if (accountOpeningFormBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    accountOpeningFormBinding9.panError.setVisibility(View.INVISIBLE);
                    BasePaymentBinding accountOpeningFormBinding10 = this.fragment.binding;
                    if (accountOpeningFormBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    accountOpeningFormBinding10.taxError.setVisibility(View.INVISIBLE);
                } else {
                    BasePaymentBinding accountOpeningFormBinding11 = this.fragment.binding;
                    if (accountOpeningFormBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    } else if (accountOpeningFormBinding11.occupationSpinner.getSelectedItemPosition() == 0) {
                        BasePaymentBinding accountOpeningFormBinding12 = this.fragment.binding;
                        if (accountOpeningFormBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        } else if (accountOpeningFormBinding12.occupationSpinner.getSelectedItemPosition() == 0) {
                            BasePaymentBinding accountOpeningFormBinding13 = this.fragment.binding;
                            if (accountOpeningFormBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            accountOpeningFormBinding13.occupationError.setText(this.fragment.getResources().getString(R.string.error_occupation_required));
                            BasePaymentBinding accountOpeningFormBinding14 = this.fragment.binding;
                            if (accountOpeningFormBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            // Besides showing occupationError, this hides all four inline errors,
                            // including nameError. An address message from a previous click
                            // therefore disappears once the address is filled, even though
                            // occupation now fails.
                            accountOpeningFormBinding14.occupationError.setVisibility(View.VISIBLE);
                            accountOpeningFormBinding14.nameError.setVisibility(View.INVISIBLE);
                            accountOpeningFormBinding14.panLengthError.setVisibility(View.INVISIBLE);
                            accountOpeningFormBinding14.panError.setVisibility(View.INVISIBLE);
                            accountOpeningFormBinding14.taxError.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        BasePaymentBinding accountOpeningFormBinding15 = this.fragment.binding;
                        if (accountOpeningFormBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        } else if (TextMatchUtil.textEquals(accountOpeningFormBinding15.panInput, "")) {
                            BasePaymentBinding accountOpeningFormBinding16 = this.fragment.binding;
                            if (accountOpeningFormBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            accountOpeningFormBinding16.panError.setText(this.fragment.getResources().getString(R.string.p5_pincode_required));
                            BasePaymentBinding accountOpeningFormBinding17 = this.fragment.binding;
                            if (accountOpeningFormBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            // Hides nameError, panLengthError and taxError around showing
                            // panError. panError and panLengthError both report on panInput, so at
                            // most one of the two pincode messages is visible after a click.
                            accountOpeningFormBinding17.nameError.setVisibility(View.INVISIBLE);
                            BasePaymentBinding accountOpeningFormBinding18 = this.fragment.binding;
                            if (accountOpeningFormBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            accountOpeningFormBinding18.panLengthError.setVisibility(View.INVISIBLE);
                            BasePaymentBinding accountOpeningFormBinding19 = this.fragment.binding;
                            if (accountOpeningFormBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            accountOpeningFormBinding19.panError.setVisibility(View.VISIBLE);
                            BasePaymentBinding accountOpeningFormBinding20 = this.fragment.binding;
                            if (accountOpeningFormBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                            // taxError is hidden last, so a city message from an earlier click
                            // does not stay beside the pincode message.
                            accountOpeningFormBinding20.taxError.setVisibility(View.INVISIBLE);
                        } else {
                            BasePaymentBinding accountOpeningFormBinding21 = this.fragment.binding;
                            if (accountOpeningFormBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            } else if (InflaterUtils.textLength(accountOpeningFormBinding21.panInput) < 6) {
                                BasePaymentBinding accountOpeningFormBinding22 = this.fragment.binding;
                                if (accountOpeningFormBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                accountOpeningFormBinding22.panLengthError.setText(this.fragment.getResources().getString(R.string.p5_pincode_invalid));
                                BasePaymentBinding accountOpeningFormBinding23 = this.fragment.binding;
                                if (accountOpeningFormBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                accountOpeningFormBinding23.nameError.setVisibility(View.INVISIBLE);
                                BasePaymentBinding accountOpeningFormBinding24 = this.fragment.binding;
                                if (accountOpeningFormBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                // panLengthError becomes the group's only visible error. panError
                                // is hidden because the field is no longer empty.
                                accountOpeningFormBinding24.panLengthError.setVisibility(View.VISIBLE);
                                BasePaymentBinding accountOpeningFormBinding25 = this.fragment.binding;
                                if (accountOpeningFormBinding25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                accountOpeningFormBinding25.panError.setVisibility(View.INVISIBLE);
                                BasePaymentBinding accountOpeningFormBinding26 = this.fragment.binding;
                                if (accountOpeningFormBinding26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                                accountOpeningFormBinding26.taxError.setVisibility(View.INVISIBLE);
                            } else {
                                BasePaymentBinding accountOpeningFormBinding27 = this.fragment.binding;
                                if (accountOpeningFormBinding27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                } else if (TextMatchUtil.textEquals(accountOpeningFormBinding27.nomineeNameInput, "")) {
                                    BasePaymentBinding accountOpeningFormBinding28 = this.fragment.binding;
                                    if (accountOpeningFormBinding28 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    accountOpeningFormBinding28.taxError.setText(this.fragment.getResources().getString(R.string.p5_city_required));
                                    BasePaymentBinding accountOpeningFormBinding29 = this.fragment.binding;
                                    if (accountOpeningFormBinding29 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    // The three earlier inline errors are hidden so only the city
                                    // message remains. For example, a short-pincode message from
                                    // the last click goes away once the pincode reaches six
                                    // characters.
                                    accountOpeningFormBinding29.nameError.setVisibility(View.INVISIBLE);
                                    BasePaymentBinding accountOpeningFormBinding30 = this.fragment.binding;
                                    if (accountOpeningFormBinding30 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    accountOpeningFormBinding30.panLengthError.setVisibility(View.INVISIBLE);
                                    BasePaymentBinding accountOpeningFormBinding31 = this.fragment.binding;
                                    if (accountOpeningFormBinding31 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    accountOpeningFormBinding31.panError.setVisibility(View.INVISIBLE);
                                    BasePaymentBinding accountOpeningFormBinding32 = this.fragment.binding;
                                    if (accountOpeningFormBinding32 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    accountOpeningFormBinding32.taxError.setVisibility(View.VISIBLE);
                                } else {
                                    BasePaymentBinding accountOpeningFormBinding33 = this.fragment.binding;
                                    if (accountOpeningFormBinding33 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    // Reached once address, occupation, pincode and city all pass.
                                    // The nominee test applies only while nomineeCheckBox is
                                    // ticked; when it is unticked, control goes straight to the
                                    // state check.
                                    if (accountOpeningFormBinding33.nomineeCheckBox.isChecked()) {
                                        BasePaymentBinding accountOpeningFormBinding34 = this.fragment.binding;
                                        if (accountOpeningFormBinding34 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        // TextMatchUtil.textEquals is applied here to
                                        // nomineeErrorLayout, not to an input view. A match
                                        // against the empty string is treated as missing nominee
                                        // details.
                                        if (TextMatchUtil.textEquals(accountOpeningFormBinding34.nomineeErrorLayout, "")) {
                                            BasePaymentBinding accountOpeningFormBinding35 = this.fragment.binding;
                                            if (accountOpeningFormBinding35 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                            // The layout is shown, then its text view gets the
                                            // message. Both steps happen within the same click,
                                            // before the screen is redrawn.
                                            accountOpeningFormBinding35.nomineeErrorLayout.setVisibility(View.VISIBLE);
                                            BasePaymentBinding accountOpeningFormBinding36 = this.fragment.binding;
                                            if (accountOpeningFormBinding36 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                            accountOpeningFormBinding36.nomineeErrorText.setText(this.fragment.getResources().getString(R.string.error_nominee_required));
                                            // This early return skips the state and holder checks.
                                            // stateError was already hidden by the reset, so the
                                            // nominee message is the only new error from this
                                            // click.
                                            return;
                                        }
                                    }
                                    // stateName is a fragment field, not a view, so this check
                                    // reads fragment state rather than the screen.
                                    // Intrinsics.areEqual is null-safe, so only an exact empty
                                    // string fails here.
                                    if (Intrinsics.areEqual(this.fragment.stateName, "")) {
                                        BasePaymentBinding accountOpeningFormBinding37 = this.fragment.binding;
                                        if (accountOpeningFormBinding37 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        accountOpeningFormBinding37.stateError.setText(this.fragment.getResources().getString(R.string.p5_state_required));
                                        BasePaymentBinding accountOpeningFormBinding38 = this.fragment.binding;
                                        if (accountOpeningFormBinding38 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        // Hides the four inline errors so the state message is the
                                        // only error left visible in the first part of the form.
                                        accountOpeningFormBinding38.nameError.setVisibility(View.INVISIBLE);
                                        BasePaymentBinding accountOpeningFormBinding39 = this.fragment.binding;
                                        if (accountOpeningFormBinding39 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        accountOpeningFormBinding39.panLengthError.setVisibility(View.INVISIBLE);
                                        BasePaymentBinding accountOpeningFormBinding40 = this.fragment.binding;
                                        if (accountOpeningFormBinding40 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        accountOpeningFormBinding40.panError.setVisibility(View.INVISIBLE);
                                        BasePaymentBinding accountOpeningFormBinding41 = this.fragment.binding;
                                        if (accountOpeningFormBinding41 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        accountOpeningFormBinding41.taxError.setVisibility(View.INVISIBLE);
                                        BasePaymentBinding accountOpeningFormBinding42 = this.fragment.binding;
                                        if (accountOpeningFormBinding42 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                        accountOpeningFormBinding42.stateError.setVisibility(View.VISIBLE);
                                    } else if (this.fragment.holdingCode.equals("SI")) {
                                        this.fragment.submitStep2();
                                    } else {
                                        // Any other holding code goes through the holder checks.
                                        // Unlike the branches above, a failure here shows only its
                                        // own error and hides nothing else.
                                        BasePaymentBinding accountOpeningFormBinding43 = this.fragment.binding;
                                        if (accountOpeningFormBinding43 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        } else if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding43.mobileInput.getText()))) {
                                            BasePaymentBinding accountOpeningFormBinding44 = this.fragment.binding;
                                            if (accountOpeningFormBinding44 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                            accountOpeningFormBinding44.mobileError.setText(this.fragment.getResources().getString(R.string.error_mobile_required));
                                            BasePaymentBinding accountOpeningFormBinding45 = this.fragment.binding;
                                            if (accountOpeningFormBinding45 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                            accountOpeningFormBinding45.mobileError.setVisibility(View.VISIBLE);
                                        } else {
                                            BasePaymentBinding accountOpeningFormBinding46 = this.fragment.binding;
                                            if (accountOpeningFormBinding46 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            } else if (String.valueOf(accountOpeningFormBinding46.mobileInput.getText()).length() < 10) {
                                                BasePaymentBinding accountOpeningFormBinding47 = this.fragment.binding;
                                                if (accountOpeningFormBinding47 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                    throw null;
                                                }
                                                accountOpeningFormBinding47.mobileError.setText(this.fragment.getResources().getString(R.string.p9_nominee_pan_invalid));
                                                BasePaymentBinding accountOpeningFormBinding48 = this.fragment.binding;
                                                if (accountOpeningFormBinding48 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                    throw null;
                                                }
                                                accountOpeningFormBinding48.mobileError.setVisibility(View.VISIBLE);
                                            } else {
                                                BasePaymentBinding accountOpeningFormBinding49 = this.fragment.binding;
                                                if (accountOpeningFormBinding49 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                    throw null;
                                                }
                                                // Each passing holder check hides its own error
                                                // before the next one runs. A message corrected
                                                // since the last click therefore disappears even
                                                // when a later field now fails.
                                                accountOpeningFormBinding49.mobileError.setVisibility(View.INVISIBLE);
                                                BasePaymentBinding accountOpeningFormBinding50 = this.fragment.binding;
                                                if (accountOpeningFormBinding50 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                    throw null;
                                                } else if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding50.emailInput.getText()))) {
                                                    BasePaymentBinding accountOpeningFormBinding51 = this.fragment.binding;
                                                    if (accountOpeningFormBinding51 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                        throw null;
                                                    }
                                                    accountOpeningFormBinding51.emailError.setText(this.fragment.getResources().getString(R.string.p5_name_required));
                                                    BasePaymentBinding accountOpeningFormBinding52 = this.fragment.binding;
                                                    if (accountOpeningFormBinding52 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                        throw null;
                                                    }
                                                    accountOpeningFormBinding52.emailError.setVisibility(View.VISIBLE);
                                                } else {
                                                    BasePaymentBinding accountOpeningFormBinding53 = this.fragment.binding;
                                                    if (accountOpeningFormBinding53 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                        throw null;
                                                    }
                                                    accountOpeningFormBinding53.emailError.setVisibility(View.INVISIBLE);
                                                    BasePaymentBinding accountOpeningFormBinding54 = this.fragment.binding;
                                                    if (accountOpeningFormBinding54 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                        throw null;
                                                    } else if (TextUtils.isEmpty(accountOpeningFormBinding54.birthDateInput.getText().toString())) {
                                                        BasePaymentBinding accountOpeningFormBinding55 = this.fragment.binding;
                                                        if (accountOpeningFormBinding55 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                                            throw null;
                                                        }
                                                        accountOpeningFormBinding55.birthDateError.setText(this.fragment.getResources().getString(R.string.error_birth_date_required));
                                                        BasePaymentBinding accountOpeningFormBinding56 = this.fragment.binding;
                                                        if (accountOpeningFormBinding56 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                                            throw null;
                                                        }
                                                        accountOpeningFormBinding56.birthDateError.setVisibility(View.VISIBLE);
                                                    } else {
                                                        BasePaymentBinding accountOpeningFormBinding57 = this.fragment.binding;
                                                        if (accountOpeningFormBinding57 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                                            throw null;
                                                        } else if (TextMatcher.matchesText(accountOpeningFormBinding57.birthDateInput, "DD-MM-YYYY", true)) {
                                                            BasePaymentBinding accountOpeningFormBinding58 = this.fragment.binding;
                                                            if (accountOpeningFormBinding58 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            accountOpeningFormBinding58.birthDateError.setText(this.fragment.getResources().getString(R.string.error_birth_date_required));
                                                            BasePaymentBinding accountOpeningFormBinding59 = this.fragment.binding;
                                                            if (accountOpeningFormBinding59 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            accountOpeningFormBinding59.birthDateError.setVisibility(View.VISIBLE);
                                                        } else {
                                                            BasePaymentBinding accountOpeningFormBinding60 = this.fragment.binding;
                                                            if (accountOpeningFormBinding60 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // All of the first holder's checks have passed. From
                                                            // here the second holder's three fields decide
                                                            // between submitting now and validating them.
                                                            accountOpeningFormBinding60.birthDateError.setVisibility(View.INVISIBLE);
                                                            BasePaymentBinding accountOpeningFormBinding61 = this.fragment.binding;
                                                            if (accountOpeningFormBinding61 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // When the second holder's name, PAN and date are all empty, these checks are skipped.
                                                            if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding61.jh2NameInput.getText()))) {
                                                                BasePaymentBinding accountOpeningFormBinding62 = this.fragment.binding;
                                                                if (accountOpeningFormBinding62 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding62.altMobileInput.getText()))) {
                                                                    BasePaymentBinding accountOpeningFormBinding63 = this.fragment.binding;
                                                                    if (accountOpeningFormBinding63 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                        throw null;
                                                                    }
                                                                    // All three second-holder fields are empty, so
                                                                    // submitStep2 runs. The return keeps control from
                                                                    // falling into the second-holder checks below.
                                                                    if (TextUtils.isEmpty(accountOpeningFormBinding63.dobInput.getText().toString())) {
                                                                        this.fragment.submitStep2();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            // Reached when at least one of jh2NameInput,
                                                            // altMobileInput and dobInput has text, which makes
                                                            // all three required. For example, a name with no
                                                            // mobile and no date passes the name check, then
                                                            // stops with the empty-mobile message in
                                                            // altMobileError.
                                                            BasePaymentBinding accountOpeningFormBinding64 = this.fragment.binding;
                                                            if (accountOpeningFormBinding64 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // A missing second-holder name is reported in
                                                            // cityError. The second holder's other error views
                                                            // are not touched on this path.
                                                            if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding64.jh2NameInput.getText()))) {
                                                                BasePaymentBinding accountOpeningFormBinding65 = this.fragment.binding;
                                                                if (accountOpeningFormBinding65 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding65.cityError.setText(this.fragment.getResources().getString(R.string.p5_name_required));
                                                                BasePaymentBinding accountOpeningFormBinding66 = this.fragment.binding;
                                                                if (accountOpeningFormBinding66 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding66.cityError.setVisibility(View.VISIBLE);
                                                                // The explicit returns from here on replace the
                                                                // nested else branches used above. Each failure ends
                                                                // the click after showing its one message.
                                                                return;
                                                            }
                                                            BasePaymentBinding accountOpeningFormBinding67 = this.fragment.binding;
                                                            if (accountOpeningFormBinding67 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // The name passed, so any name message from an
                                                            // earlier click is cleared before the mobile checks.
                                                            accountOpeningFormBinding67.cityError.setVisibility(View.INVISIBLE);
                                                            BasePaymentBinding accountOpeningFormBinding68 = this.fragment.binding;
                                                            if (accountOpeningFormBinding68 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // The second holder's mobile follows the same rules
                                                            // as the first holder's: it must be non-empty, then
                                                            // at least 10 characters. Both messages are shown in
                                                            // altMobileError.
                                                            if (TextUtils.isEmpty(String.valueOf(accountOpeningFormBinding68.altMobileInput.getText()))) {
                                                                BasePaymentBinding accountOpeningFormBinding69 = this.fragment.binding;
                                                                if (accountOpeningFormBinding69 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding69.altMobileError.setText(this.fragment.getResources().getString(R.string.error_mobile_required));
                                                                BasePaymentBinding accountOpeningFormBinding70 = this.fragment.binding;
                                                                if (accountOpeningFormBinding70 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding70.altMobileError.setVisibility(View.VISIBLE);
                                                                return;
                                                            }
                                                            BasePaymentBinding accountOpeningFormBinding71 = this.fragment.binding;
                                                            if (accountOpeningFormBinding71 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // For example, 98765 (five characters) fails here,
                                                            // while a ten-character value moves on to the date
                                                            // checks.
                                                            if (String.valueOf(accountOpeningFormBinding71.altMobileInput.getText()).length() < 10) {
                                                                BasePaymentBinding accountOpeningFormBinding72 = this.fragment.binding;
                                                                if (accountOpeningFormBinding72 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding72.altMobileError.setText(this.fragment.getResources().getString(R.string.p9_nominee_pan_invalid));
                                                                BasePaymentBinding accountOpeningFormBinding73 = this.fragment.binding;
                                                                if (accountOpeningFormBinding73 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding73.altMobileError.setVisibility(View.VISIBLE);
                                                                return;
                                                            }
                                                            BasePaymentBinding accountOpeningFormBinding74 = this.fragment.binding;
                                                            if (accountOpeningFormBinding74 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            accountOpeningFormBinding74.altMobileError.setVisibility(View.INVISIBLE);
                                                            BasePaymentBinding accountOpeningFormBinding75 = this.fragment.binding;
                                                            if (accountOpeningFormBinding75 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // The second holder's date mirrors the first
                                                            // holder's rules. An empty date, or one matching the
                                                            // DD-MM-YYYY literal, shows the required-date
                                                            // message in dobError.
                                                            if (TextUtils.isEmpty(accountOpeningFormBinding75.dobInput.getText().toString())) {
                                                                BasePaymentBinding accountOpeningFormBinding76 = this.fragment.binding;
                                                                if (accountOpeningFormBinding76 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding76.dobError.setText(this.fragment.getResources().getString(R.string.error_birth_date_required));
                                                                BasePaymentBinding accountOpeningFormBinding77 = this.fragment.binding;
                                                                if (accountOpeningFormBinding77 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding77.dobError.setVisibility(View.VISIBLE);
                                                                return;
                                                            }
                                                            BasePaymentBinding accountOpeningFormBinding78 = this.fragment.binding;
                                                            if (accountOpeningFormBinding78 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            if (TextMatcher.matchesText(accountOpeningFormBinding78.dobInput, "DD-MM-YYYY", true)) {
                                                                BasePaymentBinding accountOpeningFormBinding79 = this.fragment.binding;
                                                                if (accountOpeningFormBinding79 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding79.dobError.setText(this.fragment.getResources().getString(R.string.error_birth_date_required));
                                                                BasePaymentBinding accountOpeningFormBinding80 = this.fragment.binding;
                                                                if (accountOpeningFormBinding80 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                    throw null;
                                                                }
                                                                accountOpeningFormBinding80.dobError.setVisibility(View.VISIBLE);
                                                                return;
                                                            }
                                                            BasePaymentBinding accountOpeningFormBinding81 = this.fragment.binding;
                                                            if (accountOpeningFormBinding81 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                throw null;
                                                            }
                                                            // Every check passed for a filled second holder.
                                                            // dobError is cleared, then submitStep2 runs as the
                                                            // last step of the method.
                                                            accountOpeningFormBinding81.dobError.setVisibility(View.INVISIBLE);
                                                            this.fragment.submitStep2();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
