/*
 * Supplies a spinner selection listener whose two callbacks, for an item chosen and for nothing
 * chosen, both do nothing.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;


/**
 * Ignores selections.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
