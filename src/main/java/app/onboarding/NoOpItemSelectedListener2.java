/*
 * Selection listener whose two callbacks are empty, so attaching it to a spinner makes selections
 * trigger nothing here.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;


public final class NoOpItemSelectedListener2
        implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
