/*
 * Reacts to a choice in the order-filter radio group by the button's position in the group, not by
 * its id. Position 0 applies the filter from index 0. Position 1 applies it at index 0 and then
 * again at index -1. Position 2 sets fromDate and toDate to the first and last day of the current
 * calendar year without applying. Position 3 shows the custom-date fields and applies from index
 * 0. The custom-date fields are hidden first, so only position 3 leaves them visible.
 */
package app.order;

import android.view.View;
import android.widget.RadioGroup;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.util.Calendar;

import app.onboarding.DateUtils;

public final class OrderFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final MyOrdersActivity activity;

    public OrderFilterListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MyOrdersActivity activity = this.activity;
        activity.customDateLayout.setVisibility(View.GONE);
        View radioBtn = activity.findViewById(checkedId);
        // indexOfChild gives -1 when the view is not a direct child of the group. That matches no
        // case, so nothing further happens.
        int checkedIndex = group.indexOfChild(radioBtn);
        if (checkedIndex != 0) {
            if (checkedIndex != 1) {
                if (checkedIndex != 2) {
                    if (checkedIndex == 3) {
                        activity.customDateLayout.setVisibility(View.VISIBLE);
                        activity.selectedIndex = 0;
                        activity.applyFilter();
                        return;
                    }
                    return;
                }
                String yearStr = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

                activity.fromDate = yearStr + "-01-01";
                activity.toDate = yearStr + "-12-31";
                return;
            }
            activity.selectedIndex = 0;
            activity.applyFilter();
            activity.selectedIndex--;
            activity.applyFilter();
            return;
        }
        activity.selectedIndex = 0;
        activity.applyFilter();
    }
}
