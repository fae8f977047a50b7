/*
 * Spinner listener that records the chosen position on the ClientReportFragment and then re-runs
 * its "broker" filter.
 */
package lorvabex.reports;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ClientReportFragment fragment;

    public BrokerSelectionListener(ClientReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        fragment.selectedPosition = position;
        fragment.applyFilter("broker");
    }

    /**
     * Clearing the selection leaves the last stored position and filter in place.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
