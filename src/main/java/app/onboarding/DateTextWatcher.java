/*
 * Checks a dd-MM-yyyy date typed into the profile form's dateField and shows or hides
 * dateErrorView to match. On every edit, onTextChanged first calls
 * AccountOpeningFragment.clearAddressFields. afterTextChanged then checks the length and format,
 * parses the text strictly and compares it with today. Only a date strictly before today clears
 * and hides the error. A wrong length, a format match, unparsable text, today or a future date all
 * show the same message string.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.FragmentProfileBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DateTextWatcher implements TextWatcher {
    public final AccountOpeningFragment fragment;
    public DateTextWatcher(AccountOpeningFragment f) { this.fragment = f; }
    @Override
    public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
        Intrinsics.checkNotNullParameter(cs, "charSequence");
    }
    @Override
    public void onTextChanged(CharSequence cs, int s, int b, int c) {
        Intrinsics.checkNotNullParameter(cs, "charSequence");
        // Runs on each change before afterTextChanged, so these fields are reset even when the new
        // text turns out to be valid.
        AccountOpeningFragment.clearAddressFields(fragment);
    }
    @Override
    public void afterTextChanged(Editable e) {
        // Any Throwable from the body is rethrown unchanged through sneakyThrow. This includes the
        // checked ParseException that parsing today's date can raise.
        try {
            Intrinsics.checkNotNullParameter(e, "editable");
            AccountOpeningFragment f = fragment;
            FragmentProfileBinding profileBinding = f.binding;
            if (profileBinding == null) {
                // Throws UninitializedPropertyAccessException when binding is not yet set, so the
                // null assignment after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding = null;
            }
            // Trimming first means surrounding spaces do not count toward the 10-character length.
            String inputText = StringUtils2.trim(profileBinding.dateField.getText().toString()).toString();
            // A valid entry must be exactly 10 characters, the length of dd-MM-yyyy. For example,
            // a 9-character entry with a one-digit day shows the error without any parsing. The
            // error also shows when TextMatcher.matchesText returns true for the field and
            // "DD-MM-YYYY".
            if (inputText.length() != 10 || TextMatcher.matchesText(profileBinding.dateField, "DD-MM-YYYY", true))
            {
                profileBinding.dateErrorView.setText(f.getString(2131952752));
                profileBinding.dateErrorView.setVisibility(View.VISIBLE);
            }else {
                // Today is formatted to dd-MM-yyyy text and parsed back below. This drops the time
                // of day, so today compares with the typed date at the same midnight.
                String currentDateTime = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");
                FragmentProfileBinding fragmentBinding = f.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentBinding = null;
                }
                String dob = StringUtils2.trim(fragmentBinding.dateField.getText().toString()).toString();
                SimpleDateFormat myDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                // With lenient parsing off, an out-of-range day or month is rejected instead of
                // rolling into the next month. Such text reaches the catch and shows the error.
                myDateFormat.setLenient(false);
                Date convertedFromDate;
                try {
                    convertedFromDate = myDateFormat.parse(dob);
                } catch (ParseException pe) {
                    fragmentBinding.dateErrorView.setText(f.getString(2131952752));
                    fragmentBinding.dateErrorView.setVisibility(View.VISIBLE);
                    return;
                }
                // Both dates are midnight values from the same format. So compareTo is 0 for
                // today, positive for any later day and negative for any earlier one.
                Date dete2 = myDateFormat.parse(currentDateTime);
                // Compare the chosen date with the current one
                if (convertedFromDate.compareTo(dete2) > 0) {
                    // Selected future date
                    FragmentProfileBinding profileBinding1 = f.binding;
                    if (profileBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        profileBinding1 = null;
                    }
                    // A later date shows the shared error text, the same one used for a bad
                    // format.
                    profileBinding1.dateErrorView.setText(f.getString(2131952752));
                    FragmentProfileBinding profileBinding2 = f.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }else{
                        profileBinding = profileBinding2;
                    }
                    profileBinding.dateErrorView.setVisibility(View.VISIBLE);
                } else if (convertedFromDate.compareTo(dete2) < 0) {
                    // Selected past date
                    FragmentProfileBinding profileBinding1 = f.binding;
                    if (profileBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        profileBinding1 = null;
                    }
                    // Only this branch accepts the date. INVISIBLE rather than GONE keeps the
                    // error view's space in the layout, so the form does not shift as the error
                    // comes and goes.
                    profileBinding1.dateErrorView.setText("");
                    FragmentProfileBinding profileBinding2 = f.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }else{
                        profileBinding = profileBinding2;
                    }
                    profileBinding.dateErrorView.setVisibility(View.INVISIBLE);
                } else if (convertedFromDate.compareTo(dete2) == 0) {
                    // Selected current date
                    FragmentProfileBinding profileBinding1 = f.binding;
                    if (profileBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        profileBinding1 = null;
                    }
                    // Today is rejected the same way as a future date, so the latest accepted date
                    // is yesterday.
                    profileBinding1.dateErrorView.setText(f.getString(2131952752));
                    FragmentProfileBinding profileBinding2 = f.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }else{
                        profileBinding = profileBinding2;
                    }
                    profileBinding.dateErrorView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t) {
            // The caught Throwable leaves the method as it was thrown, without being wrapped in
            // another exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown without a throws
     * clause on the caller. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
