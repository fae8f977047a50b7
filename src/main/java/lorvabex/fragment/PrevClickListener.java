/*
 * Click listener that moves DividendReportFragment to the preceding period by calling its static
 * changePeriod with "prev", mirroring NextClickListener.
 */
package lorvabex.fragment;

import android.view.View;

public final class PrevClickListener implements View.OnClickListener {
    public final DividendReportFragment fragment;

    public PrevClickListener(final DividendReportFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        final DividendReportFragment fragment = this.fragment;
        final String period = fragment.period;
        DividendReportFragment.changePeriod(fragment, "prev");
    }
}
