package app.onboarding5;

import android.view.View;
import android.widget.AdapterView;


/**
 * Selection listener that does no work; a null view is ignored too.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
