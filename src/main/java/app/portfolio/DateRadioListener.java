/*
 * Reacts to the date-range radio group on the filter sheet. Each choice records a type code on the
 * host sheet, and two of them also fill the FilterSheet static fromDate and toDate strings in
 * yyyy-MM-dd form. The custom-date layout is hidden on every change and shown again only for the
 * custom choice, so the sheet holds the date state and this listener only writes into it.
 */
package app.portfolio;

import android.view.View;
import android.widget.RadioGroup;

import app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final FilterSheet host;

    public DateRadioListener(FilterSheet host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FilterSheet host = this.host;
        // Hidden first so that switching away from the custom option closes its inputs.
        host.customDateLayout.setVisibility(View.GONE);
        String current = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat endDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));

        switch (checkedId) {
            case R.id.si_date_radio:
                // SI sets only the type; fromDate and toDate keep whatever an earlier choice left
                // there.
                host.dateFilterType = "SI";
                break;
            case R.id.cf_date_radio:
                host.dateFilterType = "CF";
                int todayYear = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, hence the +1 so that 1 is January.
                int todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int todayDate = Calendar.getInstance().get(Calendar.DATE);
                // Months 1 to 3 start the range on April 1 of the previous year, and later months
                // on April 1 of this year: in month 2 of year Y fromDate is (Y-1)-04-01, in month
                // 5 it is Y-04-01.
                if (todayMonth < 3) {
                    FilterSheet.fromDate = (todayYear - 1) + "-04-01";
                } else if (todayMonth == 3 && todayDate <= 31) {
                    FilterSheet.fromDate = (todayYear - 1) + "-04-01";
                } else {
                    FilterSheet.fromDate = todayYear + "-04-01";
                }
                FilterSheet.toDate = endDate.format(date);
                break;
            case R.id.cu_date_radio:
                host.dateFilterType = "CU";
                host.customDateLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.pf_date_radio:
                host.dateFilterType = "PF";
                SimpleDateFormat startDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                // DateFormat.format accepts the Long from getTimeInMillis as a millisecond time,
                // giving the date one year before today.
                FilterSheet.fromDate = startDate.format(calendar.getTimeInMillis());
                FilterSheet.toDate = endDate.format(date);
                break;
        }
    }
}
