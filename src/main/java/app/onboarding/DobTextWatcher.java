/*
 * Checks the date of birth typed into dobField against today and shows or hides dobErrorView. Each
 * edit calls AccountOpeningFragment.clearJh1Fields in onTextChanged. afterTextChanged then
 * validates the trimmed text by length, format, strict parse and comparison with today. Only a
 * date before today clears the error. Every other outcome shows one shared message string.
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

public final class DobTextWatcher implements TextWatcher {
    public final AccountOpeningFragment fragment;
    public DobTextWatcher(AccountOpeningFragment f) { this.fragment = f; }
    @Override
    public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
        Intrinsics.checkNotNullParameter(cs, "charSequence");
    }
    @Override
    public void onTextChanged(CharSequence cs, int s, int b, int c) {
        Intrinsics.checkNotNullParameter(cs, "charSequence");
        // Called on every keystroke, before the new text is validated, so the reset happens
        // whether or not the date ends up valid.
        AccountOpeningFragment.clearJh1Fields(fragment);
    }
    @Override
    public void afterTextChanged(Editable e) {
        try {
            // Everything below runs inside a try whose catch rethrows any Throwable untouched
            // through sneakyThrow.
            Intrinsics.checkNotNullParameter(e, "editable");
            AccountOpeningFragment f = fragment;
            FragmentProfileBinding profileBinding = f.binding;
            if (profileBinding == null) {
                // Throws UninitializedPropertyAccessException if binding is unset, so the
                // assignment that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding = null;
            }
            // Trimmed, so leading or trailing spaces neither add to the length nor reach the
            // parser.
            String inputText = StringUtils2.trim(profileBinding.dobField.getText().toString()).toString();
            // Anything other than 10 characters fails at once, e.g. an 8-character entry with a
            // one-digit day and month. The error also shows when TextMatcher.matchesText returns
            // true for dobField and "dd-MM-yyyy".
            if (inputText.length() != 10 || TextMatcher.matchesText(profileBinding.dobField, "dd-MM-yyyy", true))
            {
                profileBinding.dobErrorView.setText(f.getString(2131952752));
                profileBinding.dobErrorView.setVisibility(View.VISIBLE);
            }else {
                // Today's date goes through dd-MM-yyyy text so that, once parsed back, it has no
                // time part and matches the typed date's precision.
                String currentDateTime = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");
                FragmentProfileBinding fragmentBinding = f.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentBinding = null;
                }
                String dob = StringUtils2.trim(fragmentBinding.dobField.getText().toString()).toString();
                // Parsing is strict, so an impossible date such as 32-01-2000 does not roll over.
                // A date of birth that does not parse shows the error.
                SimpleDateFormat myDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                myDateFormat.setLenient(false);
                Date convertedFromDate;
                try {
                    convertedFromDate = myDateFormat.parse(dob);
                } catch (ParseException pe) {
                    // profileBinding is the same binding read at the top, so the error lands on
                    // the same dobErrorView as in the other branches.
                    profileBinding.dobErrorView.setText(f.getString(2131952752));
                    profileBinding.dobErrorView.setVisibility(View.VISIBLE);
                    return;
                }
                // Parsing today's own formatted text uses the same strict format as the typed
                // date.
                Date dete2 = myDateFormat.parse(currentDateTime);
                if (convertedFromDate != null) {
                    // A positive result means a birth date after today, which shows the error.
                    if (convertedFromDate.compareTo(dete2) > 0) {
                        FragmentProfileBinding profileBinding1 = f.binding;
                        if (profileBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            profileBinding1 = null;
                        }
                        profileBinding1.dobErrorView.setText(f.getString(2131952752));
                        FragmentProfileBinding profileBinding2 = f.binding;
                        if (profileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }else{
                            profileBinding = profileBinding2;
                        }
                        profileBinding.dobErrorView.setVisibility(View.VISIBLE);
                    } else if (convertedFromDate.compareTo(dete2) < 0) {
                        FragmentProfileBinding profileBinding1 = f.binding;
                        if (profileBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            profileBinding1 = null;
                        }
                        // Only an earlier date is accepted. The text is emptied and the view made
                        // INVISIBLE, which keeps its layout space so nothing below moves.
                        profileBinding1.dobErrorView.setText("");
                        FragmentProfileBinding profileBinding2 = f.binding;
                        if (profileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }else{
                            profileBinding = profileBinding2;
                        }
                        profileBinding.dobErrorView.setVisibility(View.INVISIBLE);
                    } else if (convertedFromDate.compareTo(dete2) == 0) {
                        FragmentProfileBinding profileBinding1 = f.binding;
                        if (profileBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            profileBinding1 = null;
                        }
                        profileBinding1.dobErrorView.setText(f.getString(2131952752));
                        FragmentProfileBinding profileBinding2 = f.binding;
                        if (profileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }else{
                            profileBinding = profileBinding2;
                        }
                        profileBinding.dobErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Throwable t) {
            // The original exception, checked or not, propagates to the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to the erased T lets a checked Throwable pass without a throws clause. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
