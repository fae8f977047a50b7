package app.network;

public final class PageChangeListener implements S1.j {
    public final CapitalGainReportFragment reportFragment;

    public PageChangeListener(CapitalGainReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    /**
     * Performs the same refresh as YearChangeListener. It ignores position and derives the flag
     * from fyEndYear before fetching the preferences report.
     */
    @Override
    public void c(int position) {
        CapitalGainReportFragment fragment = reportFragment;
        int year = Integer.parseInt(fragment.fyEndYear);
        fragment.isYearAfter2024 = year > 2024;
        fragment.fetchPreferencesReport();
    }

    @Override
    public void a(int position, float positionOffset) {
    }

    @Override
    public void b(int state) {
    }
}
