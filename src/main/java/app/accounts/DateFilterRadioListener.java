/*
 * Fills the fragment's from and to date fields when a preset in the date radio group is picked.
 * The case is chosen by the checked button's position in the group, and the month presets work
 * through the fragment's monthOffset and applyMonthRange.
 */
package app.accounts;

import android.view.View;
import android.widget.RadioGroup;

import java.util.Calendar;

public final class DateFilterRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final DateRangeFragment fragment;

    public final View rootView;

    public DateFilterRadioListener(
            DateRangeFragment fragment,
            View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Runs before the switch, so only the fourth option leaves the custom date row VISIBLE.
        fragment.dateContainer.setVisibility(8);
        // An id that is not among the group's children gives -1, which matches no case.
        int idx = radioGroup.indexOfChild(rootView.findViewById(checkedId));
        switch (idx) {
            case 0:
                fragment.monthOffset = 0;
                DateRangeFragment.applyMonthRange(fragment);
                break;
            // Two calls are needed. The first clears firstLoad, which would otherwise make
            // applyMonthRange ignore the offset. The second, with offset -1, writes the previous
            // month, for example the first and last day of February when run in March.
            case 1:
                fragment.monthOffset = 0;
                DateRangeFragment.applyMonthRange(fragment);
                fragment.monthOffset--;
                DateRangeFragment.applyMonthRange(fragment);
                break;
            case 2:
                // this year: its first and last day
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                fragment.fromDateText.setText("01-01-" + year);
                fragment.toDateText.setText("31-12-" + year);
                break;
            case 3:
                fragment.dateContainer.setVisibility(View.VISIBLE);
                fragment.monthOffset = 0;
                DateRangeFragment.applyMonthRange(fragment);
                break;
        }
    }
}
