/*
 * A selection listener whose two callbacks do nothing, so picking or clearing a spinner item has
 * no effect.
 */
package app.callbacks3;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemListener2 implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selection needs no handling
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }
}
