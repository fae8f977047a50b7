/*
 * Spinner listener attached to ClientReportFragment whose selection callbacks change no state;
 * onItemSelected only calls getClass on the fragment.
 */
package lorvabex.reports;

import android.view.View;
import android.widget.AdapterView;

public final class FragmentSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ClientReportFragment fragment;

    public FragmentSelectionListener(ClientReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // getClass throws only if fragment is null; otherwise nothing happens on selection.
        fragment.getClass();
        return;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
