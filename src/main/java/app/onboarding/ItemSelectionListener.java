/*
 * Spinner selection listener whose two callbacks both do nothing, so selection changes it receives
 * have no effect.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
