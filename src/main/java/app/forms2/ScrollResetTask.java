package app.forms2;

import android.view.View;
import android.widget.AdapterView;

/**
 * Start-day spinner of the SIP purchase form. The picked day replaces the day part of the start
 * date ("dd-MM-yyyy"), which the month and year spinners fill in; before they have, the month and
 * year come from the earliest start date ("yyyy-MM-dd").
 */
public final class ScrollResetTask implements AdapterView.OnItemSelectedListener {
    public final SipPurchaseFragment fragment;

    public ScrollResetTask(SipPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object day = parent.getItemAtPosition(position);
        if (day == null) {
            return;
        }
        SipPurchaseFragment current = this.fragment;
        String startDate = current.startDate;
        String[] parts = startDate.split("-");
        if (parts.length == 3) {
            current.startDate = day + "-" + parts[1] + "-" + parts[2];
        } else {
            String[] min = current.getMinStartDate().split("-");
            if (min.length == 3) {
                current.startDate = day + "-" + min[1] + "-" + min[0];
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
