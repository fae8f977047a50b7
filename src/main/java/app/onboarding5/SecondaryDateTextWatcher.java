/*
 * Checks the third nominee section's date-of-birth input on each edit and sets that section's
 * error label to match. onTextChanged first calls NomineeFragment.clearNomineeErrors;
 * afterTextChanged then takes the trimmed text. When the text is exactly 10 characters and
 * TextMatcher.matchesText returns false for "DD-MM-YYYY", the text is parsed strictly as
 * dd-MM-yyyy and compared with today by whole days. Only a date before today hides the label, and
 * every other outcome shows it. The fragment's binding has to be set before typing begins, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentNomineeBinding;
import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SecondaryDateTextWatcher implements TextWatcher {
    /**
     * Owner of the binding and the localized strings. Binding is read from it again before each
     * use.
     */
    public final NomineeFragment fragment;

    public SecondaryDateTextWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The outer catch passes every Throwable to rethrow. This lets a ParseException from
        // parsing today's date escape without being declared.
        try {
            Intrinsics.checkNotNullParameter(editable, "editable");
            NomineeFragment nomineeFragment = this.fragment;
            FragmentNomineeBinding binding = nomineeFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The check applies to the trimmed value. Surrounding spaces are ignored, and any
            // length other than 10, such as a half-typed "12-0", ends at the error below.
            if (StringUtils2.trim(binding.nominee3Section.dobInput.getText().toString()).toString().length() == 10) {
                FragmentNomineeBinding patternBinding = nomineeFragment.binding;
                if (patternBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A true result from matchesText skips parsing and goes to the error at the end.
                if (!TextMatcher.matchesText(patternBinding.nominee3Section.dobInput, "DD-MM-YYYY", true)) {
                    // Formatting today and reading it back with the same pattern leaves midnight
                    // of today. The entered date is read the same way, so equal days compare as
                    // equal.
                    String currentDate = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");
                    FragmentNomineeBinding inputBinding = nomineeFragment.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String enteredText = StringUtils2.trim(inputBinding.nominee3Section.dobInput.getText().toString()).toString();
                    nomineeFragment.getClass();
                    // Non-lenient parsing refuses month 13 or day 31 of a 30-day month instead of
                    // carrying the excess into the next month.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                    simpleDateFormat.setLenient(false);
                    // Text that is not a real date, such as "ab-cd-efgh" or "32-01-2020", throws
                    // ParseException and shows the error.
                    Date enteredDate;
                    try {
                        enteredDate = simpleDateFormat.parse(enteredText);
                    } catch (ParseException unused) {
                        inputBinding.nominee3Section.dobError.setText(nomineeFragment.getLocalizedString(2131952752));
                        inputBinding.nominee3Section.dobError.setVisibility(0);
                        return;
                    }
                    // This parse is not covered by the inner catch, so a failure here goes out
                    // through rethrow.
                    Date today = simpleDateFormat.parse(currentDate);
                    // A date after today is an error, and the label is shown with VISIBLE (0).
                    if (enteredDate.compareTo(today) > 0) {
                        FragmentNomineeBinding textBinding = nomineeFragment.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.nominee3Section.dobError.setText(nomineeFragment.getLocalizedString(2131952752));
                        FragmentNomineeBinding visibilityBinding = nomineeFragment.binding;
                        if (visibilityBinding != null) {
                            visibilityBinding.nominee3Section.dobError.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The only passing case is a date before today. The text is emptied and the
                    // label made INVISIBLE (4), so it keeps its space in the layout.
                    if (enteredDate.compareTo(today) < 0) {
                        FragmentNomineeBinding textBinding = nomineeFragment.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.nominee3Section.dobError.setText("");
                        FragmentNomineeBinding visibilityBinding = nomineeFragment.binding;
                        if (visibilityBinding != null) {
                            visibilityBinding.nominee3Section.dobError.setVisibility(4);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Today itself is also refused. Once the two tests above are false, this one
                    // always holds.
                    if (enteredDate.compareTo(today) == 0) {
                        FragmentNomineeBinding textBinding = nomineeFragment.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.nominee3Section.dobError.setText(nomineeFragment.getLocalizedString(2131952752));
                        FragmentNomineeBinding visibilityBinding = nomineeFragment.binding;
                        if (visibilityBinding != null) {
                            visibilityBinding.nominee3Section.dobError.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
            }
            // Reached for text that is not 10 characters after trimming, or when matchesText
            // returned true.
            FragmentNomineeBinding textBinding = nomineeFragment.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textBinding.nominee3Section.dobError.setText(nomineeFragment.getLocalizedString(2131952752));
            FragmentNomineeBinding visibilityBinding = nomineeFragment.binding;
            if (visibilityBinding != null) {
                visibilityBinding.nominee3Section.dobError.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Fires before afterTextChanged on each edit, so the label's state is decided afresh by
        // the check that follows.
        NomineeFragment.clearNomineeErrors(this.fragment);
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
