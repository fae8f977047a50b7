package app.listeners;

import android.view.View;
import android.widget.AdapterView;


/**
 * Does nothing with a selection, also one reported with a null view.
 */
public final class GuardianSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
