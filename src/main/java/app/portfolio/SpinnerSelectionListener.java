/*
 * Records the spinner's chosen position in the static FilterSheet.selectedPosition, which all
 * instances share; when the selection is cleared, the last value stays.
 */
package app.portfolio;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FilterSheet.selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
