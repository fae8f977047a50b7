/*
 * Watches one of two text fields, chosen by kind, and casts target to match. With kind 0 the
 * target is a TransactionMapFragment: every edit stores the trimmed text in schemeName and, once
 * it is longer than two characters, calls fetchSchemes with the fragment's currentPage. Any other
 * kind drives a NomineeFragment. There, onTextChanged clears the nominee errors on each keystroke,
 * then afterTextChanged checks the first nominee's date of birth and sets the text and visibility
 * of dobError. Checked exceptions from date parsing leave through sneakyThrow.
 */
package app.broker.form;

import app.databinding.FragmentNomineeBinding;
import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;
import app.onboarding5.NomineeFragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateTextWatcher implements TextWatcher {
    // 0: scheme search field, otherwise: nominee date of birth field
    public final int kind;
    /**
     * Cast to TransactionMapFragment or NomineeFragment according to kind; a fragment of the other
     * type throws ClassCastException on the first edit.
     */
    public final androidx.fragment.app.Fragment target;

    private void beforeChange(int i, int i2, int i3, CharSequence charSequence) {}

    private void onChange(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kind 0 ignores this callback; other kinds only enforce a non-null charSequence, throwing
        // NullPointerException when it is null.
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Android calls onTextChanged before afterTextChanged, so errors are cleared first
                // and the date check may set dobError again within the same edit.
                NomineeFragment.clearNomineeErrors((NomineeFragment) this.target);
                break;
        }
    }

    public DateTextWatcher(int i, androidx.fragment.app.Fragment k_2) {
        this.kind = i;
        this.target = k_2;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        try {
            String text;
            Integer length;
            switch (this.kind) {
                case 0:
                    final TransactionMapFragment transactionMapFragment = (TransactionMapFragment) this.target;
                    // A null editable leaves text null, and schemeName is then stored as null.
                    if (editable == null || (text = editable.toString()) == null) {
                        text = null;
                    }
                    transactionMapFragment.schemeName = text != null ? StringsKt.trim(text).toString() : null;
                    String name = transactionMapFragment.schemeName;
                    if (name != null) {
                        length = Integer.valueOf(name.length());
                    } else {
                        length = null;
                    }
                    // schemeName is null only when editable was null, and then checkNotNull throws
                    // NullPointerException instead of skipping the search.
                    Intrinsics.checkNotNull(length);
                    // The search runs with the current page only once the stored name is longer than
                    // two characters; shorter text just updates schemeName.
                    if (length.intValue() > 2) {
                        String query = transactionMapFragment.schemeName;
                        Intrinsics.checkNotNull(query);
                        // For "  abc " the trimmed name is "abc", length 3, so the search runs;
                        // for " ab " the trimmed length is 2 and nothing is fetched.
                        TransactionMapFragment.fetchSchemes(transactionMapFragment, query, transactionMapFragment.currentPage);
                        return;
                    }
                    return;
                default:
                    // Unlike kind 0, a null editable is rejected here before any validation.
                    Intrinsics.checkNotNullParameter(editable, "editable");
                    final NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                    FragmentNomineeBinding binding = nomineeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throw null raises NullPointerException if Intrinsics.i returns, so a missing
                        // binding never reaches the view code.
                        throw null;
                    }
                    // A complete dd-MM-yyyy entry is exactly 10 characters; any other trimmed
                    // length, such as "15-08-19" while still typing, skips to the error shown at
                    // the end of this branch.
                    if (StringsKt.trim(binding.nominee1Section.dobInput.getText().toString()).toString().length() == 10) {
                        binding = nomineeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only a fully typed date (not the input mask) is compared against today
                        if (!TextMatcher.matchesText(binding.nominee1Section.dobInput, "DD-MM-YYYY", true)) {
                            final String currentDate = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");
                            binding = nomineeFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final String enteredText = StringsKt.trim(binding.nominee1Section.dobInput.getText().toString()).toString();
                            // A fresh strict formatter parses both the entered text and
                            // currentDate, with the same en-in locale used to build currentDate.
                            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                            dateFormat.setLenient(false);
                            // Text that is not a real date, such as "ab-cd-efgh" or "31-02-2020",
                            // throws ParseException and shows the error.
                            final Date enteredDate;
                            try {
                                enteredDate = dateFormat.parse(enteredText);
                            } catch (ParseException unused) {
                                binding.nominee1Section.dobError.setText(nomineeFragment.getString(R.string.dob_invalid_error));
                                binding.nominee1Section.dobError.setVisibility(0);
                                return;
                            }
                            // currentDate is parsed with the same dd-MM-yyyy pattern as the entry,
                            // so both Date values hold no time of day and compare as whole days.
                            // This parse sits outside the inner try, so a ParseException here
                            // leaves through the outer catch instead of showing dobError.
                            final Date today = dateFormat.parse(currentDate);
                            // A day after today is rejected with the invalid-date message.
                            if (enteredDate.compareTo(today) > 0) {
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setText(nomineeFragment.getString(R.string.dob_invalid_error));
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setVisibility(0);
                                return;
                            }
                            // Only a strictly earlier day passes: the message is emptied and
                            // dobError becomes INVISIBLE (4), which keeps its layout space, unlike
                            // GONE.
                            if (enteredDate.compareTo(today) < 0) {
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setText("");
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setVisibility(4);
                                return;
                            }
                            // Today's own date is rejected as well, so entering the current day
                            // shows the same error as a future one.
                            if (enteredDate.compareTo(today) == 0) {
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setText(nomineeFragment.getString(R.string.dob_invalid_error));
                                binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.nominee1Section.dobError.setVisibility(0);
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the trimmed text is not 10 characters or still matches the
                    // DD-MM-YYYY mask; both cases show the invalid-date error as VISIBLE (0).
                    binding = nomineeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.nominee1Section.dobError.setText(nomineeFragment.getString(R.string.dob_invalid_error));
                    binding = nomineeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.nominee1Section.dobError.setVisibility(0);
                    return;
            }
        } catch (Throwable thrown) {
            // Parse failures and the binding checks' exceptions propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
