package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores selections. It only requires the selected view to be non-null.
 */
public final class SpinnerSelectionListener4 implements AdapterView.OnItemSelectedListener {
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
