/*
 * Spinner selection listener whose two callbacks both do nothing; FrequencyCallback sets it on the
 * frequency spinner, so picking an item has no immediate effect.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public EmptyItemSelectedListener() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
