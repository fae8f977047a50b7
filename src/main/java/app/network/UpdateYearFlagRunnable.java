/*
 * Sets the fragment's isYearAfter2024 from fyEndYear, so "2025" gives true, then calls
 * fetchPreferencesReport; a non-numeric year throws NumberFormatException.
 */
package app.network;

public final class UpdateYearFlagRunnable implements Runnable {
    public final CapitalGainReportFragment owner;

    public UpdateYearFlagRunnable(CapitalGainReportFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        this.owner.isYearAfter2024 = Integer.parseInt(this.owner.fyEndYear) > 2024;
        this.owner.fetchPreferencesReport();
    }
}
