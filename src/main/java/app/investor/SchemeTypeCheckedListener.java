/*
 * Records the statement type picked in a radio group on the fragment. It shows the custom date
 * range only for the CU choice. Picking CU also fills the range with defaults, from the first day
 * of the current year to today, in both the stored values and the date labels.
 */
package app.investor;

import android.view.View;
import android.widget.RadioGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.onboarding.DateUtils;

final class SchemeTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final FolioFragment fragment;

    SchemeTypeCheckedListener(FolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The custom range is hidden first, so switching away from CU hides it again.
        fragment.customDateLayout.setVisibility(View.GONE);
        if (R.id.scheme_si == checkedId) {
            fragment.selectedType = "SI";
        } else if (R.id.scheme_cf == checkedId) {
            fragment.selectedType = "CF";
        } else if (R.id.scheme_pf == checkedId) {
            fragment.selectedType = "PF";
        } else if (R.id.scheme_cu == checkedId) {
            fragment.selectedType = "CU";
            fragment.customDateLayout.setVisibility(View.VISIBLE);
            // Builds year + "-01-01" by hand, which matches the yyyy-MM-dd pattern used for the
            // end date.
            fragment.startDate = Calendar.getInstance().get(Calendar.YEAR) + "-01-01";
            Date currentDate = Calendar.getInstance().getTime();
            // The end date is today; any date picked earlier is overwritten each time CU is
            // chosen.
            fragment.endDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(currentDate);
            // The labels show the raw yyyy-MM-dd values, not the display format DateSetListener
            // uses.
            fragment.startDateView.setText(fragment.startDate);
            fragment.endDateView.setText(fragment.endDate);
        }
    }
}
