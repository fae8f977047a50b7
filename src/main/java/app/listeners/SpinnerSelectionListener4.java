package app.listeners;

import android.view.View;
import android.widget.AdapterView;


/**
 * Ignores selections, also those reported with a null view.
 */
public final class SpinnerSelectionListener4 implements AdapterView.OnItemSelectedListener {
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
