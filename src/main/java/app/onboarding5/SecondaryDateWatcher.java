/*
 * Validates the date typed into the KYC form's editRemark field and shows or clears the error text
 * in labelNine. afterTextChanged goes on only when the trimmed entry is ten characters long and
 * TextMatcher.matchesText returns false for the DD-MM-YYYY pattern. It then parses the entry
 * strictly as yyyy-MM-dd and compares it with a reference date from DateUtils.formatCurrentDate.
 * Only an earlier date hides the label, and every other case shows the date_expiry_error string.
 * onTextChanged runs first on each edit and notifies the fragment through
 * KycDetailsFragment.onSecondaryDateChanged.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.EntryFormBinding;
import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SecondaryDateWatcher implements TextWatcher {
    /**
     * The fragment's binding is re-read before each view change. A null binding throws
     * UninitializedPropertyAccessException, which leaves afterTextChanged through sneakyThrow.
     */
    public final KycDetailsFragment fragment;

    public SecondaryDateWatcher(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            Intrinsics.checkNotNullParameter(editable, "editable");
            KycDetailsFragment kycDetailsFragment = this.fragment;
            EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
            if (entryFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The length check is against the 10-character pattern text. A 9-character entry, for
            // example, skips parsing and shows the error at the end.
            if (StringsKt.trim(entryFormBinding.editRemark.getText().toString()).toString().length() == "YYYY-MM-DD".length()) {
                EntryFormBinding entryFormBinding2 = kycDetailsFragment.binding;
                if (entryFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // matchesText gets the DD-MM-YYYY pattern here, while parsing below uses
                // yyyy-MM-dd. A true result falls through to the error at the end.
                if (!TextMatcher.matchesText(entryFormBinding2.editRemark, "DD-MM-YYYY", true)) {
                    // The reference string uses the same pattern and locale as the parse, so both
                    // dates carry no time of day and the comparison is by whole day.
                    String currentDateString = DateUtils.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")), "format(...)");
                    EntryFormBinding entryFormBinding3 = kycDetailsFragment.binding;
                    if (entryFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String enteredDateString = StringsKt.trim(entryFormBinding3.editRemark.getText().toString()).toString();
                    kycDetailsFragment.getClass();
                    // Text that fails to parse, out-of-range fields included, shows the error.
                    SimpleDateFormat enteredDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    // With leniency off, a value such as month 13 or day 32 raises ParseException
                    // instead of being rolled into a later date.
                    enteredDateFormat.setLenient(false);
                    Date enteredDate;
                    try {
                        enteredDate = enteredDateFormat.parse(enteredDateString);
                    } catch (ParseException e) {
                        entryFormBinding3.labelNine.setText(kycDetailsFragment.getString(R.string.date_expiry_error));
                        entryFormBinding3.labelNine.setVisibility(0);
                        return;
                    }
                    // A ParseException from the reference string is not caught here and leaves
                    // through sneakyThrow.
                    Date currentDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).parse(currentDateString);
                    // A date after the reference date shows the error text in labelNine.
                    if (enteredDate.compareTo(currentDate) > 0) {
                        EntryFormBinding entryFormBinding4 = kycDetailsFragment.binding;
                        if (entryFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding4.labelNine.setText(kycDetailsFragment.getString(R.string.date_expiry_error));
                        EntryFormBinding entryFormBinding5 = kycDetailsFragment.binding;
                        if (entryFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding5.labelNine.setVisibility(0);
                        return;
                    }
                    // Only a date before the reference date clears the text and hides the label.
                    // INVISIBLE keeps the label's space in the layout.
                    if (enteredDate.compareTo(currentDate) < 0) {
                        EntryFormBinding entryFormBinding6 = kycDetailsFragment.binding;
                        if (entryFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding6.labelNine.setText("");
                        EntryFormBinding entryFormBinding7 = kycDetailsFragment.binding;
                        if (entryFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding7.labelNine.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // A date equal to the reference date also shows the error text.
                    if (enteredDate.compareTo(currentDate) == 0) {
                        EntryFormBinding entryFormBinding8 = kycDetailsFragment.binding;
                        if (entryFormBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding8.labelNine.setText(kycDetailsFragment.getString(R.string.date_expiry_error));
                        EntryFormBinding entryFormBinding9 = kycDetailsFragment.binding;
                        if (entryFormBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryFormBinding9.labelNine.setVisibility(0);
                        return;
                    }
                    return;
                }
            }
            // Reached when the trimmed length is not 10 or when matchesText returns true.
            EntryFormBinding entryFormBinding10 = kycDetailsFragment.binding;
            if (entryFormBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            entryFormBinding10.labelNine.setText(kycDetailsFragment.getString(R.string.date_expiry_error));
            EntryFormBinding entryFormBinding11 = kycDetailsFragment.binding;
            if (entryFormBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            entryFormBinding11.labelNine.setVisibility(0);
        } catch (Throwable th) {
            // The throw only satisfies the compiler, because sneakyThrow always throws and never
            // returns.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Runs on every text change, before afterTextChanged validates the same text.
        KycDetailsFragment.onSecondaryDateChanged(this.fragment);
    }

    // Rethrows any throwable unchanged, checked ones such as parse errors included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
