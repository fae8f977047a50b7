/*
 * Maps the checked radio button of a date-range group to a named filter on ActivityFragment. It
 * goes by the button's position among the group's children, not by its id.
 */
package lorvabex.reports;

import android.view.View;
import android.widget.RadioGroup;

public final class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivityFragment fragment;
    public final View radioParent;

    public DateRangeCheckedListener(ActivityFragment fragment, View radioParent) {
        this.fragment = fragment;
        this.radioParent = radioParent;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ActivityFragment fragment = this.fragment;
        // Hides the custom-date layout first (8 is View.GONE), so only the custom choice at index
        // 4 shows it again.
        fragment.customDateLayout.setVisibility(8);
        View checkedView = this.radioParent.findViewById(checkedId);
        // For example the third child gives index 2 and "currentFy". A view that is not a child
        // gives -1, matches no case, and no filter is applied.
        int index = radioGroup.indexOfChild(checkedView);
        switch (index) {
            case 0:
                fragment.applyFilter("currentMonth");
                break;
            case 1:
                fragment.applyFilter("prevMonth");
                break;
            case 2:
                fragment.applyFilter("currentFy");
                break;
            case 3:
                fragment.applyFilter("previousFy");
                break;
            case 4:
                fragment.applyFilter("custom");
                // 0 is View.VISIBLE; the date fields show only while the custom range is chosen.
                fragment.customDateLayout.setVisibility(0);
                break;
        }
    }
}
