package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseDetailFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the picked date into noteEdit as dd-MM-yyyy, and keeps it in the fragment's
 * todayCalendar.
 */
public final class SecondDateSelectionListener implements DatePickerDialog.OnDateSetListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public SecondDateSelectionListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment = this.fragment;
        brokerBseOnboardingDetailsFragment.todayCalendar.set(1, i);
        Calendar calendar = brokerBseOnboardingDetailsFragment.todayCalendar;
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is 0-based, so 0
        // prints as 01.
        calendar.set(2, i2);
        calendar.set(5, i3);
        // A fixed English locale keeps the output the same whatever the device language.
        String format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(calendar.getTime());
        BaseDetailFormBinding baseDetailFormBinding = brokerBseOnboardingDetailsFragment.binding;
        if (baseDetailFormBinding != null) {
            baseDetailFormBinding.noteEdit.setText(format);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
