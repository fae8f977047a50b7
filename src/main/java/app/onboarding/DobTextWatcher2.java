/*
 * Checks a date-of-birth entry as it is typed in the fragment's form. Each edit first clears the
 * fragment's error fields, then the whole text is checked and the fieldLabel2 error label is shown
 * or hidden. The text is parsed only when its trimmed form has exactly 10 characters and
 * TextMatcher.matchesText returns false for the given pattern. It is then compared with today's
 * date in the same dd-MM-yyyy format.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BaseDetailFormBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.StringUtils2;

public final class DobTextWatcher2 implements TextWatcher {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public DobTextWatcher2(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Android calls this before afterTextChanged on each edit, so old errors are cleared and
        // the label is then set again from the current text.
        this.fragment.clearErrorFields();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            BaseDetailFormBinding baseDetailFormBinding;
            BaseDetailFormBinding baseDetailFormBinding2;
            if (StringUtils2.trim(this.fragment.binding.amountEdit.getText().toString()).toString().length() == 10) {
                baseDetailFormBinding2 = this.fragment.binding;
                if (!TextMatcher.matchesText(baseDetailFormBinding2.amountEdit, "DD-MM-YYYY", true)) {
                    // Today is formatted and parsed back through the same pattern, so both dates
                    // fall at midnight and only the calendar day counts in the comparison.
                    String today = DateUtils.formatCurrentDate(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")), "format(...)");
                    baseDetailFormBinding2 = this.fragment.binding;
                    String dob = StringUtils2.trim(baseDetailFormBinding2.amountEdit.getText().toString()).toString();
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                    // Text that is 10 characters long but not a valid dd-MM-yyyy date gets the
                    // error label too.
                    Date date;
                    try {
                        date = dateFormat.parse(dob);
                    } catch (ParseException e) {
                        this.fragment.binding.fieldLabel2.setText(this.fragment.getString(2131952752));
                        this.fragment.binding.fieldLabel2.setVisibility(0);
                        return;
                    }
                    // Today's text was produced by this same pattern, so it is not expected to
                    // fail; any ParseException here still leaves through the outer catch.
                    Date date1 = dateFormat.parse(today);
                    // A date of birth on or after today is rejected.
                    if (date.compareTo(date1) > 0) {
                        baseDetailFormBinding2 = this.fragment.binding;
                        baseDetailFormBinding2.fieldLabel2.setText(this.fragment.getString(2131952752));
                        baseDetailFormBinding = this.fragment.binding;
                        baseDetailFormBinding.fieldLabel2.setVisibility(0);
                    } else if (date.compareTo(date1) < 0) {
                        baseDetailFormBinding2 = this.fragment.binding;
                        baseDetailFormBinding2.fieldLabel2.setText("");
                        baseDetailFormBinding = this.fragment.binding;
                        // Visibility 4 is INVISIBLE and 0 is VISIBLE, so the hidden label keeps
                        // its space and the form does not shift as the error comes and goes.
                        baseDetailFormBinding.fieldLabel2.setVisibility(4);
                    } else if (date.compareTo(date1) == 0) {
                        baseDetailFormBinding2 = this.fragment.binding;
                        baseDetailFormBinding2.fieldLabel2.setText(this.fragment.getString(2131952752));
                        baseDetailFormBinding = this.fragment.binding;
                        baseDetailFormBinding.fieldLabel2.setVisibility(0);
                    }
                    return;
                }
            }
            // Reached when the trimmed text is not 10 characters long or matchesText returned
            // true; a 9-character partial entry therefore shows the error label until the tenth
            // character is typed.
            baseDetailFormBinding2 = this.fragment.binding;
            baseDetailFormBinding2.fieldLabel2.setText(this.fragment.getString(2131952752));
            baseDetailFormBinding = this.fragment.binding;
            baseDetailFormBinding.fieldLabel2.setVisibility(0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from date parsing propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
