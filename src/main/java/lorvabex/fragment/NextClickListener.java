/*
 * Click listener that moves DividendReportFragment to the following period by calling its static
 * changePeriod with "next", mirroring PrevClickListener.
 */
package lorvabex.fragment;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final DividendReportFragment fragment;

    public NextClickListener(final DividendReportFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        final DividendReportFragment fragment = this.fragment;
        final String period = fragment.period;
        DividendReportFragment.changePeriod(fragment, "next");
    }
}
