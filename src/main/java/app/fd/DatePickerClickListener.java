/*
 * Click handler for a ShareBondFragment that opens a date picker with today's date as the default
 * and hands the chosen date to a DateSelectedHandler bound to the same fragment.
 */
package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import app.util2.AppUtils2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ShareBondFragment fragment;

    public DatePickerClickListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final void onClick(View view) {
        // A new day-month-year formatter is built on each click in the current default locale. The
        // same instance formats today's date and is passed on to the picker along with the current
        // countryInput text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        ShareBondFragment shareBondFragment = this.fragment;
        AppUtils2.showDatePickerWithDefaults(shareBondFragment.requireContext(), null, AppUtils2.formatToday(simpleDateFormat), ((FormBinding9) shareBondFragment.getBinding()).countryInput.getText().toString(), simpleDateFormat, new DateSelectedHandler(shareBondFragment), 34);
    }
}
