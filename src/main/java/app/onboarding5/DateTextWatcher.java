/*
 * Validates a date typed as dd-MM-yyyy into the fragment's search input, showing or hiding the
 * fragment's label text to match. On each keystroke onTextChanged first clears the fragment's
 * errors, then afterTextChanged decides about the label. The label stays shown until the entry is
 * a parsable date strictly before today, and is hidden only then; today's date and future dates
 * keep it shown.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import app.onboarding.DateUtils;
import app.onboarding.TextMatcher;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class DateTextWatcher implements TextWatcher {
    public final OnboardingDetailsFragment fragment;

    public DateTextWatcher(OnboardingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        OnboardingDetailsFragment fragment = this.fragment;
        // The label shows while the trimmed entry is not exactly 10 characters, the length of
        // dd-MM-yyyy, or when TextMatcher.matchesText returns true for the field against the
        // DD-MM-YYYY placeholder.
        if (StringsKt.trim(fragment.binding.searchInput.getText().toString()).toString().length() != 10 || TextMatcher.matchesText(fragment.binding.searchInput, "DD-MM-YYYY", true)) {
            fragment.binding.labelText.setText(fragment.getString(2131952752));
            fragment.binding.labelText.setVisibility(0);
        } else {
            String today = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");

            String date2 = StringsKt.trim(fragment.binding.searchInput.getText().toString()).toString();

            fragment.getClass();
            // Parsing both strings with the same pattern drops the time of day, so today's value
            // is midnight and the comparisons below work by whole days; an entry of today's date
            // compares equal.
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            Date strDate;
            Date todayDated;
            try {
                // SimpleDateFormat is lenient by default, so a day or month out of range rolls
                // over into a later date instead of throwing.
                strDate = sdf.parse(date2);
                todayDated = sdf.parse(today);
            } catch (ParseException e) {
                // A 10-character entry that doesn't parse keeps the label shown. The return
                // also lets strDate and todayDated count as assigned.
                fragment.binding.labelText.setText(fragment.getString(2131952752));
                fragment.binding.labelText.setVisibility(0);
                return;
            }

            if (strDate.compareTo(todayDated) > 0) {
                fragment.binding.labelText.setText(fragment.getString(2131952752));
                fragment.binding.labelText.setVisibility(0);
            } else if (strDate.compareTo(todayDated) < 0) {
                fragment.binding.labelText.setText("");
                // Visibility 4 hides the label but keeps its space in the layout.
                fragment.binding.labelText.setVisibility(4);

            } else if (strDate.compareTo(todayDated) == 0) {
                fragment.binding.labelText.setText(fragment.getString(2131952752));
                fragment.binding.labelText.setVisibility(0);
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        OnboardingDetailsFragment.clearErrors(this.fragment);
    }

    // Lets a checked exception pass through unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
