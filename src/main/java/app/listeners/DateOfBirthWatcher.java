/*
 * Validates a date-of-birth field on KycDetailsFragment after each edit and shows or hides its
 * error text. Only afterTextChanged does work; the other two callbacks just reject a null
 * sequence. A trimmed entry of exactly ten characters is parsed as yyyy-MM-dd with an en-IN
 * locale. It is compared with today's date, which is put through the same format, so both sides
 * are midnight of their day and the comparison is by whole days.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.FormBaseBinding;
import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateOfBirthWatcher implements TextWatcher {
    /**
     * Every access re-reads the fragment's binding, and a null binding throws
     * UninitializedPropertyAccessException rather than skipping the update.
     */
    public final KycDetailsFragment fragment;

    public DateOfBirthWatcher(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Throws if the framework passes a null sequence; otherwise the callback has no effect.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * The error is shown unless the text after StringsKt.l0 is exactly ten characters, the negated
     * TextMatcher check passes, and the date parses to a day strictly before today. An entry
     * that does not parse shows the error too.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            Intrinsics.checkNotNullParameter(editable, "editable");
            KycDetailsFragment kycDetailsFragment = this.fragment;
            FormBaseBinding binding = kycDetailsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Whitespace is trimmed before counting, so an entry with a trailing space still
            // counts as ten characters. Any other length, such as the single digit after the first
            // keystroke, falls through to the error at the end.
            if (StringsKt.trim(binding.dateInput.getText().toString()).toString().length() == 10) {
                FormBaseBinding inputBinding = kycDetailsFragment.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A true result from TextMatcher skips the parse and also falls through to that
                // error.
                if (!TextMatcher.matchesText(inputBinding.dateInput, "yyyy-MM-dd", true)) {
                    String today = DateUtils.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")), "format(...)");
                    FormBaseBinding textBinding = kycDetailsFragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String enteredText = StringsKt.trim(textBinding.dateInput.getText().toString()).toString();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    Date firstDate;
                    try {
                        // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                        // instead of failing: a month of 13 is read as January of the following
                        // year and is compared as that date.
                        firstDate = dateFormat.parse(enteredText);
                    } catch (ParseException e) {
                        // A ten-character entry that is not a date gets the incomplete-date error.
                        textBinding.dateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                        textBinding.dateError.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Parsing today's own formatted string is not caught locally; a ParseException
                    // here reaches the outer catch and is rethrown.
                    Date secondDate = dateFormat.parse(today);
                    // A null parse result leaves the error view as it was.
                    if (firstDate != null) {
                        if (firstDate.compareTo(secondDate) > 0) {
                            FormBaseBinding messageBinding = kycDetailsFragment.binding;
                            if (messageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            messageBinding.dateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                            FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                            if (visibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            visibilityBinding.dateError.setVisibility(View.VISIBLE);
                        } else {
                            // Only a day strictly before today clears the message and hides the
                            // error view; today's date and any later day both show the error.
                            if (firstDate.compareTo(secondDate) < 0) {
                                FormBaseBinding messageBinding = kycDetailsFragment.binding;
                                if (messageBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                messageBinding.dateError.setText("");
                                FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                                if (visibilityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                visibilityBinding.dateError.setVisibility(View.GONE);
                            } else if (firstDate.compareTo(secondDate) == 0) {
                                FormBaseBinding messageBinding = kycDetailsFragment.binding;
                                if (messageBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                messageBinding.dateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
                                FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
                                if (visibilityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                visibilityBinding.dateError.setVisibility(View.VISIBLE);
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
            }
            // Reached for a wrong length or a true TextMatcher result; the error text is set and
            // shown.
            FormBaseBinding messageBinding = kycDetailsFragment.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.dateError.setText(kycDetailsFragment.getString(R.string.dob_invalid_error));
            FormBaseBinding visibilityBinding = kycDetailsFragment.binding;
            if (visibilityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            visibilityBinding.dateError.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            // Every throwable, including failures from the binding checks above, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
