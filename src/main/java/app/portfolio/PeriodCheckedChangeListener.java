/*
 * Reacts to a period option in FilterSheet by hiding the custom-date area and setting the shared
 * date range that matches the option's position in the group.
 */
package app.portfolio;

import android.view.View;
import android.widget.RadioGroup;

import java.util.Calendar;

import app.onboarding.DateUtils;

/** Updates the filter date range when a period option is picked. */
public final class PeriodCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
 
    public final FilterSheet owner;
    public final View view;
 
    public PeriodCheckedChangeListener(FilterSheet owner, View view) {
        this.owner = owner;
        this.view = view;
    }
 
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
 
        FilterSheet host = owner;
        host.customDateLayout.setVisibility(8);
        // The option is chosen by its child position, looked up through the stored view. An id not
        // found there gives -1, and then only the hiding above takes effect.
        switch (group.indexOfChild(view.findViewById(checkedId))) {
            case 0:
                host.monthOffset = 0;
                FilterSheet.updateDateRange(host);
                break;
            case 1:
                // Updates once at offset 0 and then again at offset -1, so the final range comes
                // from offset -1.
                host.monthOffset = 0;
                FilterSheet.updateDateRange(host);
                host.monthOffset--;
                FilterSheet.updateDateRange(host);
                break;
            case 2:
                String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                // Writes the static range for the current calendar year directly, without calling
                // updateDateRange.
                FilterSheet.fromDate = DateUtils.join(currentYear, "-01-01");
                FilterSheet.toDate = DateUtils.join(currentYear, "-12-31");
                break;
            case 3:
                host.customDateLayout.setVisibility(0);
                host.monthOffset = 0;
                FilterSheet.updateDateRange(host);
                break;
        }
    }
}
