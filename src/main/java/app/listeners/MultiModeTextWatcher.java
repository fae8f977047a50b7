/*
 * Serves two fragments through one TextWatcher, chosen by the mode given at construction. In mode
 * 0 the fragment must be a KycDetailsFragment, and each edit checks its second date field, showing
 * or hiding secondDateError. In any other mode it must be a BankMandateFragment, and each edit
 * calls refreshState. Pairing a mode with the other fragment throws ClassCastException on the
 * first edit. Only afterTextChanged does work; in the other two callbacks, mode 0 just rejects a
 * null sequence.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.FormBaseBinding;
import app.investment.BankMandateFragment;
import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MultiModeTextWatcher implements TextWatcher {
    /**
     * 0 selects the date check; every other value selects the mandate refresh.
     */
    public final int mode;
    public final BaseFragment fragment;

    /**
     * Only stores mode and fragment; the cast to the concrete fragment happens at each edit, so a
     * wrong pairing is not caught here.
     */
    public MultiModeTextWatcher(BaseFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            switch (this.mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(editable, "editable");
                    KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) this.fragment;
                    // The binding is re-read before each view access, and a null one throws
                    // UninitializedPropertyAccessException instead of skipping the update.
                    FormBaseBinding binding = kycDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The trimmed text must be exactly ten characters. Shorter entries, such as
                    // the first few keystrokes, and longer ones fall through to the error at the
                    // end of this case.
                    if (StringsKt.trim(binding.secondDateInput.getText().toString()).toString().length() == 10) {
                        FormBaseBinding inputBinding = kycDetailsFragment.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A true result from TextMatcher also falls through to that error, without
                        // any parse.
                        if (!TextMatcher.matchesText(inputBinding.secondDateInput, "DD-MM-YYYY", true)) {
                            // Today's date is formatted and then parsed below with the same
                            // yyyy-MM-dd format, which drops the time of day, so the comparisons
                            // are by whole days.
                            String today = DateUtils.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")), "format(...)");
                            FormBaseBinding textBinding = kycDetailsFragment.binding;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String enteredText = StringsKt.trim(textBinding.secondDateInput.getText().toString()).toString();
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                            Date enteredDate;
                            try {
                                // Parsing is lenient by default, so out-of-range fields roll over
                                // rather than fail; day 32 of a 31-day month becomes day 1 of the
                                // next month.
                                enteredDate = dateFormat.parse(enteredText);
                            } catch (ParseException e) {
                                // A ten-character entry that is not a date gets the error too.
                                textBinding.secondDateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                                textBinding.secondDateError.setVisibility(View.VISIBLE);
                                return;
                            }
                            // A ParseException from today's string is not caught here and is
                            // rethrown from the outer catch.
                            Date currentDate = dateFormat.parse(today);
                            // Any day after today gets the error, a day before today clears it,
                            // and today itself gets the error too, so only past dates pass.
                            if (enteredDate.compareTo(currentDate) > 0) {
                                FormBaseBinding messageBinding = kycDetailsFragment.binding;
                                if (messageBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                messageBinding.secondDateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                                FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                                if (visibilityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                visibilityBinding.secondDateError.setVisibility(View.VISIBLE);
                                // Each branch returns at once, so at most one of the three updates
                                // runs per edit.
                                return;
                            }
                            if (enteredDate.compareTo(currentDate) < 0) {
                                FormBaseBinding messageBinding = kycDetailsFragment.binding;
                                if (messageBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // An empty message together with GONE hides the error fully, so it
                                // takes no layout space.
                                messageBinding.secondDateError.setText("");
                                FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                                if (visibilityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                visibilityBinding.secondDateError.setVisibility(View.GONE);
                                return;
                            }
                            if (enteredDate.compareTo(currentDate) == 0) {
                                FormBaseBinding messageBinding = kycDetailsFragment.binding;
                                if (messageBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                messageBinding.secondDateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                                FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                                if (visibilityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                visibilityBinding.secondDateError.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                    }
                    // Reached for a wrong length or a true TextMatcher result.
                    FormBaseBinding messageBinding = kycDetailsFragment.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    messageBinding.secondDateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                    FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                    if (visibilityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    visibilityBinding.secondDateError.setVisibility(View.VISIBLE);
                    return;
                }
                default:
                    ((BankMandateFragment) this.fragment).refreshState();
                    return;
            }
        } catch (Throwable throwable) {
            // Every throwable, including binding and parse failures, leaves unchanged through
            // sneakyThrow, so the framework sees it as thrown from afterTextChanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
