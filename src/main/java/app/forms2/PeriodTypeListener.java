/*
 * Stores the chosen period type on the SIP fragment and shows only the matching input layout.
 */
package app.forms2;

import android.widget.RadioGroup;

public final class PeriodTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SipFragment owner;

    public PeriodTypeListener(SipFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SipFragment sipFragment = this.owner;
        // 0 is View.VISIBLE and 8 is View.GONE. end_date shows only endDateLayout, instalment
        // shows only instalmentLayout, and maxDate hides both. An unknown radio id changes neither
        // periodType nor visibility.
        if (i == R.id.rb_end_date) {
            sipFragment.periodType = "end_date";
            sipFragment.instalmentLayout.setVisibility(8);
            sipFragment.endDateLayout.setVisibility(0);
        } else if (i == R.id.rb_periods) {
            sipFragment.periodType = "instalment";
            sipFragment.instalmentLayout.setVisibility(0);
            sipFragment.endDateLayout.setVisibility(8);
        } else if (i != R.id.rb_until) {
        } else {
            sipFragment.periodType = "maxDate";
            sipFragment.instalmentLayout.setVisibility(8);
            sipFragment.endDateLayout.setVisibility(8);
        }
    }
}
