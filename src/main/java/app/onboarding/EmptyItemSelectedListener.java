/*
 * Gives a spinner a selection listener that ignores every selection and every cleared selection,
 * so choosing an item triggers no work.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;


public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
