/*
 * On each page switch, recomputes whether the fragment's financial year ends after 2024 and
 * reloads the preferences report; the scroll callbacks do nothing.
 */
package app.network;

public final class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final CapitalGainReportFragment reportFragment;

    public PageChangeListener(CapitalGainReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onPageSelected(int position) {
        CapitalGainReportFragment fragment = reportFragment;
        // The year comes from fragment state, not from position. "2025" sets the flag true, "2024"
        // sets it false, and non-numeric text throws NumberFormatException before the reload.
        int year = Integer.parseInt(fragment.fyEndYear);
        fragment.isYearAfter2024 = year > 2024;
        fragment.fetchPreferencesReport();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
