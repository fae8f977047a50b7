/*
 * Spinner counterpart of PageChangeListener. Each selection recomputes whether the fragment's
 * financial year ends after 2024 and then reloads the preferences report.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class YearChangeListener implements AdapterView.OnItemSelectedListener {
    public final CapitalGainReportFragment reportFragment;

    public YearChangeListener(CapitalGainReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null view throws NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(view, "view");
        CapitalGainReportFragment fragment = reportFragment;
        // The year is taken from fyEndYear, not from position. "2026" gives true, and non-numeric
        // text throws NumberFormatException before the reload.
        int year = Integer.parseInt(fragment.fyEndYear);
        fragment.isYearAfter2024 = year > 2024;
        fragment.fetchPreferencesReport();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
